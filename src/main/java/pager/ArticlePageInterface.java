package pager;

import app.article.ArticleActionListener;

/**
 * Implemented by the activity that pages through articles: the article pages' callbacks, and the
 * connection changes the pager shows and hides its comment controls and offline banner by.
 */
public interface ArticlePageInterface extends ArticleActionListener {

    void updateConnectionState(boolean isConnected);
}
