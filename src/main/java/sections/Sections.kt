package sections

import article.newsstory.filterNewsStories
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory

/** A content list's stories in their order (other contents dropped); null when it holds none. */
fun List<Content>.toSections(): List<NewsStory>? = filterNewsStories().ifEmpty { null }
