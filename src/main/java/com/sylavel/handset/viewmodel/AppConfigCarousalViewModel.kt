/*
 * Builds article carousels for the sections named in the app config and publishes them through
 * carousal. refreshCarousals fetches every section concurrently and appends successful results to
 * a shared list. It then waits for comment counts on those carousels' items, restores the
 * configured order and posts the list.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import article.newsstory.NewsStoryExtensionsKt
import api.ArticleApi
import carousel.SectionCarousal
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.config.AppConfig
import comments.CommentRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import logging.Logger
import result.Result

class AppConfigCarousalViewModel(
    val application: Application,
    private val commentRepository: CommentRepository
) : ViewModel() {

    /**
     * Null when the config lookup yields no AppConfig; refreshCarousals then does nothing.
     */
    private val appConfig = ConfigManager.getInstance(application).get(AppConfig::class.java) as? AppConfig
    private val _carousal = MutableLiveData<List<SectionCarousal>>()
    val carousal: LiveData<List<SectionCarousal>> = _carousal

    fun refreshCarousals() {
        // With no config or no section list, nothing is launched and carousal keeps its previous
        // value.
        val sections = appConfig?.carousalSections ?: return
        viewModelScope.launch {
            val tmpList = arrayListOf<SectionCarousal>()
            sections.map { section ->
                async {
                    // Only a success with a non-empty results list adds a carousal, capped at the
                    // section's articleLimit; empty or failed fetches add nothing, so tmpList can
                    // be shorter than sections.
                    ArticleApi.fetch(application, section.slug)
                        .collect { result ->
                            when (result) {
                                is Result.Success -> {
                                    (result.data as TcogResponse?)?.let { tcogResponse ->
                                        if (tcogResponse.results?.size ?: 0 > 0) {
                                            tcogResponse.results?.let { results ->
                                                tmpList.add(
                                                    SectionCarousal(
                                                        section = section,
                                                        items = results.take(section.articleLimit)
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                else -> Logger.log("Top stories carousal fetch failed for ${section.slug}")
                            }
                        }
                }
            }.awaitAll()

            // Runs only after every fetch has finished, so counts are requested just for carousals
            // that were kept.
            fetchSectionsFor(tmpList)

            // If two sections share a slug, the later position wins.
            val sectionPositionMap = hashMapOf<String, Int>()
            sections.forEachIndexed { position, section ->
                sectionPositionMap[section.slug] = position
            }

            // Fetches finish in any order, so restore the configured section order
            if (tmpList.size > 1) {
                // For example, sections [a, b, c] give a→0, b→1, c→2; a finished list [c, a] sorts
                // to [a, c].
                tmpList.sortBy {
                    sectionPositionMap[it.section.slug]
                }
            }
            _carousal.value = tmpList
        }

    }

    private suspend fun fetchSectionsFor(sectionCarousal: List<SectionCarousal>) =
        coroutineScope {
            sectionCarousal.map {
                async {
                    // Adapts a continuation-passing call; it either returns a value at once or
                    // suspends until the callee resumes the continuation.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        NewsStoryExtensionsKt.fetchCommentsCounts(commentRepository, it.items, continuation)
                    }
                }
            }.awaitAll()
        }
}
