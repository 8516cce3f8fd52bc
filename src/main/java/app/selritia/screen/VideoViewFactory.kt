/*
 * Returns a factory lambda that, given a Context, builds a vertical or a horizontal video view
 * holder for a live coverage video model. Either holder receives the player config view model and
 * the lifecycle owner's lifecycleScope.
 */
package app.selritia.screen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sylavel.selritia.ui.uimodels.LiveCoverageVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.viewholders.HorizontalVideoViewHolderCompose
import com.sylavel.videos.ui.viewholders.VerticalVideoViewHolderCompose
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import formatting.DurationFormatter

@Composable
private fun VideoViewFactory(uiModel: UIModel,
                             viewModel: SingleVideoPlayerConfigViewModel,
                             lifecycleOwner: LifecycleOwner) = vidFactory@{ context: Context ->
    val videoItem = uiModel as LiveCoverageVideoUiModel
    val aspectRatio = videoItem.aspectRatio
    // A null aspect ratio, or one that DurationFormatter.isVertical rejects, falls through to the
    // horizontal holder.
    if (aspectRatio != null && DurationFormatter.isVertical(aspectRatio)) {
        VerticalVideoViewHolderCompose(context, viewModel, lifecycleOwner.lifecycleScope)
    } else {
        HorizontalVideoViewHolderCompose(context, viewModel, lifecycleOwner.lifecycleScope)
    }}
