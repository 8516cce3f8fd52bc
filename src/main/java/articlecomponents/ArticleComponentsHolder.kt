package articlecomponents

import com.sylavel.api.content.model.NewsStory

/**
 * What an article page is drawn from: its story, the article components switched on for it and
 * the signed-in member's id (null when no one is signed in).
 */
data class ArticleComponentsHolder(
    val article: NewsStory?,
    val componentSettings: Map<String, Boolean>,
    val memberId: String?
)
