package app.ui.util;

import android.view.View;

/**
 * Shows or hides a view (a progress bar, or the content it stands in for).
 */
public final class ProgressBarUtil {

    private ProgressBarUtil() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
