package interfaces

import analytics.RotationAware
import playback.PipVideoPlayer

/** A video page that follows picture-in-picture and rotation. */
interface PipCallbacks : PipVideoPlayer, RotationAware
