@file:JvmName("ReplyScreenKt")
package app.comments.component

import androidx.compose.runtime.Composer
import widgets.ReplyCommentSheet

/**
 * The reply sheet as the decompiled files call it: replying to [replyTo]; the text posted goes to
 * [onReply] as (comment id, text, position). It is the discussion screen's reply sheet.
 */
fun ReplyScreen(
    commentId: String,
    replyTo: String,
    closeSheet: (() -> Unit)?,
    onReply: (String, String, Int) -> Unit,
    position: Int,
    composer: Composer,
    changed: Int,
) = ReplyCommentSheet(commentId, replyTo, closeSheet ?: {}, onReply, position)
