package styles;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/**
 * The roadblock's content panel: a plain white panel over the article image behind it.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void applyStyle(LinearLayout content) {
        content.setBackgroundColor(ContextCompat.getColor(content.getContext(), android.R.color.white));
    }
}
