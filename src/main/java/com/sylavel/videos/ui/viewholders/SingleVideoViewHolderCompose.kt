/*
 * Declares the contract for a single video holder: initialize takes a player id, and bind then
 * supplies the item's display text, playback flags and tracking fields.
 */
package com.sylavel.videos.ui.viewholders

import com.sylavel.videos.ui.models.CommentsMetaData
import tracking.ContentType

interface SingleVideoViewHolderCompose {
    /**
     * Initialize the video view holder
     * */
    fun initialize(playerId: Int)

    /**
     * Binds the item to the ViewHolder
     * */
    fun bind(
        title: String = "",
        description: String? = null,
        url: String,
        autoPlay: Boolean,
        duration: Long? = null,
        contentType: ContentType? = null,
        category: String?,
        author: String?,
        publishedDate: String?,
        videoUrl: String?,
        sourceName: String?,
        videoBrand: String?,
        videoId: String?,
        accountId: String?,
        position: Int?,
        playerId: String?,
        section: String? = null,
        commentsMetaData: CommentsMetaData? = null,
        referrer: String? = null,
        analyticsTag: String? = null,
        subSection: String? = null,
        pageName: String? = null,
    )
}
