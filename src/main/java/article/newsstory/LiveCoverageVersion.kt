package article.newsstory

import com.sylavel.api.content.model.NewsStory

/**
 * The Kotlin form of NewsStoryExtensionsKt.isLiveCoverageV2: live coverage present, enabled and
 * at version 2.
 */
fun NewsStory.isLiveCoverageV2(): Boolean {
    val liveCoverage = liveCoverage ?: return false
    return liveCoverage.isEnabled && liveCoverage.version == 2
}
