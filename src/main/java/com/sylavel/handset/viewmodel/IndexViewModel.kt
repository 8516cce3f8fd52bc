package com.sylavel.handset.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.ArticleApi
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.Layout
import com.sylavel.handset.ui.states.IndexView
import ft.RouteTypes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The index page's model: loads a route's stories from the content service, groups them into
 * sections and lays each section out as the page's blocks.
 */
class IndexViewModel(application: Application) : AndroidViewModel(application) {

    /** The route's sections and the service's layout entries, as the last fetch left them. */
    data class IndexNewsState(val news: List<SectionData> = emptyList(), val layouts: List<Layout>? = null)

    private val state = MutableStateFlow(IndexView.UIState())

    private var newsState = IndexNewsState()

    fun uiState(): StateFlow<IndexView.UIState> = state

    fun getAppContext(): Context = getApplication()

    fun getNewsState(): IndexNewsState = newsState

    fun setNewsState(newsState: IndexNewsState) {
        this.newsState = newsState
    }

    fun setState(reducer: IndexView.UIState.() -> IndexView.UIState) {
        state.update(reducer)
    }

    /**
     * Fetches the route's list; with stories the page shows their sections, without (or on a
     * failed fetch) the no-results view.
     */
    fun load(route: RouteTypes) {
        viewModelScope.launch {
            setState(StartLoadingUpdater::applyState)
            ArticleApi.fetch(getAppContext(), route.info().slug).collect(TcogResultsCollector(this@IndexViewModel))
            if (newsState.news.isEmpty()) showEmptyResults() else showResults()
        }
    }

    private fun showResults() {
        setState(ShowResultsUpdater(newsState.news)::applyState)
        setState(RefreshIdStateUpdater(newsState.news.flatMap(::sectionBlocks)))
    }

    private fun showEmptyResults() {
        val title = Ref.ObjectRef<String>().apply { element = getAppContext().getString(R.string.index_no_results_title) }
        val subtitle = Ref.ObjectRef<String>().apply { element = getAppContext().getString(R.string.index_no_results_subtitle) }
        setState(ResultsStateUpdater(title, subtitle))
    }

    /**
     * A section's blocks as IndexBlocks lays out a story row: a header when the section has a
     * title, the first story medium, the rest small.
     */
    private fun sectionBlocks(section: SectionData): List<IndexView.UiBlock> {
        val blocks = ArrayList<IndexView.UiBlock>()
        if (!section.title.isNullOrBlank()) {
            blocks.add(IndexView.UiBlock.SectionHeader(section.title, section = Section(section.title, section.route, false)))
        }
        section.stories.forEachIndexed { index, story ->
            blocks.add(
                if (index == 0) IndexView.UiBlock.MediumHorizontalThumbnailStoryBlock(story)
                else IndexView.UiBlock.SmallHorizontalThumbnailStoryBlock(story)
            )
        }
        return blocks
    }
}
