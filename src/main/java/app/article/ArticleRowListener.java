package app.article;

import actions.AdLoader;

/**
 * Implemented by a host activity that listens to the article's rows; the hero row gets it as its
 * ad listener.
 */
public interface ArticleRowListener extends AdLoader {
}
