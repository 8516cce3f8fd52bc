package app.sections

import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.viewmodel.SectionData

/**
 * Groups a content list's stories by their primary section, sections in the order their first
 * story comes; a story without a primary section makes a section of its own kind (no title, no
 * route). Contents that are not stories are dropped.
 */
fun List<Content>.toSectionList(): List<SectionData> =
    filterIsInstance<NewsStory>()
        .groupBy { it.primarySection?.route }
        .map { (route, stories) -> SectionData(stories.first().primarySection?.caption, route, stories) }
