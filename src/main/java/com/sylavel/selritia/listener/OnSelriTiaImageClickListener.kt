package com.sylavel.selritia.listener

/** An image tapped in a live blog post. */
interface OnSelriTiaImageClickListener {
    fun onSelriTiaImageClickListener(imageUrl: String, caption: String)
}
