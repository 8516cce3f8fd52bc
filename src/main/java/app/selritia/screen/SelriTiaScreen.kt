/*
 * Shows a feed of posts from SelriTiaViewModel's uiState in a LazyColumn, followed by a footer,
 * with a new-posts button overlaid that appears and disappears with animation. The list's first
 * visible index is written back to the view model once scrolling settles, and it is restored on
 * every orientation change. While the feed is live, reaching the end of the list bumps a saved
 * counter and sends a paging event. Per-post callbacks go through small helpers that turn section
 * taps, expand toggles and button clicks into view model events, and hand share links to
 * ShareHelper through an activity-result launcher.
 */
package app.selritia.screen

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.selritia.components.NewPostsButton
import app.selritia.model.SelriTiaStatus
import app.selritia.share.ShareHelper
import app.selritia.state.SelriTiaEvent
import app.selritia.theme.LocalAppColors
import app.selritia.theme.LocalAppDimens
import app.selritia.theme.LocalAppTypography
import app.selritia.util.isScrolledToEnd
import logging.Logger
import com.sylavel.commonui.viewmodels.CommonTwitterWebViewViewModel
import com.sylavel.selritia.viewmodels.BasicWebViewViewModel
import com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
import com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
import com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
import com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Each web view view model defaults to a Hilt instance and is passed unchanged to every post item,
 * so all items share the same instances. onImageClick and onArticleClicked have no default and go
 * straight to each item.
 */
