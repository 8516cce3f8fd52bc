/*
 * Creates the video holder for a hero video model, picking a vertical or horizontal holder from
 * its aspect ratio on every invoke. Either holder gets the same context, player config view model
 * and the owner's lifecycle scope.
 */
package app.selritia.screen

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sylavel.selritia.ui.uimodels.HeroONRVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.viewholders.HorizontalVideoViewHolderCompose
import com.sylavel.videos.ui.viewholders.VerticalVideoViewHolderCompose
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import formatting.DurationFormatter

internal class HeroVideoViewFactory(
    private val model: UIModel,
    private val viewModel: SingleVideoPlayerConfigViewModel,
    private val lifecycleOwner: LifecycleOwner
): (Context) -> View {
    override operator fun invoke(context: Context): View {
        // Throws ClassCastException if the model is not a HeroONRVideoUiModel.
        val hub = (model as HeroONRVideoUiModel)
        val aspectRatio = hub.aspectRatio
        // A null aspect ratio counts as not vertical, so the horizontal holder is chosen.
        val isVertical = aspectRatio?.let {
            DurationFormatter.isVertical(aspectRatio)
        } ?: false
        return if (isVertical) {
            VerticalVideoViewHolderCompose(
                context,
                viewModel,
                lifecycleOwner.lifecycleScope
            )
        } else {
            HorizontalVideoViewHolderCompose(
                context,
                viewModel,
                lifecycleOwner.lifecycleScope
            )
        }
    }
}
