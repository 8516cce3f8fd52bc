// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated name t_2: the
// modifiers hand back the modifier they are given (nothing is laid out).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

/**
 * Every method hands back its modifier unchanged and ignores every other argument, unlike the
 * Compose size modifiers, which chain a size constraint.
 */
public final class t_2 {
    private t_2() { }

    public static e_2 d(Modifier modifier, float p0, int p1, Object p2) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 f(Modifier modifier, float p0, int p1, Object p2) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 h(Modifier modifier, float p0, int p1, Object p2) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 g(Modifier modifier, float p0) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 i(Modifier modifier, float p0) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 q(Modifier modifier, float p0) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 v(Modifier modifier, float p0) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 j(Modifier modifier, float p0, float p1) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 k(Modifier modifier, float p0, float p1, int p2, Object p3) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 x(Modifier modifier, float p0, float p1, int p2, Object p3) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 B(Modifier modifier, Object p0, boolean p1, int p2, Object p3) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 D(Modifier modifier, Object p0, boolean p1, int p2, Object p3) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 z(Modifier modifier, Object p0, boolean p1, int p2, Object p3) {
        return c_2.asObfuscated(modifier);
    }


}
