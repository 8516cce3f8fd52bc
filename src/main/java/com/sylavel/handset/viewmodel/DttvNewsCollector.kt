/*
 * Writes a video-story list into the view model's homeCoreData from a news flow: each successful
 * result is narrowed to news stories with a non-blank primary video origin id and replaces the
 * previous list, while failures are logged and leave it unchanged.
 */
package com.sylavel.handset.viewmodel

import ft.HomeCoreData
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.tcog.TcogResponse
import article.newsstory.filterNewsStories
import result.Result
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class DttvNewsCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Result<TcogResponse>> {

    override suspend fun emit(value: Result<TcogResponse>) {
        when (value) {
            is Result.Success ->
                value.data?.results?.filterNewsStories()?.let {
                    // Stories without primaryVideo or with a blank originId are dropped; of three
                    // stories, one lacking primaryVideo, two remain.
                    val dTTVCarousalNews: List<NewsStory> = it.filter { it.primaryVideo?.originId.isNullOrBlank().not() }

                    // Unlike the carousel loaders, this does not set a new uuid.
                    // Mask 4079 keeps every field but dTTVCarousalNews.
                    viewModel.homeCoreData = HomeCoreData.`copy$default`(viewModel.homeCoreData,
                        null, null, null, null, dTTVCarousalNews, null, null, null, null, null, null, null, 4079, null
                    )
                }

            else -> Logger.log("DTTV carousal news fetch failed")
        }
    }
}
