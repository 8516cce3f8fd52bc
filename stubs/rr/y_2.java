// Stand-in for a Material Text under its obfuscated name rr.y_2 (a: text, modifier, color,
// fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
// lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed flags,
// defaults); it records its string like the other Texts (see androidx.compose.runtime.Composer).
package rr;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class y_2 {
    private y_2() { }

    public static void a(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1,
                         int defaults) {
        composer.standIn().show(text, modifier);
    }
}
