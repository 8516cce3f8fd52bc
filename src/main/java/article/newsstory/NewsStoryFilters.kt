@file:JvmName("NewsStoryFilters")

package article.newsstory

import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory

/** The stories of a content list, in their order; other content is dropped. */
fun List<Content>.filterNewsStories(): List<NewsStory> = filterIsInstance<NewsStory>()
