package com.sylavel.selritia.listener

/** A video tapped in a live blog post, with what the player needs to show it. */
interface OnSelriTiaVideoClickListener {
    fun onSelriTiaVideoClicked(
        videoId: String,
        title: String?,
        seoTag: String?,
        dateLive: String?,
        commentStatus: String?,
        localURl: String?,
        source: String?,
        brand: String?,
        id: String?,
        headLine: String?,
        standFirst: String?,
        byLine: String?,
        aspectRatio: String?
    )
}
