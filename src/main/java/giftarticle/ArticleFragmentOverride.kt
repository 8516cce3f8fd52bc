package giftarticle

import androidx.fragment.app.Fragment
import com.sylavel.api.content.model.NewsStory
import selritia.SelriTiaFragment

/**
 * Chooses a fragment other than the article body for stories that need one: a story whose live
 * coverage is switched on at version 2 is shown as a live blog.
 */
object ArticleFragmentOverride {

    /** The same test as NewsStoryExtensionsKt.isLiveCoverageV2; a null story is never overridden. */
    fun shouldOverride(article: NewsStory?): Boolean {
        val liveCoverage = article?.liveCoverage ?: return false
        return liveCoverage.isEnabled && liveCoverage.version == 2
    }

    fun createFragment(article: NewsStory): Fragment = SelriTiaFragment.newInstance(article)
}
