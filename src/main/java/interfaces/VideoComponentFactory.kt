package interfaces

/** Marks a video page that its player builds its parts for. */
interface VideoComponentFactory
