package drawables;

import android.widget.TextView;

/**
 * Puts an icon before a text view's text, with a gap taken from a dimension resource.
 */
public final class DrawableHelper {

    private DrawableHelper() {
    }

    public static void applyDrawable(TextView textView, int drawableRes, int paddingDimenRes) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
        textView.setCompoundDrawablePadding(textView.getResources().getDimensionPixelSize(paddingDimenRes));
    }
}
