/*
 * Callback that is given one string of text.
 */
package app.article;

public interface TextActionListener {
  void onText(String s);
}
