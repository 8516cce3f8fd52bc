// Stand-in for androidx.compose.ui.text.SpanStyle under its obfuscated name n2.c0_2: the constructor
// the decompiled files call (color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
// fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
// background, textDecoration, shadow, platformStyle, drawStyle, mask, marker) builds the
// stand-in's SpanStyle from the values it keeps.
package n2;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.SpanStyleKt;

public final class c0_2 {
    private final SpanStyle style;

    public c0_2(long color, long fontSize, r2.a0_2 fontWeight, Object fontStyle, Object fontSynthesis, r2.k_2 fontFamily,
                String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
                long background, Object textDecoration, Object shadow, Object platformStyle, Object drawStyle, int mask, Object marker) {
        this.style = SpanStyleKt.spanStyleOf(color, fontSize, fontWeight, fontFamily, letterSpacing, background);
    }

    public SpanStyle spanStyle() {
        return style;
    }
}
