// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name n2.r0_2: a TextStyle
// built with the decompiled 26-argument constructor or copied from another style; c is the copy
// helper with its defaults mask (see TextStyle), I is merge. Getters that the decompiled files assign to r0_2
// hand out this type.
package n2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

public class r0_2 extends TextStyle {
    public r0_2(long color, long fontSize, r2.a0_2 fontWeight, Object fontStyle, Object fontSynthesis, r2.k_2 fontFamily,
                String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
                long background, TextDecoration textDecoration, Object shadow, Object drawStyle, int textAlign, int textDirection,
                long lineHeight, Object textIndent, Object platformStyle, Object lineHeightStyle, int lineBreak, int hyphens,
                Object textMotion, int mask, Object marker) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
                textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight,
                textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker);
    }

    public r0_2(TextStyle other) {
        super(other);
    }

    /** The Companion as the decompiled readers reach it through r0_2: a is Default, as this type. */
    public static final StyleCompanion d = new StyleCompanion();

    public static final class StyleCompanion {
        private StyleCompanion() { }

        public r0_2 a() {
            return new r0_2(TextStyle.Companion.getDefault());
        }
    }

    /** merge, under its obfuscated name. */
    public r0_2 I(TextStyle other) {
        return new r0_2(merge(other));
    }

    public static r0_2 c(TextStyle style, long color, long fontSize, r2.a0_2 fontWeight, Object fontStyle, Object fontSynthesis,
                         r2.k_2 fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
                         Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
                         Object drawStyle, int textAlign, int textDirection, long lineHeight, Object textIndent, Object platformStyle,
                         Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion, int mask, Object marker) {
        return TextStyle.c(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, (TextDecoration) textDecoration, shadow, drawStyle,
                textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask,
                marker);
    }
}
