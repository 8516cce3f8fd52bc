/*
 * Callback that receives a single string when its action runs.
 */
package app.article;

public interface StringActionListener {
  void onStringAction(String s);
}
