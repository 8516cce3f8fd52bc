package pager;

/**
 * Implemented by the activity that hosts article pages: builds the entry of a page.
 */
public interface ArticleProvider {

    ArticleEntry createArticlePage(int position);
}
