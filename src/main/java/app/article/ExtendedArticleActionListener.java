/*
 * Article listener that also receives keyed events with a component id and referring URL.
 */
package app.article;

public interface ExtendedArticleActionListener extends ArticleActionListener {
  void onExtendedEvent(String eventKey, String componentId, String refUrl);
}
