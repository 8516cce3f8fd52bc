@file:JvmName("FeaturedResults")

package featured

import article.newsstory.filterNewsStories
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory

/** A featured carousel's items from its route's list: the stories, in the list's order. */
fun fromResults(results: List<Content>): List<NewsStory> = results.filterNewsStories()
