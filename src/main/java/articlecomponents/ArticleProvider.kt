package articlecomponents

/**
 * Implemented by the activity that hosts article pages: hands a page what it is drawn from.
 */
interface ArticleProvider {
    fun getArticleComponents(articlePosition: Int): ArticleComponentsHolder
}
