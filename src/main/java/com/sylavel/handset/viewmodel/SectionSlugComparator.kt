/*
 * Sorts section carousels by their slug's index in a precomputed map; slugs missing from the map
 * sort first.
 */
package com.sylavel.handset.viewmodel

import carousel.SectionCarousal

internal class SectionSlugComparator(
    private val slugIndices: HashMap<String, Int>,
) : Comparator<SectionCarousal> {

    override fun compare(
        left: SectionCarousal,
        right: SectionCarousal,
    ): Int = compareValues(
        slugIndices[left.section.slug],
        slugIndices[right.section.slug],
    )
}
