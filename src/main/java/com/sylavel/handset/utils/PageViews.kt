/*
 * Turns four name parts into one screen-view record and hands it to the tracking context.
 */
package com.sylavel.handset.utils

import tracking.TrackingContext
import tracking.TrackingPages

/** Records a screen view named "prefix:section:subSection:page" in [section]. */
fun trackPageView(trackingContext: TrackingContext, section: String, subSection: String, page: String, pageNamePrefix: String) {
    // An empty subSection still keeps its slot, e.g. "app:news::index".
    trackingContext.track(
        TrackingPages(
            pageName = listOf(pageNamePrefix, section, subSection, page).joinToString(":"),
            sectionName = section,
            pageType = page
        )
    )
}
