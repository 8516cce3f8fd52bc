/*
 * Loads the featured carousels listed in the app configuration and publishes them as LiveData for
 * the UI. Building the view model starts a load. Each configured route is fetched concurrently,
 * each successful result becomes a CarouselItem pairing the route's settings with its sections,
 * and failures are only logged. Because fetches can finish in any order, the items are re-sorted
 * by configuration index before being posted.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sections.toSectionList
import carousel.CarouselItem
import com.sylavel.api.article.models.FeaturedCarouselData
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.config.AppConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import logging.Logger
import repository.ContentRepository
import result.Result

class AppConfigFeaturedCarouselViewModel(
    private val application: Application,
    private val contentRepository: ContentRepository,
    val apiKey: String
) : ViewModel() {
    /**
     * Null when the config manager holds no AppConfig, in which case a load posts an empty list.
     */
    val appConfig: AppConfig? = ConfigManager.getInstance(application)[AppConfig::class.java] as? AppConfig

    private val mutableCarousels = MutableLiveData<List<CarouselItem>>()
    val carousels: LiveData<List<CarouselItem>> = mutableCarousels

    init {
        loadCarousels()
    }

    fun loadCarousels() = viewModelScope.launch {
        val config = appConfig?.featuredCarousalConfig ?: emptyList()
        val carousels: MutableList<CarouselItem> = mutableListOf()
        config
            .map { featuredCarouselConfig ->
                async {
                    // A null route is fetched as an empty string. Each Success emission with
                    // non-null results adds another item, so one route can yield several
                    // carousels.
                    contentRepository.fetchContent(featuredCarouselConfig.route ?: "", apiKey)
                        .collect {
                            if (it is Result.Success<*>) {
                                val response = it.data as TcogResponse?
                                Logger.tree.log("Featured Carousal news ${response?.results}")
                                response?.results?.let { list ->
                                    carousels.add(
                                        CarouselItem(
                                            FeaturedCarouselData(
                                                featuredCarouselConfig.route,
                                                featuredCarouselConfig.linkedRoutes,
                                                featuredCarouselConfig.position,
                                                featuredCarouselConfig.isEnabled
                                            ),
                                            list.toSectionList()
                                        )
                                    )
                                }
                            } else {
                                Logger.tree.log("Carousal news fetch failed for ${featuredCarouselConfig.route}")
                            }
                        }
                }
            }.awaitAll()

        // Position of each route in the configuration, used to restore the configured order
        val orderMap = config.withIndex().associateTo(HashMap<String?, Int>()) { (index, value) ->
            value.route to index
        }

        if (carousels.size > 1) {
            // Example: routes A, B and C get indexes 0, 1 and 2, so a finished list [C, A] becomes
            // [A, C]. A duplicate route keeps its last index. A missing route gives a null key,
            // which sortBy places first.
            carousels.sortBy { orderMap[it.data?.route] }
        }

        // Assigned directly rather than posted, since viewModelScope runs on the main dispatcher.
        mutableCarousels.value = carousels
    }
}
