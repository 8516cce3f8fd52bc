package com.sylavel.api.content.model.livecoverage

import com.google.gson.annotations.SerializedName
import com.sylavel.api.content.model.Video

/**
 * A page of a live coverage feed: its posts, newest first as the service sends them, and its status.
 */
data class LiveCoverage(
    @SerializedName("content")
    val content: List<Content>? = null,
    /** "live" while the blog is being written, "ended" after. */
    @SerializedName("status")
    val status: String? = null
) {

    /**
     * One post of the feed. entryTime is in seconds since the epoch. plainBody holds the post
     * split into text, image and embed parts; render is the whole post as HTML, used when there
     * are no parts (empty when the service sends none).
     */
    data class Content(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("headline")
        val headline: String? = null,
        @SerializedName("entry_time")
        val entryTime: Long = 0,
        @SerializedName("post_pinned_status")
        val postPinnedStatus: Boolean? = null,
        @SerializedName("is_key_event")
        val isKeyEvent: Boolean? = null,
        @SerializedName("authors")
        val authors: List<Author>? = null,
        @SerializedName("plain_body")
        val plainBody: List<BodyPart>? = null,
        @SerializedName("render")
        val render: String = "",
        /** The post's lead video, shown under its head. */
        @SerializedName("video")
        val video: Video? = null
    )

    /**
     * The writer of a post.
     */
    data class Author(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("avatar_url")
        val avatarUrl: String? = null
    )

    /**
     * One part of a post's body: its type ("text", "image", "oembed" or "video") and value (the
     * text, the image link or the embed's HTML), or for a video part the video.
     */
    data class BodyPart(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("video")
        val video: Video? = null
    ) {
        val isText: Boolean get() = "text".equals(type, ignoreCase = true)
        val isImage: Boolean get() = "image".equals(type, ignoreCase = true)
        val isOEmbed: Boolean get() = "oembed".equals(type, ignoreCase = true)
        val isVideo: Boolean get() = "video".equals(type, ignoreCase = true)
    }
}
