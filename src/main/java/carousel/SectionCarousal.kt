package carousel

import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.Content

/**
 * One section's carousel on the home feed: the section and the stories fetched for it, at most
 * its article limit.
 */
data class SectionCarousal(val section: Section, val items: List<Content>)
