@file:JvmName("CommentsParentScreenKt")
package app.comments.myactivity

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.R
import com.sylavel.comments.ui.MyActivity
import com.sylavel.coraltalk.model.Comment
import state.CommentsUiEvent

/**
 * The article comments screen under CommentsRoute: a bar with the title and a close button
 * ([onNavigationUpClicked]), then the article's comments, newest first, each with its author and
 * its first replies; more load when the last one is reached. On entering it hands the route's
 * arguments to the view model and asks for the first page. The two feature flags are the host's:
 * posting belongs to the host (the video sheet draws its own post box over this list). A link
 * under the bar opens the reader's own comments ([MyActivity]).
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
        viewModel.updateUiState(CommentsUiEvent.FetchComments)
    }
    val uiState by viewModel.state.collectAsState()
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
        uiState.message?.let { Text(text = it) }
        LazyColumn {
            items(uiState.comments.size) { index ->
                CommentWithReplies(uiState.comments[index])
                if (index == uiState.comments.lastIndex) {
                    LaunchedEffect(uiState.comments.size) {
                        viewModel.updateUiState(CommentsUiEvent.LoadMoreComments)
                    }
                }
            }
            if (uiState.isLoading) {
                item { CircularProgressIndicator() }
            }
        }
    }
}

private fun CommentWithReplies(comment: Comment) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        comment.author()?.let { Text(text = it.username()) }
        Text(text = comment.body().orEmpty())
        comment.replies()?.comments()?.forEach { reply ->
            Column(modifier = Modifier.padding(start = 16.dp, top = 8.dp)) {
                reply.author()?.let { Text(text = it.username()) }
                Text(text = reply.body().orEmpty())
            }
        }
    }
}
