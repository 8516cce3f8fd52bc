/*
 * Callback that receives the new on or off state after a toggle.
 */
package app.article;

public interface BooleanActionListener {
  void onToggled(boolean isOn);
}
