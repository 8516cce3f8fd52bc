/*
 * Rebuilds the favourites list shown in a podcast collection screen after favourites are added. It
 * reads the stored favourite-list frame and its divider template, merges the event's frames with
 * the favourites already shown, and passes the list with dividers to the screen's container, which
 * replaces its frames.
 */
package com.news.metroreel.ui.home

import com.news.metroreel.util.getContainer
import com.news.screens.models.base.FrameParams
import com.news.screens.ui.BaseContainerView
import com.sylavel.newscomau.app.models.AddFavouriteEvent
import com.sylavel.newscomau.app.utils.PodcastFavouriteHelper
import com.sylavel.newscomau.app.utils.PodcastSharePreferenceManager

suspend fun addFavouriteElementFrames(collectionScreen: BaseContainerView, activity: MEPodcastsActivity, event: AddFavouriteEvent) {
    val homeFavouriteFrame = PodcastSharePreferenceManager(activity).getFavouriteListFrame()
    val dividerFrameParams = homeFavouriteFrame?.templateDividerFrame
    // Without a stored list frame or a divider template, nothing is updated.
    if (homeFavouriteFrame != null && dividerFrameParams != null) {
        val currentFav = PodcastFavouriteHelper.getCurrentFavouriteFrameList(activity, homeFavouriteFrame)
        val favouriteFrameList = event.favouriteFrameList
        // Each favourite is followed by a divider frame
        val frameList: MutableList<FrameParams> = if (!currentFav.isNullOrEmpty()) {
            val newFavourites = favouriteFrameList.filter { !currentFav.contains(it) }
            (favouriteFrameList + currentFav).toSet().flatMap {
                listOf<FrameParams>(it, dividerFrameParams)
            }.toMutableList()
        } else {
            favouriteFrameList.toSet().flatMap {
                listOf<FrameParams>(it, dividerFrameParams)
            }.toMutableList()
        }
        collectionScreen.getContainer()?.updateFrames(frameList)
    }
}
