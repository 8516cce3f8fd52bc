// Stand-in for androidx.compose.material.TextKt (Material 2) under its obfuscated name j0.s2_2: b is Text
// (it records its string, see androidx.compose.runtime.Composer), e is LocalTextStyle.
package j0;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class s2_2 {
    private s2_2() { }

    public static void b(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
                         int changed, int changed1, int defaults) {
        // Material 3 Text here, so defaults come from Material 3 locals, not Material 2's.
        TextKt.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Material 3's local, not Material 2's own LocalTextStyle.
     */
    public static ProvidableCompositionLocal<TextStyle> e() {
        return TextKt.getLocalTextStyle();
    }
}
