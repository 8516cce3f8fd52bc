package com.sylavel.selritia.ui.uimodels

/** One line of a live blog post as the screen draws it; [id] keys the line in the list. */
abstract class UIModel(val id: String)

/**
 * A part of a post's body in HTML. The parts of one post share its [groupId]; while
 * [showReadMoreParagraphButtonStatus] is set the post is closed and offers "read more".
 */
class SelriTiaEntryHtmlUiModel(
    id: String,
    val groupId: String,
    val entryHtmlContent: String?,
    val showReadMoreParagraphButtonStatus: Boolean,
) : UIModel(id)

/** A post's share button: its label and the post's own link. */
class SelriTiaPostShareButtonUiModel(id: String, val buttonText: String, val shareLink: String) : UIModel(id)

/** A post's head: headline and author, with the author's picture for a commentary post. */
class SelriTiaEntryTimeLineUiModel(
    id: String,
    val headline: String?,
    val author: String?,
    val avatar: String?,
    val isCommentaryPost: Boolean,
) : UIModel(id)
