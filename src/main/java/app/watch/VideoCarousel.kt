/*
 * Shows a carousel's page from the Hilt-provided view model's page state, which is read as a
 * SubIndexPage. The window size class is worked out from the activity behind the current context.
 * Each video row is drawn by subIndexVideoGridItem, and its taps are cast back to VideoItem and
 * handed to the caller.
 */
package app.watch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.composables.SubIndexVideoGridItemKt
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.videohub.viewmodels.VideoHubSubIndexViewModel
import subindex.SubIndexPage
import torvitec.utils.ExtensionsKt2

/**
 * A video carousel's own page: its title with a close button over its videos, one per row; a tap
 * on a video goes to [onCollectionClick]. The page has no inner destinations, so
 * [navHostController] is not moved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoCarousel(
    navHostController: NavController,
    onCarouselClose: () -> Unit,
    onCollectionClick: (VideoItem) -> Unit,
) {
    // The view model comes from Hilt, scoped to the current navigation entry or activity.
    val viewModel: VideoHubSubIndexViewModel = hiltViewModel()
    // The page is collected as Compose state, so the page redraws on each new pageState value; a
    // state that is not a SubIndexPage makes the cast throw.
    val page = viewModel.pageState.collectAsState().value as SubIndexPage
    // calculateWindowSizeClass needs an Activity, so findActivity walks up from LocalContext to
    // reach one.
    val windowSizeClass = calculateWindowSizeClass(ExtensionsKt2.findActivity(LocalContext.current))
    Column {
        TopAppBar(
            title = { Text(page.title) },
            navigationIcon = {
                IconButton(onClick = onCarouselClose) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        )
        LazyColumn {
            // Every row gets the same size class. The tap lambda takes Any? and casts it back to
            // VideoItem, so the grid item must hand back a VideoItem or the cast throws. The
            // current composer is passed as k_2, with 0 for both trailing ints.
            items(page.videoItems) { item ->
                SubIndexVideoGridItemKt.subIndexVideoGridItem(item, windowSizeClass, { video: Any? ->
                    onCollectionClick(video as VideoItem)
                }, currentComposer as k_2, 0, 0)
            }
        }
    }
}
