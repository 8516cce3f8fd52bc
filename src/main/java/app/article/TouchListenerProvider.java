/*
 * Supplies a touch listener that callers can attach to views.
 */
package app.article;

import android.view.View;

public interface TouchListenerProvider {
  View.OnTouchListener getOnTouchListener();
}
