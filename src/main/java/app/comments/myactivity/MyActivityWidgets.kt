package app.comments.myactivity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import theme.LocalCommentsThemeColors

/** Which bottom sheet the reader's comments screen shows. */
sealed class SheetState {
    object Auth : SheetState()
    object Guidelines : SheetState()
    class Edit(
        val parentCommentId: String, val editableUntil: String, val commentBody: String, val position: Int,
        val articleId: String
    ) : SheetState()
}

/** Shown under the list while more of the reader's comments are loading. */
@Composable
fun MyCommentsFooter() {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalCommentsThemeColors.current.accentColor())
    }
}

/** Once the reader scrolls the list past its header, an open sheet closes ([onClose]). */
@Composable
fun ViewDiscussionLink(listState: LazyListState, onClose: () -> Unit) {
    LaunchedEffect(listState.firstVisibleItemIndex) {
        if (listState.firstVisibleItemIndex > 0) onClose()
    }
}

/** Hands each event of the screen's lifecycle to [onEvent] while the screen is shown. */
@Composable
fun OnLifecycleEvent(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { owner, event -> onEvent(owner, event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/** A banner with an icon and [message]; tapping it dismisses it. */
@Composable
fun SuccessMessageBanner(icon: Int, message: String, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().clickable(onClick = onDismiss), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), null, tint = LocalCommentsThemeColors.current.approvedColor())
        Text(text = message, modifier = Modifier.padding(start = 8.dp))
    }
}
