package com.sylavel.selritia.listener

/** The live blog's "join the conversation" button. */
interface OnSelriTiaJoinConversationClickListener {
    fun onSelriTiaJoinConversationClicked()
}
