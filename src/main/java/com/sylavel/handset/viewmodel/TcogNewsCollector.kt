/*
 * Checks a news flow for fresh must-watch videos: it takes the video ids of the first seven news
 * stories and compares them with the ids stored in AppPreferences, raising newDataAvailable when
 * they differ. It only ever sets the flag to true; nothing here clears it.
 */
package com.sylavel.handset.viewmodel

import article.newsstory.filterNewsStories
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.utils.AppPreferences
import result.Result
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import video.toVideoItem

private class TcogNewsCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Result<TcogResponse>> {

    override suspend fun emit(value: Result<TcogResponse>) {
        when (value) {
            is Result.Success -> {
                val newsStories = value.data?.results
                val videoIds = newsStories?.filterNewsStories()
                    ?.map { it.toVideoItem() }
                    ?.take(7)
                    ?.map { it.videoId.orEmpty() }
                    .orEmpty()

                val usedVideoIds = AppPreferences.getDttvMustWatchVideos(viewModel.appContext)

                //Check if videoIds sets is different from usedVideoIds sets
                //If yes, then new data is available
                if (videoIds.toSet() != usedVideoIds!!.toSet()) {
                    Logger.log("New data change")
                    viewModel.newDataAvailable.value = true
                }
            }

            else -> Logger.log("DTTV must watch news fetch failed")
        }
    }
}
