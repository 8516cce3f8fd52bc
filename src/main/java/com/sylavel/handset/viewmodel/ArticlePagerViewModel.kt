package com.sylavel.handset.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.ArticleApi
import com.google.gson.Gson
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.helper.impl.ArticleTrackingMetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import result.Result
import trackingdata.TrackingMetadata
import trackingmapper.TrackingMetaDataMapper

/**
 * The article pager's state, kept across configuration changes: the section whose stories it
 * pages through, the position it started at and came from, where it was opened from, and the
 * section's stories as the content service lists them (galleries included, other content left
 * out). Each load emits the whole list once it arrives; the last list is replayed to a new
 * collector.
 */
class ArticlePagerViewModel(application: Application) : AndroidViewModel(application) {
    private var section: Section? = null
    private var selection = 0
    private var lastPage = -1
    private var fromMyLocal = false
    private var fromMyNews = false
    private var currentStory: NewsStory? = null
    private var articles: List<NewsStory> = emptyList()
    private val articlesFlow = MutableSharedFlow<List<NewsStory>>(replay = 1)
    private val loading = MutableStateFlow(false)

    /** Whether a section was set, i.e. the launch extras were already read. */
    fun hasState(): Boolean = section != null

    fun setSection(section: Section?) {
        this.section = section
    }

    fun getSection(): Section? = section

    fun setSelection(selection: Int) {
        this.selection = selection
    }

    fun getSelectedIndex(): Int = selection

    fun setLastPage(lastPage: Int) {
        this.lastPage = lastPage
    }

    fun setFromMyLocal(fromMyLocal: Boolean) {
        this.fromMyLocal = fromMyLocal
    }

    fun isFromMyLocal(): Boolean = fromMyLocal

    fun setFromMyNews(fromMyNews: Boolean) {
        this.fromMyNews = fromMyNews
    }

    fun isFromMyNews(): Boolean = fromMyNews

    fun setCurrentStory(story: NewsStory) {
        currentStory = story
    }

    fun setArticles(articles: List<NewsStory>) {
        this.articles = articles
    }

    fun articles(): List<NewsStory> = articles

    fun getArticleCount(): Int = articles.size

    /** The story at a position, null outside the list. */
    fun getStory(position: Int): NewsStory? = articles.getOrNull(position)

    fun getNewsStory(position: Int): NewsStory? = getStory(position)

    fun getAnalyticsPageName(story: NewsStory): String = TrackingMetadata.pageName(story, getApplication())

    /** Vertical (9:16) videos open in the vertical player when the config's video settings say so. */
    fun isVerticalVideoEnabled(): Boolean = appConfig()?.videoConfig?.verticalVideoEnabled == true

    /**
     * The comments screen's tracking data for the story at a position, as JSON: the story's fields,
     * its route without the "app-route/" prefix and the config's comment terms and guidelines.
     */
    fun getCommentsMetadata(position: Int): String? {
        val story = getStory(position) ?: return null
        val config = appConfig()
        val metaData = ArticleTrackingMetaData(
            story.byline, story.dateLive ?: "", story.id, story.paidStatus?.name, "", story.originalSource,
            (story.primarySection?.route ?: "").replace("app-route/", "").lowercase(), story.contentType?.name,
            story.isCommentsShown, false, story.isCommentsAllowed, story.link, null, story.canonicalUrl, "",
            true, false, story.commentsCount.toString(), false,
            config?.termsConditions ?: "", config?.commentGuidelines ?: ""
        )
        return Gson().toJson(TrackingMetaDataMapper.toCommentTrackingMetaData(metaData))
    }

    fun loadingState(): StateFlow<Boolean> = loading

    fun articlesFlow(): Flow<List<NewsStory>> = articlesFlow

    /** Loads the section's stories; a failed load keeps the list there is. */
    fun loadArticles(context: Context, section: Section) {
        viewModelScope.launch {
            loading.value = true
            ArticleApi.fetch(context, section.slug).collect { result ->
                if (result is Result.Success) {
                    articlesFlow.emit(result.data?.results.orEmpty().filterIsInstance<NewsStory>())
                }
            }
            loading.value = false
        }
    }

    private fun appConfig(): AppConfig? =
        ConfigManager.getInstance(getApplication()).get(AppConfig::class.java) as AppConfig?
}
