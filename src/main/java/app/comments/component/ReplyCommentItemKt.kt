/*
 * Renders one reply in a comment thread as a Compose card with three parts: a header with the
 * author or status label, the date, a report marker and a tooltip for rejected replies; the
 * selectable body; and a row of actions. The composable reads the reply from a CommentItem and
 * asks MyActivityViewModel whether the author is the current user. That answer decides whether the
 * header shows the status label in place of the name and whether the edit action appears. Tapping
 * edit passes the reply's details back through onEditClick, so editing itself happens in the
 * caller. getCommentStatusColor turns the status label into a header color.
 */
@file:JvmName("ReplyCommentItemKt")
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R

import app.comments.design.ColorTokens
import kotlinx.coroutines.launch
import mapper.CommentStatusMapper
import app.comments.model.ActionLink
import app.comments.model.CommentItem
import theme.ThemeProvider
import featured.CommentsText
import app.comments.util.DateTimeUtils

/**
 * Takes the reply to draw, an edit callback, a modifier for the inner content, the reply's list
 * position and the view model used for the ownership checks. The position defaults to 0 and is
 * only forwarded to onEditClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReplyCommentItem(
    replyComment: CommentItem,
    onEditClick: (String, String, String, Int, String) -> Unit,
    modifier: Modifier = Modifier,
    position: Int = 0,
    viewModel: MyActivityViewModel,
) {

    // One 16dp spacing value is reused for the card's top padding, the column's start inset and
    // the gap before the reply icon.
    val horizontalPadding = 16.dp
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .padding(top = horizontalPadding)
    ) {
        // The caller's modifier is applied here and again on the date and body texts, so any
        // padding it carries adds up in each of those three places.
        Column(
            modifier.padding(start = horizontalPadding)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The status label is computed once. It sets the header text and color for the
                // user's own replies and is also checked below to decide whether the rejection
                // tooltip appears.
                val displayName = CommentStatusMapper.toDisplayText(replyComment.status)

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // On the current user's own reply the header shows the status label, colored
                    // by getCommentStatusColor, in place of the author name. On other users'
                    // replies it shows the name in the theme's text color.
                    CommentsText(
                        text = if (viewModel.isCurrentUser(replyComment.author.id)) displayName
                        else replyComment.author.name,
                        style = MaterialTheme.typography.bodyMedium,
                        color = if (viewModel.isCurrentUser(replyComment.author.id)) getCommentStatusColor(
                            displayName
                        )
                        else ThemeProvider.current.textColor,
                        fontFamily = ThemeProvider.current.fontFamily,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.d()
                    )
                    // The creation timestamp is formatted with the shared DateTimeUtils.dateFormat
                    // pattern.
                    CommentsText(
                        modifier = modifier.padding(start = 8.dp, bottom = 2.dp),
                        text = DateTimeUtils.formatDate(replyComment.createdAt, DateTimeUtils.dateFormat),
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.titleMedium,
                        fontFamily = ThemeProvider.current.fontFamily,
                        fontWeight = FontWeight.d(),
                        color = MaterialTheme.colorScheme.x
                    )
                }

                // Despite the name, this holds the user's action object and not a boolean. It is
                // non-null only when a "FlagActionSummary" entry exists and carries a
                // currentUserAction. A null summaries list, or a list without that entry, draws no
                // report icon.
                val isReported: ActionLink? =
                    replyComment.actionSummaries?.firstOrNull { it.type == "FlagActionSummary" }
                        ?.currentUserAction

                if (isReported != null) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_report_rounded_filled),
                        contentDescription = null
                    )
                }

                // These are created on every composition, before the status check. The scope is
                // needed because tooltipState.show() is a suspend call and is launched from a
                // click handler.
                val tooltipState = rememberTooltipState()
                val scope = rememberCoroutineScope()

                // Rejected replies get an info icon that opens a tooltip
                if (displayName == "NOT APPROVED") {
                    // The TooltipBox is sized 240x86dp and wraps a 200dp box with the info icon
                    // pinned to its top end. The tooltip text is the under-review string resource.
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = {
                            PlainTooltip {
                                Text(text = stringResource(R.string.text_under_review))
                            }
                        },
                        state = tooltipState,
                        modifier = Modifier
                            .width(240.dp)
                            .height(86.dp)
                    ) {
                        Box(
                            modifier = Modifier.size(200.dp, 200.dp),
                            contentAlignment = Alignment.TopEnd,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_error_info),
                                contentDescription = null,
                                modifier = Modifier.clickable { scope.launch { tooltipState.show() } },
                                tint = ThemeProvider.current.errorColor()
                            )
                        }
                    }
                }
            }
            // SelectionContainer lets the reader select and copy the body text. A null body is
            // passed to annotatedCommentText as an empty string.
            SelectionContainer {
                CommentsText(
                    text = annotatedCommentText(replyComment.body ?: ""),
                    color = MaterialTheme.colorScheme.s,
                    modifier = modifier.padding(top = 8.dp, bottom = 16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    fontFamily = ThemeProvider.current.fontFamily,
                    fontWeight = FontWeight.d(),
                    lineHeight = 1.33.em
                )
            }
            Row {
                // When editInfo or editableUntil is null, the value falls back to 0L. That still
                // passes the >= 0 check below, so an own reply without edit info still shows the
                // edit action. Any negative result from timeLeftToEdit hides it.
                val epochLong = replyComment.editInfo?.editableUntil?.let { DateTimeUtils.timeLeftToEdit(it) } ?: 0L

                // Edit action, only for the current user's replies
                AnimatedVisibility(
                    visible = epochLong >= 0 && viewModel.isCurrentUser(replyComment.author.id),
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable {
                                // The callback receives these arguments in order: reply id, the
                                // editableUntil string ("0" when missing), the body (empty when
                                // null), the list position, and the parent id (empty when there is
                                // no parent).
                                onEditClick(
                                    replyComment.id,
                                    replyComment.editInfo?.editableUntil ?: "0",
                                    replyComment.body ?: "",
                                    position,
                                    replyComment.parent?.id ?: ""
                                )
                            },
                        horizontalArrangement = Arrangement.Start
                    ) {

                        // The edit action's visuals come from EditAction, which receives the whole
                        // reply. The clickable Row around it owns the tap handling.
                        CommentEditActionKt.EditAction(replyComment, currentComposer, 8)
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The like count comes from the "LikeActionSummary" entry. It falls back to 0
                    // when the summaries list, that entry or its count is null.
                    var like_count =
                        replyComment.actionSummaries?.firstOrNull { it.type == "LikeActionSummary" }?.count ?: 0
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This neutral color token is converted to a Color. The like count, the
                        // reply label and the nested reply count use the same token, while the
                        // reply icon uses the theme's iconTint.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_thumbs_up),
                            contentDescription = null,
                            modifier = Modifier,
                            tint = Color(ColorTokens.neutral700WhenDarkElseNeutral500(currentComposer, 0))
                        )

                        // The like count is drawn as a plain number with an 8dp gap from the
                        // thumbs-up icon.
                        CommentsText(
                            text = "${like_count ?: 0}",
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color(ColorTokens.neutral700WhenDarkElseNeutral500(currentComposer, 0)),
                            fontFamily = ThemeProvider.current.fontFamily,
                            modifier = Modifier.padding(start = 8.dp)
                        )

                        //RePlay button....
                        Icon(
                            painter = painterResource(id = R.drawable.ic_reply_comment),
                            contentDescription = "reply comment",
                            modifier = Modifier.padding(start = horizontalPadding),
                            tint = ThemeProvider.current.iconTint
                        )

                        // The reply label text comes from a string resource, so it is localized.
                        CommentsText(
                            text = stringResource(id = R.string.text_reply),
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color(ColorTokens.neutral700WhenDarkElseNeutral500(currentComposer, 0)),
                            fontFamily = ThemeProvider.current.fontFamily,
                            modifier = Modifier.padding(start = 8.dp)
                        )

                        //Replay Count...
                        replyComment.replies?.comments?.size?.let {
                            // The nested reply count appears only when the reply's own replies
                            // list has at least one entry. A null replies object, a null comments
                            // list or a size of 0 shows nothing.
                            if (it > 0) {
                                CommentsText(
                                    text = it.toString(),
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = Color(ColorTokens.neutral700WhenDarkElseNeutral500(currentComposer, 0)),
                                    fontFamily = ThemeProvider.current.fontFamily,
                                    modifier = Modifier.padding(start = 8.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun getCommentStatusColor(commentStatus: String): Color {
    // Only the exact strings "APPROVED" and "NOT APPROVED" match, getting the theme's approved and
    // error colors. Any other label, including a different case or spelling, falls back to
    // MaterialTheme.colorScheme.s.
    return when (commentStatus) {
        "APPROVED" -> ThemeProvider.current.approvedColor()
        "NOT APPROVED" -> ThemeProvider.current.errorColor()
        else -> MaterialTheme.colorScheme.s
    }
}
