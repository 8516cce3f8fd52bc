package ui;

import android.widget.TextView;

import article.newsstory.FontProvider;

/**
 * Sets a text view's typeface from a font asset path such as "fonts/Roboto-Regular.ttf".
 */
public final class FontHelper {

    private FontHelper() {
    }

    public static void applyFont(TextView textView, String fontPath) {
        textView.setTypeface(FontProvider.getTypeface(textView.getContext(), fontPath));
    }
}
