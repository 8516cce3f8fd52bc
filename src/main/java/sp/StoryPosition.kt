package sp

import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory

/** A story's place in a section's carousel: the section, its index there and the story. */
data class StoryPosition(val section: Section, val index: Int, val story: NewsStory)
