package article.newsstory;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Small view helpers for story rows.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows the drawable after the text (at its end), at the drawable's own size. */
    public static void setDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }
}
