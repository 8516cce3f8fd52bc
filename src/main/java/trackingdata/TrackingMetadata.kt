package trackingdata

import android.content.Context
import android.net.Uri
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.content.model.NewsStory
import tracking.TrackingPages

/**
 * The article fields of an analytics event: the page name of a story's article page, its path,
 * and the story's own fields added to an event's pages.
 */
object TrackingMetadata {

    /** "prefix|route|article", as the other article page views are named. */
    @JvmStatic
    fun pageName(story: NewsStory, context: Context): String =
        context.getString(R.string.analytics_page_name_prefix) + "|" + (story.primarySection?.route ?: "") + "|article"

    /** The path of the story's web address ("/news/story-id"), or "" without one. */
    @JvmStatic
    fun contentPath(story: NewsStory): String =
        (story.canonicalUrl ?: story.link)?.let { Uri.parse(it).path } ?: ""

    @JvmStatic
    fun attachStory(pages: TrackingPages, story: NewsStory): TrackingPages = pages.copy(
        articleId = story.id,
        contentId = story.id,
        articleTitle = story.title,
        byline = story.byline,
        publishedDate = story.dateLive,
        primarySection = story.primarySection?.route
    )
}
