/*
 * Callback with no arguments, run when some action is triggered.
 */
package app.article;

public interface ActionListener {
  void onActionTriggered();
}
