package com.sylavel.handset.ui.states

/** The video hub as shown: loading, or its rows (section titles, mosaics, carousels). */
data class VideoSectionUIModel(
    val isLoading: Boolean = true,
    val videoItemList: List<DisplayItem> = emptyList(),
)

/** A hub section's title row; a tap opens the section's own page. */
data class TVHubSectionTitleUiModel(val titleOfSection: String, val routeOfSection: String) : DisplayItem {
    override val uiId: String get() = "title:$routeOfSection"
}

/** One row of a hub section's video grid: up to [columnCount] videos side by side. */
data class TVHubMosaicUiModel(
    val mosaicList: List<VideoItem>,
    val columnCount: Int,
    val routeOfSection: String,
) : DisplayItem {
    override val uiId: String get() = "mosaic:$routeOfSection:${mosaicList.firstOrNull()?.id}"
}

/** A hub section's videos as a sideways carousel under its title. */
data class TVHubCarouselUiModel(
    val carouselList: List<VideoItem>,
    val titleOfCarousel: String,
    val routeOfCarousel: String,
) : DisplayItem {
    override val uiId: String get() = "carousel:$routeOfCarousel"
}
