package com.sylavel.handset.viewmodel

import ft.HomeCoreData
import com.sylavel.api.config.model.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import carousel.SectionCarousal
import java.util.UUID

internal suspend fun CoroutineScope.loadCarouselSections(
    visibleSections: List<Section>,
    mViewModel: HomeViewModel,
) {
    val carouselSectionList: MutableList<SectionCarousal> = arrayListOf()
    // All sections fetch concurrently, so entries arrive in completion order rather than section
    // order.
    visibleSections
        .map { section ->
            async { mViewModel.fetchCarouselNews(section, carouselSectionList) }
        }
        .awaitAll()

    // If slugs repeat, each keeps the index of its last occurrence.
    val slugIndices = hashMapOf<String, Int>()
    visibleSections.forEachIndexed { index, section ->
        slugIndices[section.slug] = index
    }

    if (carouselSectionList.size > 1) {
        carouselSectionList.sortWith(
            SectionSlugComparator(slugIndices),
        )
    }

    // The new uuid marks the data as changed even when the list equals the previous one.
    // Mask 2043 keeps every field but firebaseConfigureCarousalNews and refreshId.
    mViewModel.homeCoreData = HomeCoreData.`copy$default`(mViewModel.homeCoreData,
        null, null, carouselSectionList, null, null, null, null, null, null, null, null,
        UUID.randomUUID(), 2043, null
    )
}
