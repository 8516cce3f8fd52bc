/*
 * Carries a carousel's video items, title and route as navigation arguments that Android can pass
 * through a Parcel. CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.sylavel.handset.videohub.navigation

import android.os.Parcel
import android.os.Parcelable
import com.sylavel.handset.ui.states.VideoItem
import navargs.NavArgs

data class VideoHubSubIndexArgs(
    var videoItems: List<VideoItem>? = emptyList(),
    var titleOfCarousel: String?,
    var routeOfCarousel: String?
) : NavArgs, Parcelable {
    /**
     * Reads the list, then the title, then the route, which is the order writeToParcel writes
     * them. Reordering either side would put values in the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(VideoItem.CREATOR),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(videoItems)
        dest.writeString(titleOfCarousel)
        dest.writeString(routeOfCarousel)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<VideoHubSubIndexArgs> {

        override fun createFromParcel(parcel: Parcel): VideoHubSubIndexArgs  {
            return VideoHubSubIndexArgs(parcel)
        }

        override fun newArray(size: Int): Array<VideoHubSubIndexArgs?> {
            return arrayOfNulls(size)
        }
    }
}
