package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.sylavel.comments.R
import featured.CommentsText

/** Which list the discussion screen shows: one comment's thread, or all the article's comments. */
enum class CommentsViewType { ALLCOMMENTS, VIEWDISCUSSTION }

/** The discussion's top bar: back, the title and, when [showSort], the sort order (a tap opens its menu). */
@Composable
fun DiscussionTopBar(
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    onSortClick: () -> Unit,
    onNavigationUpClicked: () -> Unit,
    sortLabel: String,
    showSort: Boolean,
) {
    Row(modifier) {
        IconButton(onClick = onNavigationUpClicked) {
            Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
        }
        Text(text = stringResource(R.string.comments_discussion_title))
        if (showSort) {
            CommentsText(text = sortLabel, modifier = Modifier.clickable { onSortClick() }, color = color, fontSize = fontSize)
        }
    }
}

/** No comment to show: the article's title and the guidelines and terms links. */
@Composable
fun ComingSoon(
    title: String,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClicked: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(text = title)
        Text(text = stringResource(R.string.comments_discussion_empty))
        Text(text = stringResource(R.string.text_comment_guidelines), modifier = Modifier.clickable { onCommentGuidelineClicked() })
        Text(text = stringResource(R.string.text_comment_term_condition), modifier = Modifier.clickable { onCommentTermsConditionClicked() })
    }
}

/** The sheet asking a signed-out reader to sign in or register before commenting. */
@Composable
fun SignInPromptSheet(closeSheet: () -> Unit, onSignIn: () -> Unit, onSignUp: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        CloseRow(closeSheet)
        Text(text = stringResource(R.string.comments_sign_in_prompt))
        Button(onClick = onSignIn) { Text(text = stringResource(R.string.comments_sign_in)) }
        OutlinedButton(onClick = onSignUp) { Text(text = stringResource(R.string.comments_register)) }
    }
}

/** The reply sheet: replying to [replyTo]; posting hands on the parent id, the text and the position. */
@Composable
fun ReplyCommentSheet(
    commentId: String,
    replyTo: String,
    closeSheet: () -> Unit,
    onPostReply: (String, String, Int) -> Unit,
    position: Int,
) {
    var text by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        CloseRow(closeSheet)
        Text(text = stringResource(R.string.comments_replying_to, replyTo))
        TextField(value = text, onValueChange = { text = it })
        Button(onClick = {
            onPostReply(commentId, text, position)
            closeSheet()
        }, enabled = text.isNotBlank()) { Text(text = stringResource(R.string.comments_post)) }
    }
}

/**
 * The edit sheet: the comment's text, editable until [editableUntil]; saving hands on the comment
 * id, that time, the new text, the position and the article id.
 */
@Composable
fun EditCommentSheet(
    commentBody: String,
    editableUntil: String,
    closeSheet: () -> Unit,
    onEdit: (String, String, String, Int, String) -> Unit,
    parentCommentId: String,
    position: Int,
    articleId: String,
) {
    var text by remember { mutableStateOf(commentBody) }
    Column(Modifier.padding(16.dp)) {
        CloseRow(closeSheet)
        Text(text = stringResource(R.string.comments_editable_until, editableUntil))
        TextField(value = text, onValueChange = { text = it })
        Button(onClick = {
            onEdit(parentCommentId, editableUntil, text, position, articleId)
            closeSheet()
        }, enabled = text.isNotBlank()) { Text(text = stringResource(R.string.comments_edit)) }
    }
}

/** The box under the whole list that posts a new comment on the article. */
@Composable
fun ReplyCommentBox(onReplyClick: (String) -> Unit, closeSheet: () -> Unit) {
    var text by remember { mutableStateOf("") }
    Row(Modifier.padding(16.dp)) {
        TextField(value = text, onValueChange = { text = it },
            placeholder = { Text(text = stringResource(R.string.comments_write_placeholder)) })
        Button(onClick = {
            onReplyClick(text)
            text = ""
            closeSheet()
        }, enabled = text.isNotBlank()) { Text(text = stringResource(R.string.comments_post)) }
    }
}

@Composable
private fun CloseRow(closeSheet: () -> Unit) {
    IconButton(onClick = closeSheet) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}
