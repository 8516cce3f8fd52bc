/*
 * Holds two video player flags, both false by default, as a Parcelable so the pair can travel in a
 * Bundle.
 */
package com.sylavel.videos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvpConfigData(
    val scrubbingForLiveVideoEnabled: Boolean = false,
    val allMediaControllerVisibility: Boolean = false
) : Parcelable
