package articlepage

/**
 * Told when an article page's content has been viewed, so the host can count the view.
 */
interface ArticleAdListener {
    fun onContentViewed(pCapiId: String, pContentType: String)
}
