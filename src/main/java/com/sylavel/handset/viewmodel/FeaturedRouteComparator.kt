/*
 * Orders featured carousels by the position of their route in a precomputed route-to-index map, so
 * results follow config order.
 */
package com.sylavel.handset.viewmodel

import ft.FeaturedCarouselNews

internal class FeaturedRouteComparator(
    private val routeIndices: HashMap<String?, Int>,
) : Comparator<FeaturedCarouselNews> {

    override fun compare(
        left: FeaturedCarouselNews,
        right: FeaturedCarouselNews,
    ): Int = compareValues(
        routeIndices[left.config?.route],
        routeIndices[right.config?.route],
    )
}
