package com.sylavel.selritia.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selritia.model.SelriTiaPost
import app.selritia.model.SelriTiaStatus
import app.selritia.state.SelriTiaEvent
import app.selritia.state.SelriTiaUiState
import com.google.gson.Gson
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.livecoverage.LiveCoverage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import selritia.SelriTiaFragment

/**
 * The posts of one live blog: the story comes from the fragment's arguments, its feed from the
 * live coverage service, a page at a time, newest first. While the blog is live the first page
 * is checked again every [POLL_MILLIS]; posts found there that are not shown yet wait behind the
 * new-posts button.
 */
class SelriTiaViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    private val story: NewsStory? = savedStateHandle.get<NewsStory>(SelriTiaFragment.ARG_STORY)
    private val feedUrl = application.getString(R.string.selritia_feed_url) + (story?.liveCoverage?.id ?: "")
    private val client = OkHttpClient()
    private val gson = Gson()

    private val mutableUiState = MutableStateFlow(
        SelriTiaUiState(status = if (story?.hasLiveCoverage() == true) SelriTiaStatus.Live else SelriTiaStatus.Ended)
    )
    val uiState: StateFlow<SelriTiaUiState> = mutableUiState

    /** The first visible post, kept while the screen is away. */
    var scrollPosition = 0

    /** Set once the reader asked for the new posts: the list then goes to the top. */
    var watchLive = false
        private set

    private var newPosts: List<LiveCoverage.Content> = emptyList()
    private val loadedPages = HashSet<Int>()
    private var lastPageStart = 0

    init {
        viewModelScope.launch {
            loadPage(1)
            while (isLive()) {
                delay(POLL_MILLIS)
                checkForNewPosts()
            }
        }
    }

    fun isLive(): Boolean = uiState.value.status == SelriTiaStatus.Live

    /** The list position of the post with this id, -1 when none has it. */
    fun indexOf(key: String): Int = uiState.value.posts.indexOfFirst { it.id == key }

    /** Loads that page of the feed (once). */
    suspend fun refreshAt(page: Int) = loadPage(page)

    /** The list position where the last page loaded begins. */
    fun pageIndex(): Int = lastPageStart

    /** The position of the post the blog was opened at (its link's `#post` part), -1 when none. */
    fun selectedIndex(): Int = story?.link?.substringAfter('#', "")?.takeIf { it.isNotEmpty() }?.let { indexOf(it) } ?: -1

    fun setLoading(loading: Boolean) {
        mutableUiState.value = uiState.value.copy(isLoading = loading)
    }

    fun onEvent(event: SelriTiaEvent) {
        when (event) {
            is SelriTiaEvent.ViewModelEventAction -> viewModelScope.launch { loadPage(event.page) }
            is SelriTiaEvent.Default -> showNewPosts()
            is SelriTiaEvent.PostExpanded -> {
                val posts = uiState.value.posts.toMutableList()
                if (event.position in posts.indices) {
                    posts[event.position] = posts[event.position].copy(expanded = event.expanded)
                    mutableUiState.value = uiState.value.copy(posts = posts)
                }
            }
            is SelriTiaEvent.Refresh -> viewModelScope.launch { checkForNewPosts() }
        }
    }

    /** Adds a page of older posts below those shown; a page is loaded once. */
    private suspend fun loadPage(page: Int) {
        if (!loadedPages.add(page)) return
        setLoading(true)
        val feed = fetch(page)
        setLoading(false)
        if (feed == null) {
            loadedPages.remove(page)
            return
        }
        val shown = uiState.value.posts.map { it.content }
        lastPageStart = shown.size
        val known = shown.mapNotNull { it.id }.toSet()
        val all = shown + feed.content.orEmpty().filter { it.id != null && it.id !in known }
        mutableUiState.value = uiState.value.copy(posts = toPosts(all), status = SelriTiaStatus.of(feed.status))
    }

    private suspend fun checkForNewPosts() {
        val feed = fetch(1) ?: return
        val known = uiState.value.posts.mapNotNull { it.content.id }.toSet()
        newPosts = feed.content.orEmpty().filter { it.id != null && it.id !in known }
        mutableUiState.value = uiState.value.copy(hasNewPosts = newPosts.isNotEmpty(), status = SelriTiaStatus.of(feed.status))
    }

    private fun showNewPosts() {
        val all = newPosts + uiState.value.posts.map { it.content }
        newPosts = emptyList()
        watchLive = true
        mutableUiState.value = uiState.value.copy(posts = toPosts(all), hasNewPosts = false)
    }

    /** Pinned posts first; a pinned post lists the key events; an opened post stays open. */
    private fun toPosts(contents: List<LiveCoverage.Content>): List<SelriTiaPost> {
        val expanded = uiState.value.posts.filter { it.expanded }.map { it.id }.toSet()
        val keyEvents = contents.filter { it.isKeyEvent == true }
        val link = story?.link?.substringBefore('#') ?: ""
        return contents.sortedByDescending { it.postPinnedStatus == true }.mapIndexed { position, content ->
            val id = content.id!!
            SelriTiaPost(
                id = id,
                position = position,
                content = content,
                link = "$link#$id",
                expanded = id in expanded,
                keyEvents = if (content.postPinnedStatus == true) keyEvents else emptyList()
            )
        }
    }

    /** One page of the feed, null when it cannot be had. */
    private suspend fun fetch(page: Int): LiveCoverage? = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url("$feedUrl?page=$page").build()).execute().use { response ->
                if (!response.isSuccessful) null
                else gson.fromJson(response.body?.string(), LiveCoverage::class.java)
            }
        } catch (e: Exception) {
            Logger.log("Live blog page $page: ${e.message}")
            null
        }
    }

    companion object {
        const val POLL_MILLIS = 30_000L
    }
}
