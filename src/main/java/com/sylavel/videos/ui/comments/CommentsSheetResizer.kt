/*
 * Shrinks a video view while a comments sheet is open and restores it when the sheet closes.
 * attach runs refreshCache, which caches the view's size and sets a top-center pivot, then
 * collects two view-model flows while the owner is STARTED. Selection events open the sheet and
 * animate to a small scale, and refresh events close it and reset the transforms. Scroll events
 * rescale the view only while the sheet is open and the layout is not tablet landscape.
 */
package com.sylavel.videos.ui.comments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sylavel.videos.viewmodels.VideoListActivityViewModel
import kotlinx.coroutines.launch
import data.ArticleRow
import data.ListEvent

private const val ANIMATION_DURATION_EXPANDED = 300L

class CommentsSheetResizer(
    private val videoView: View,
    val viewModel: VideoListActivityViewModel,
    val isTabletLandscape: () -> Boolean,
    private val minScale: Float = 0.30f,
    val onSheetShown: () -> Unit,
    val onSheetDismissed: () -> Unit,
    var sheetOpen: Boolean = false
) {

    private var originalWidth = 0
    private var originalHeight = 0
    private var originalY = 0f

    private fun animateToHalfExpanded() {
        // Skips until refreshCache has cached a height.
        if (originalHeight == 0) return
        videoView.animate()
            .scaleX(0.3f)
            .scaleY(0.3f)
            .translationY(0f)
            .setDuration(ANIMATION_DURATION_EXPANDED)
            .start()
    }

    private fun onSlide(event: ArticleRow) {
        if (originalWidth == 0 || originalHeight == 0) return

        // Scale is the row index over the cached height, clamped to minScale..1; for example,
        // index 540 with height 1080 gives 0.5, while index 200 gives 0.185 and is raised to 0.30.
        var scale = event.index.toFloat() / originalHeight
        scale = scale.coerceIn(minScale, 1f)

        // Scrolling up keeps the video at full size.
        if (event.offset < 0) scale = 1f

        videoView.run {
            scaleX = scale
            scaleY = scale
            translationY = 0f
        }
    }

    private fun resetTransforms() {
        videoView.run {
            scaleX = 1f
            scaleY = 1f
            translationY = 0f
        }
    }

    fun attach(owner: LifecycleOwner) {
        refreshCache()

        owner.lifecycleScope.launch {
            // Both collectors are cancelled when the owner falls below STARTED and relaunched when
            // it starts again.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.scrollStateFlow.collect { event ->
                        if (isTabletLandscape() || !sheetOpen) return@collect
                        onSlide(event)
                    }
                }
                launch {
                    viewModel.eventFlow.collect { state ->
                        when (state) {
                            is ListEvent.VideoSelected -> {
                                // Set first so that scroll events start rescaling the view.
                                sheetOpen = true
                                onSheetShown()
                                animateToHalfExpanded()
                            }

                            is ListEvent.Refresh -> {
                                sheetOpen = false
                                resetTransforms()
                                onSheetDismissed()
                            }
                        }
                    }
                }
            }
        }
    }


    fun refreshCache() {
        // Reading inside post defers it until the view's queue runs the block, and the top-center
        // pivot makes scaling shrink the view toward its top edge.
        videoView.post {
            originalWidth = videoView.width
            originalHeight = videoView.height
            originalY = videoView.y
            videoView.pivotX = videoView.width / 2f
            videoView.pivotY = 0f
        }
    }
}
