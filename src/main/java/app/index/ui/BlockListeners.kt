package app.index.ui

import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ui.states.IndexView

/** What the index page's blocks do when tapped, handed by renderBlock to every block and container. */
class BlockListeners(
    val onStoryClick: (NewsStory) -> Unit,
    val onSectionClick: (Section) -> Unit,
    val onVideoClick: (NewsStory) -> Unit,
    val onShortsMore: (IndexView.UiBlock.VideoShortsCarousal) -> Unit,
)
