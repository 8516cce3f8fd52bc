/*
 * Reducer that discards the incoming state and builds a new UIState around newsList, drawing a
 * fresh random uuid on every invocation.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ui.states.HomeView
import java.util.UUID

private class UpdateNewsListState(private val newsList: List<NewsStory>) : (HomeView.UIState) -> HomeView.UIState {
    override fun invoke(state: HomeView.UIState): HomeView.UIState =
        HomeView.UIState(
            false,
            newsList,
            false,
            uuid = UUID.randomUUID(),
        )
}
