package com.sylavel.handset.ui.states

/** An entry of the video hub's lists: a video, or a block that groups videos. */
interface DisplayItem {
    /** The entry's key in the hub's list. */
    val uiId: String
}
