/*
 * Draws one comment card for a Compose list. The header shows either the comment's moderation
 * status (when the viewer wrote it) or the author's name, then the formatted creation date, a flag
 * mark, and an info icon with a tooltip for "NOT APPROVED" comments. Below come the selectable
 * body and a footer with an edit action, like count, reply label and reply count, and optionally
 * one nested reply under a divider. All data comes from the CommentItem plus the view model's
 * isCurrentUser check. Edits are not handled here; they are reported upward through onEditClick,
 * and the remembered tooltip state and coroutine scope exist only for the info icon's tap.
 */
@file:JvmName("MyCommentItemKt")
package app.comments.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R

import app.comments.design.ColorTokens
import app.comments.model.CommentItem
import theme.LocalCommentsTheme
import mapper.CommentStatusMapper
import featured.CommentsText
import kotlinx.coroutines.launch
import app.comments.util.DateTimeUtils

/**
 * index is forwarded both to onEditClick and as the nested reply's position; reply, when non-null,
 * is drawn under the parent rather than as a separate list item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyCommentItem(
    comment: CommentItem,
    onEditClick: (String, String, String, Int, String) -> Unit,
    modifier: Modifier = Modifier,
    index: Int = 0,
    reply: CommentItem? = null,
    viewModel: MyActivityViewModel,
) {
    // Both objects are remembered across recompositions, so the tooltip keeps its shown or hidden
    // state while the card redraws.
    val tooltipState = rememberTooltipState()
    val scope = rememberCoroutineScope()

    // The clip comes before the padding, so the rounded 16dp shape covers the whole box including
    // its vertical padding.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 8.dp)
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The mapped display text is computed once and reused for the header text, its
                // colour and the "NOT APPROVED" comparison below. That comparison therefore
                // depends on the exact wording the mapper returns, not on the raw status.
                val commentStatus = CommentStatusMapper.toDisplayText(comment.status)
                Row {
                    // Editable comments show their status instead of the commenter name
                    if (viewModel.isCurrentUser(comment.author.id)) {
                        // The colour is derived from the display string, not from the raw status
                        // value.
                        CommentsText(
                            text = commentStatus,
                            color = getCommentStatusColor(commentStatus),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.d(),
                            fontFamily = LocalCommentsTheme.current.fontFamily,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        // A null author name becomes an empty string, so the header then shows
                        // only the date.
                        CommentsText(
                            text = comment.author.name ?: "",
                            color = MaterialTheme.colorScheme.s,
                            fontWeight = FontWeight.a(),
                            fontFamily = LocalCommentsTheme.current.fontFamily,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    // Date
                    CommentsText(
                        text = DateTimeUtils.formatDate(
                            comment.createdAt,
                            DateTimeUtils.dateFormat
                        ),
                        modifier = Modifier.padding(start = 8.dp, bottom = 2.dp),
                        color = MaterialTheme.colorScheme.x,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.d(),
                        fontFamily = LocalCommentsTheme.current.fontFamily,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                // A comment counts as flagged only when the first FlagActionSummary carries the
                // reader's own flag. A missing summary list, no such entry, or an entry without
                // the reader's action all leave it unflagged.
                val flagged: Boolean =
                    comment.actionSummaries?.find { it.type == "FlagActionSummary" }?.currentUserAction != null

                // The flag mark is decorative and has no content description; nothing is drawn in
                // its place when the comment is unflagged.
                if (flagged) {
                    Image(
                        painterResource(R.drawable.ic_report_rounded_filled),
                        null
                    )
                }


                // This matches the mapper's display text literally. If the mapper's wording
                // changes, the info icon stops appearing without any error.
                if (commentStatus == "NOT APPROVED") {
                    // The tooltip stays hidden until the icon is tapped; nothing here shows it on
                    // long press or hover by itself.
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = { PlainTooltip { } },
                        state = tooltipState,
                        modifier = Modifier.width(240.dp).height(86.dp),
                    ) {
                        Box(
                            contentAlignment = Alignment.TopEnd,
                            modifier = Modifier.size(200.dp, 200.dp),
                        ) {
                            // show() is a suspend function, so the click launches it in the
                            // remembered scope instead of calling it from the click handler
                            // directly.
                            Icon(painterResource(R.drawable.ic_error_info), null,
                                modifier = Modifier.clickable(onClick = { scope.launch { tooltipState.show() } }),
                                tint = LocalCommentsTheme.current.additionalErrorMessage())
                        }
                    }
                }
            }


            // Wrapping the body lets the reader select and copy the comment text. A null body
            // becomes an empty string before it is annotated.
            SelectionContainer {
                CommentsText(
                    text = annotatedCommentText(comment.body ?: ""),
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    color = MaterialTheme.colorScheme.s,
                    fontWeight = FontWeight.d(),
                    fontFamily = LocalCommentsTheme.current.fontFamily,
                    lineHeight = 1.33.em,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }


            Row {
                // Without an edit date the remaining edit time counts as zero
                val editTime =
                    comment.editInfo?.editableUntil?.let { DateTimeUtils.timeLeftToEdit(it) } ?: 0L

                // The action appears only for the viewer's own comment with a non-negative edit
                // time. For example, an own comment with no editInfo gets 0 and shows the action,
                // while a negative result from timeLeftToEdit hides it. Changes in visibility are
                // animated rather than instant.
                AnimatedVisibility(
                    visible = viewModel.isCurrentUser(comment.author.id) && (editTime >= 0)
                ) {
                    // Null fields fall back before reaching the callback: edit date to "0",
                    // comment text and story id to "". The argument order is id, date, text,
                    // index, story id.
                    Row(Modifier
                        .wrapContentWidth()
                        .clickable(onClick = {
                            onEditClick(comment.id, comment.editInfo?.editableUntil ?: "0", comment.body ?: "", index, comment.article.id ?: "")
                        })
                    ) {
                        // Taps are caught by the enclosing clickable Row, which fires onEditClick;
                        // this call only draws the action's content for the comment.
                        CommentEditActionKt.EditAction(comment, currentComposer, 8)
                    }
                }
                // Filling the remaining width with End arrangement pushes the like and reply group
                // to the right edge, whether or not the edit action is visible.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // Only the first LikeActionSummary is read. A missing summary list, no such
                    // entry or a null count all display 0.
                    val likeCount = (comment.actionSummaries?.find { it.type == "LikeActionSummary" }?.count) ?: 0
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Every footer icon and label uses the same neutral tint from ColorTokens,
                        // read from the current theme on each draw.
                        Icon(painterResource(R.drawable.ic_thumbs_up), null, Modifier,
                            tint = Color(ColorTokens.neutral700WhenDarkElseNeutral500(currentComposer, 0)))
                        CommentsText(text = likeCount.toString(), Modifier.padding(start = 8.dp),
                            color = Color(ColorTokens.neutral700WhenDarkElseNeutral500(currentComposer, 0)),
                            fontFamily = LocalCommentsTheme.current.fontFamily,
                            style = MaterialTheme.typography.bodyMedium)
                        // The reply icon and label have no click handler in this composable, so
                        // tapping them does nothing here.
                        Icon(painterResource(R.drawable.ic_reply_comment), contentDescription = "reply comment",
                            modifier = Modifier.padding(start = 16.dp),
                            tint = Color(ColorTokens.neutral700WhenDarkElseNeutral500(currentComposer, 0)))
                        CommentsText(
                            text = stringResource(R.string.text_reply),
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color(ColorTokens.neutral700WhenDarkElseNeutral500(currentComposer, 0)),
                            fontFamily = LocalCommentsTheme.current.fontFamily,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The count appears only when the replies list exists and is non-empty.
                        // For example, 0 replies shows no number, while 3 replies shows "3" after
                        // the label. The count is the size of the loaded comments list.
                        comment.replies?.comments?.size?.let {
                            if (it > 0)
                                CommentsText(text = it.toString(),
                                    Modifier.padding(start = 8.dp),
                                    color = Color(ColorTokens.neutral700WhenDarkElseNeutral500(currentComposer, 0)),
                                    fontFamily = LocalCommentsTheme.current.fontFamily,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                        }
                    }
                }
            }

            // The nested reply receives the same onEditClick and the parent's index as its
            // position, so edits made from the reply report the parent's index.
            if (reply != null) {
                Column {
                    // The divider colour comes from a resource rather than the theme's colour
                    // scheme, so it does not follow theme tokens.
                    val color = colorResource(R.color.reply_divider_background)
                    HorizontalDivider(
                        modifier = Modifier.padding(top = 8.dp),
                        color = color,
                        thickness = 1.dp
                    )
                    ReplyCommentItem(
                        replyComment = reply,
                        onEditClick,
                        position = index,
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}
