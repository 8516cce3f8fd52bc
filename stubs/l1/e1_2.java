// Stand-in for androidx.compose.ui.graphics.Brush under its obfuscated name l1.e1_2: b is the
// Companion (a_2), whose f is verticalGradient$default (colours, startY, endY, tileMode, mask).
// A brush keeps its colours (boxed as l1.o1_2, not read: nothing is drawn) and range.
package l1;

import java.util.List;

public final class e1_2 extends androidx.compose.ui.graphics.Brush {
    public static final a_2 b = new a_2();

    public final float start, end;

    @SuppressWarnings("unchecked")
    e1_2(List<?> colors, float start, float end) {
        super((List) colors);
        this.start = start;
        this.end = end;
    }

    public static final class a_2 {
        public static e1_2 f(a_2 companion, List<?> colors, float startY, float endY, int tileMode, int mask, Object marker) {
            return new e1_2(colors, (mask & 2) != 0 ? 0f : startY, (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY);
        }
    }
}
