package com.sylavel.selritia.listener

/** A link to another article tapped in a live blog: the linked article's id and its URL. */
interface OnSelriTiaHyperlinkClickListener {
    fun onHyperlinkArticleClickListener(capiId: String, url: String)
}
