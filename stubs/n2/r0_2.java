// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name n2.r0_2 (c is the
// copy helper with its defaults mask; see TextStyle). The real TextStyle implements it.
package n2;

import androidx.compose.ui.text.TextStyle;

public interface r0_2 {
    TextStyle.Companion d = TextStyle.d;

    /** The colour, under its obfuscated getter name (Java sees a Color as its long). */
    long h();

    static TextStyle c(r0_2 style, long color, long fontSize, r2.a0_2 fontWeight, Object fontStyle, Object fontSynthesis,
                       r2.k_2 fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
                       Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
                       Object drawStyle, int textAlign, int textDirection, long lineHeight, Object textIndent, Object platformStyle,
                       Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion, int mask, Object marker) {
        return TextStyle.c(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background,
                (androidx.compose.ui.text.style.TextDecoration) textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight,
                textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker);
    }
}
