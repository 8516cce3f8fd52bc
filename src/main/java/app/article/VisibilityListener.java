/*
 * Adds visibility change notifications to the UtilityActions callbacks it extends.
 */
package app.article;

public interface VisibilityListener extends actions.UtilityActions {
  void onVisibilityChanged(boolean isVisible);
}
