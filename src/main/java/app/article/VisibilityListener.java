package app.article;

/**
 * Told the new visibility state whenever it changes.
 */
public interface VisibilityListener {
  void onVisibilityChanged(boolean isVisible);
}
