/*
 * Passes every argument straight through to x2_2.b in the same order, inserting a fixed 1 between
 * maxLines and onTextLayout.
 */
package app.carousel;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.e_2;

import o0.x2_2;

/**
 * Text in the menu's type: Text with one line at least and the given style.
 */
public final class MenuTextKt {
    /**
     * The private constructor leaves only the static call usable.
     */
    private MenuTextKt() {
    }

    public static final void MenuText(String text, e_2 modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, Object onTextLayout, Object style,
            k_2 composer, int changed, int changed1, int defaults) {
        // The changed, changed1 and defaults bits go through unaltered, so nothing here adjusts
        // them for the inserted argument.
        x2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
