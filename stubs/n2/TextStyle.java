// Stand-in for androidx.compose.ui.text.TextStyle under the cut-down package n2 (its static copy
// helper c; see r0_2).
package n2;

/**
 * Forwards the static copy helper c, every argument unchanged, to r0_2.c, which builds the copied
 * style.
 */
public final class TextStyle {
    private TextStyle() { }

    public static r0_2 c(androidx.compose.ui.text.TextStyle style, long color, long fontSize, r2.a0_2 fontWeight, Object fontStyle, Object fontSynthesis,
                       r2.k_2 fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
                       Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
                       Object drawStyle, int textAlign, int textDirection, long lineHeight, Object textIndent, Object platformStyle,
                       Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion, int mask, Object marker) {
        return r0_2.c(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background,
                textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight,
                textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker);
    }
}
