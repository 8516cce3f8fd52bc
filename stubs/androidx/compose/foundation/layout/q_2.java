// Stand-in for androidx.compose.foundation.layout.PaddingKt under its obfuscated name q_2: the
// modifiers hand back the modifier they are given (nothing is laid out).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

/**
 * Negative padding passes silently here; Compose throws for it.
 */
public final class q_2 {
    private q_2() { }

    public static e_2 i(Modifier modifier, float p0) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 j(Modifier modifier, float p0, float p1) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 k(Modifier modifier, float p0, float p1, int p2, Object p3) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 l(Modifier modifier, float p0, float p1, float p2, float p3) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 m(Modifier modifier, float p0, float p1, float p2, float p3, int p4, Object p5) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 h(Modifier modifier, w.c0_2 p0) {
        return c_2.asObfuscated(modifier);
    }

    public static PaddingValues a(float all) {
        return PaddingKt.a(all);
    }

    public static PaddingValues b(float horizontal, float vertical) {
        return PaddingKt.b(horizontal, vertical);
    }

    /**
     * mask is ignored, so each float is kept as given, where Compose makes each masked side 0.dp.
     */
    public static PaddingValues e(float start, float top, float end, float bottom, int mask, Object marker) {
        return PaddingKt.e(start, top, end, bottom, mask, marker);
    }
}
