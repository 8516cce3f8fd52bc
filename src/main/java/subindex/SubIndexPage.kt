package subindex

import com.sylavel.handset.ui.states.VideoItem

/** A video carousel's page: its slug (for analytics), title and videos. */
data class SubIndexPage(val slug: String, val title: String, val videoItems: List<VideoItem>)
