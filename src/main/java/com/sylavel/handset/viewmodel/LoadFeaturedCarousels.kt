/*
 * Fetches every featured carousel in parallel, sorts the results back into config order and
 * publishes them into homeCoreData. Fetches append to one shared list as they finish, so arrival
 * order is completion order until the sort.
 */
package com.sylavel.handset.viewmodel

import ft.HomeCoreData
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
    featuredCarousalConfigs
        .map { config ->
            async { mViewModel.fetchFeaturedCarousel(config, featuredCarousalList) }
        }
        .awaitAll()

    // Duplicate routes keep the later index, so their entries tie and, as sortWith is stable, stay
    // in completion order.
    val routeIndices = hashMapOf<String?, Int>()
    featuredCarousalConfigs.forEachIndexed { index, config ->
        routeIndices[config.route] = index
    }

    if (featuredCarousalList.size > 1) {
        featuredCarousalList.sortWith(
            FeaturedRouteComparator(routeIndices),
        )
    }

    // Mask 2039 keeps every field but firebaseConfigureFeaturedCarousalNews and refreshId.
    mViewModel.homeCoreData = HomeCoreData.`copy$default`(mViewModel.homeCoreData,
        null, null, null, featuredCarousalList, null, null, null, null, null, null, null,
        UUID.randomUUID(), 2039, null
    )
}
