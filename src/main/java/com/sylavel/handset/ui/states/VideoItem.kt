/*
 * Holds what a video tile shows, as an entry in the hub's lists, and can be passed in a Parcel.
 * Its list key is the id, or the headline when the id is null, or an empty string when both are
 * null.
 */
package com.sylavel.handset.ui.states

import android.os.Parcel
import android.os.Parcelable

/** A video tile of the video hub and its sub-index: what the tile shows. */
data class VideoItem(
    val id: String?,
    val headline: String?,
    val imageUrl: String?,
    val duration: String?,
    val isLive: Boolean,
) : DisplayItem, Parcelable {
    override val uiId: String get() = id ?: headline.orEmpty()

    /**
     * The write order (four strings, then the flag) must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(headline)
        dest.writeString(imageUrl)
        dest.writeString(duration)
        // The flag is written as 1 or 0, and any value other than 1 reads back as false.
        dest.writeInt(if (isLive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<VideoItem> {
                override fun createFromParcel(source: Parcel) =
                    VideoItem(source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() == 1)

                override fun newArray(size: Int) = arrayOfNulls<VideoItem>(size)
            }
    }
}