@Composable
fun SelriTiaScreen(modifier: Modifier = Modifier,
                   model: SelriTiaViewModel = hiltViewModel(),
                   twitterViewModel: CommonTwitterWebViewViewModel = hiltViewModel(),
                   instagramViewModel: InstagramWebViewViewModel = hiltViewModel(),
                   youTubeWebViewViewModel: YouTubeWebViewViewModel = hiltViewModel(),
                   facebookViewModel: FacebookWebViewViewModel = hiltViewModel(),
                   tiktokViewModel: TickTokWebViewViewModel = hiltViewModel(),
                   etEmbedViewModel: ETembedWebViewViewModel = hiltViewModel(),
                   basicWebViewViewModel: BasicWebViewViewModel = hiltViewModel(),
                   listener: ((Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit)? = null,
                   onShare: ((Any?, Any?, Any?, Any?, Any?, Any?) -> Unit)? = null,
                   onBack: (() -> Unit)? = null,
                   onImageClick: (String, Int) -> Unit,
                   onArticleClicked: (String, String) -> Unit,
                   singleVideoPlayerConfigViewModel: SingleVideoPlayerConfigViewModel = hiltViewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    // Seeding the list state from model.scrollPosition lets a new composition start at the index
    // last stored in the view model instead of at the top.
    val listState = rememberLazyListState(model.scrollPosition)

    // Remembers the scroll position once scrolling has settled
    LaunchedEffect(listState) {
        // debounce(500L) only lets an index through once it has held for half a second. A fling
        // that passes indices 0 through 30 and stops stores only 30.
        snapshotFlow { listState.firstVisibleItemIndex }
            .debounce(500L)
            .collectLatest { index ->
                model.scrollPosition = index
            }
    }

    val scope = rememberCoroutineScope()
    // Held as a MutableState and passed into each item, so any post item can turn off user
    // scrolling for the whole LazyColumn.
    val scrollEnabled = remember { mutableStateOf(true) }
    val uiState = model.uiState.collectAsState()
    // The result callback is empty. The launcher exists only to start the share intent in
    // sharePostLink.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val padding = contentPadding()
    // derivedStateOf makes readers recompose only when the at-end boolean flips, not on every
    // scroll frame.
    val isReadCounted by remember { derivedStateOf { listState.isScrolledToEnd() } }
    // Keyed on the status, so the flag is recomputed whenever the status changes and is saved
    // across activity recreation.
    val isLiveStatus by rememberSaveable(uiState.value.status) {
        mutableStateOf(uiState.value.status == SelriTiaStatus.Live)
    }
    val statusColor = if (isLiveStatus) {
        LocalAppColors.current.accentColor
    } else {
        LocalAppColors.current.primaryColor
    }
    // Starts at 1 and is pre-incremented before use, so the first end-of-list event carries 2, the
    // next 3, and so on. Being saveable, the count survives configuration changes.
    val readCounter = rememberSaveable { mutableStateOf(1) }

    // Requests the next page when the end of the list is reached
    LaunchedEffect(isReadCounted) {
        if (model.isLive() && isReadCounted) {
            readCounter.value++
            model.onEvent(SelriTiaEvent.ViewModelEventAction(readCounter.value))
        }
    }

    // Runs whenever watchLive changes. Only a change to true scrolls the list back to its first
    // item.
    LaunchedEffect(key1 = model.watchLive) {
        if (model.watchLive) {
            scope.launch {
                listState.animateScrollToItem(0)
            }
        }
    }

    // Also runs on first composition. It jumps to the stored index without animation.
    LaunchedEffect(key1 = configuration.orientation) {
        scope.launch {
            listState.scrollToItem(model.scrollPosition)
        }
    }

    // The top inset equals the header height so the first post is not drawn under it. The 55.dp
    // bottom inset is fixed.
    Box(
        modifier = modifier
            .background(LocalAppColors.current.backgroundColor())
            .fillMaxSize()
            .padding(top = LocalAppDimens.current.headerHeight, bottom = 55.dp)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            userScrollEnabled = scrollEnabled.value
        ) {
            // Keys come from post ids, so item state follows its post when posts are inserted
            // above it. LazyColumn requires these ids to be unique. The single content type lets
            // any post composition be reused for any other.
            items(
                count = uiState.value.posts.size,
                key = { uiState.value.posts[it].id },
                contentType = { "post" }
            ) { index ->
                SelriTiaPostItem(
                    post = uiState.value.posts[index],
                    onImageClick = onImageClick,
                    onArticleClicked = onArticleClicked,
                    onShare = onShare,
                    onBack = onBack,
                    contentPadding = padding,
                    isLive = isLiveStatus,
                    statusColor = statusColor,
                    context = context,
                    lifecycleOwner = lifecycleOwner,
                    twitterViewModel = twitterViewModel,
                    instagramViewModel = instagramViewModel,
                    youTubeWebViewViewModel = youTubeWebViewViewModel,
                    facebookViewModel = facebookViewModel,
                    tiktokViewModel = tiktokViewModel,
                    etEmbedViewModel = etEmbedViewModel,
                    basicWebViewViewModel = basicWebViewViewModel,
                    singleVideoPlayerConfigViewModel = singleVideoPlayerConfigViewModel,
                    scrollEnabled = scrollEnabled,
                    onSectionClick = { key -> scrollToSection(scope, model, listState, key) },
                    onExpandChange = { position, expanded -> togglePost(model, position, expanded) },
                    onSharePostLink = { link -> sharePostLink(launcher, link) }
                )
            }
            item { SelriTiaFooter() }
        }

        // Drawn after the LazyColumn in the same Box, so the button sits over the list at its top
        // edge.
        Column(modifier = Modifier.fillMaxSize()) {
            AnimatedVisibility(visible = uiState.value.hasNewPosts) {
                val style = TextStyle(
                    fontFamily = LocalAppColors.current.fontFamily,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    fontSize = LocalAppTypography.current.buttonFontSize,
                    color = LocalAppColors.current.onPrimaryColor
                )
                // A tap sends SelriTiaEvent.Default.
                NewPostsButton(
                    backgroundColor = LocalAppColors.current.primaryColor,
                    textStyle = style,
                    onClick = { sendDefaultEvent(model) }
                )
            }
        }
    }
}

/**
 * model.indexOf returning -1 means the key was not found, and then nothing scrolls. Posts occupy
 * list items 0 to n-1 before the footer, so a found index maps directly to a list position.
 */
private fun scrollToSection(scope: CoroutineScope, model: SelriTiaViewModel, listState: LazyListState, key: String) {
    scope.launch {
        val position = model.indexOf(key)
        if (position != -1) {
            listState.animateScrollToItem(position)
        }
    }
}

private fun sendDefaultEvent(model: SelriTiaViewModel) {
    model.onEvent(SelriTiaEvent.Default)
}

/**
 * Passes the tapped post's position and its new expanded state to the view model as a PostExpanded
 * event.
 */
private fun togglePost(model: SelriTiaViewModel, position: Int, expanded: Boolean) {
    model.onEvent(SelriTiaEvent.PostExpanded(position, expanded))
}

/**
 * The link is logged, then passed twice to ShareHelper.share along with the launcher.
 */
internal fun sharePostLink(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, link: String) {
    Logger.log("SharePostLink: $link")

    ShareHelper.share(link, launcher, link)
}
