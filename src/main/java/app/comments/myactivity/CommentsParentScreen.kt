@file:JvmName("CommentsParentScreenKt")
package app.comments.myactivity

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import app.comments.component.ReplyScreen
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.R
import com.sylavel.comments.ui.MyActivity
import kotlinx.coroutines.launch
import state.CommentsUiEvent
import util.DateUtils
import widgets.EditCommentSheet

/**
 * The article comments screen under CommentsRoute: a bar with the title and a close button
 * ([onNavigationUpClicked]), a link to the reader's own comments ([MyActivity]), then the comments
 * screen (the article's comments, newest first, each with its first replies, more as the end is
 * reached, and the box to post one). On entering it hands the route's arguments to the view model.
 * A comment's reply or edit opens the discussion's reply or edit sheet in a modal bottom sheet
 * over the screen (the edit sheet shows the comment's edit deadline); what it posts goes to the
 * view model. The two feature flags are the host's.
 */
fun CommentsParentScreen(
    onNavigationUpClicked: () -> Unit,
    commentsArgValue: String,
    viewModel: CommentsPageViewModel,
    modifier: Modifier?,
    commentsFeatureAllowedForCurrentArticle: Boolean,
    commentsFeatureAllowed: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    LaunchedEffect(commentsArgValue) {
        viewModel.updateUiState(CommentsUiEvent.SetCommentsArgs(commentsArgValue))
    }
    val uiState by viewModel.state.collectAsState()
    val uriHandler = LocalUriHandler.current
    val guidelinesUrl = stringResource(R.string.comment_guidelines_url)
    val termsUrl = stringResource(R.string.comment_terms_url)
    var sheet by remember { mutableStateOf<ReplyCommentBottomSheetStates?>(null) }
    val scope = rememberCoroutineScope()
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val closeSheet: () -> Unit = { scope.launch { modalState.hide() } }
    val openSheet: (ReplyCommentBottomSheetStates) -> Unit = { open ->
        sheet = open
        scope.launch { modalState.show() }
    }
    ModalBottomSheetLayout(sheetContent = {
        when (val open = sheet) {
            is ReplyCommentBottomSheetStates.Reply -> ReplyScreen(open.commentId, open.replyTo, closeSheet, { id, text, _ ->
                viewModel.updateUiState(CommentsUiEvent.PostReply(id, text))
            }, open.position, currentComposer, 0)
            is ReplyCommentBottomSheetStates.Edit -> EditCommentSheet(open.commentBody,
                DateUtils.format(DateUtils.parse(open.editableUntil)), closeSheet, { id, _, text, _, _ ->
                viewModel.updateUiState(CommentsUiEvent.EditComment(id, text))
            }, open.parentCommentId, open.position, open.articleId)
            else -> Unit
        }
    }, sheetState = modalState) {
        Column(modifier = modifier ?: Modifier) {
            Row {
                Text(text = stringResource(R.string.comments))
                IconButton(onClick = onNavigationUpClicked) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
            // The reader's own comments, on their own screen.
            val context = LocalContext.current
            Text(
                text = stringResource(R.string.comments_my_comments),
                modifier = Modifier.clickable { context.startActivity(Intent(context, MyActivity::class.java)) }
            )
            CommentsScreen(
                uiState = uiState,
                viewModel = viewModel,
                onReplyClick = { id, _, replyTo -> openSheet(ReplyCommentBottomSheetStates.Reply(id, replyTo, 0)) },
                onEditClick = { id, until, body, articleId, _ -> openSheet(ReplyCommentBottomSheetStates.Edit(id, until, body, 0, articleId)) },
                closeSheet = closeSheet,
                onCommentGuidelineClicked = { uriHandler.openUri(guidelinesUrl) },
                onCommentTermsConditionClicked = { uriHandler.openUri(termsUrl) },
            )
        }
    }
}
