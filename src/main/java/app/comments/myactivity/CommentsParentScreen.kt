@file:JvmName("CommentsParentScreenKt")
package app.comments.myactivity

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.R
import com.sylavel.comments.ui.MyActivity
import state.CommentsUiEvent

/**
 * The article comments screen under CommentsRoute: a bar with the title and a close button
 * ([onNavigationUpClicked]), a link to the reader's own comments ([MyActivity]), then the comments
 * screen (the article's comments, newest first, each with its first replies, more as the end is
 * reached, and the box to post one). On entering it hands the route's arguments to the view model.
 * Replying and editing belong to the discussion screen, so here they do nothing. The two feature
 * flags are the host's.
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
            onReplyClick = { _, _, _ -> },
            onEditClick = { _, _, _, _, _ -> },
            closeSheet = onNavigationUpClicked,
            onCommentGuidelineClicked = { uriHandler.openUri(guidelinesUrl) },
            onCommentTermsConditionClicked = { uriHandler.openUri(termsUrl) },
        )
    }
}
