/*
 * Rebuilds the favourites list in a podcast collection screen after one favourite is removed. It
 * takes the favourites currently shown, drops every frame with the event's article id, adds a
 * divider after each remaining frame and replaces the container's frames with the result.
 */
package com.news.metroreel.ui.home

import com.news.metroreel.util.getContainer
import com.news.screens.models.base.FrameParams
import com.news.screens.ui.BaseContainerView
import com.sylavel.newscomau.app.models.RemoveFavouriteEvent
import com.sylavel.newscomau.app.utils.PodcastFavouriteHelper
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager

suspend fun removeFavouriteElementFrames(collectionScreen: BaseContainerView, activity: MEPodcastsActivity, event: RemoveFavouriteEvent) {
    val podcastSpotlightFrame = PodcastSharePreferenceManager(activity).getFavouriteListFrame()
    val dividerFrameParams = podcastSpotlightFrame?.templateDividerFrame
    if (podcastSpotlightFrame != null && dividerFrameParams != null) {
        // Example: with A,B,C shown and B removed, the result is A,d,C,d; if no frame matches, the
        // list is rebuilt unchanged.
        val frameList = PodcastFavouriteHelper.getCurrentFavouriteFrameList(activity, podcastSpotlightFrame).filter {
            it.articleId != event.articleId
        }
        // Each remaining favourite is followed by a divider frame
        val collection : MutableCollection<FrameParams> = arrayListOf()
        frameList.map {
            collection.add(it)
            collection.add(dividerFrameParams)
        }
        collectionScreen.getContainer()?.updateFrames(collection.toMutableList())
    }
}
