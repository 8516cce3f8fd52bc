package com.sylavel.handset.viewmodel

import com.sylavel.handset.config.FeaturedCarouselConfig
import ft.FeaturedCarouselNews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.UUID

internal suspend fun CoroutineScope.loadFeaturedCarousels(
    featuredCarousalConfigs: List<FeaturedCarouselConfig>,
    mViewModel: HomeViewModel,
) {
    val featuredCarousalList: MutableList<FeaturedCarouselNews> = arrayListOf()
    // Configs fetch concurrently, so entries arrive in completion order.
    featuredCarousalConfigs
        .map { config ->
            async { mViewModel.fetchFeaturedCarousel(config, featuredCarousalList) }
        }
        .awaitAll()

    // All null routes share one key. Because sortWith is stable, they keep their completion order
    // among themselves.
    val routeIndices = hashMapOf<String?, Int>()
    featuredCarousalConfigs.forEachIndexed { index, config ->
        routeIndices[config.route] = index
    }

    if (featuredCarousalList.size > 1) {
        featuredCarousalList.sortWith(
            FeaturedRouteComparator(routeIndices),
        )
    }

    mViewModel.homeCoreData = mViewModel.homeCoreData.copy(
        firebaseConfigureFeaturedCarousalNews = featuredCarousalList,
        uuid = UUID.randomUUID(),
    )
}
