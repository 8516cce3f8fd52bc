// Stand-in for androidx.compose.animation.AnimationModifierKt under its obfuscated name e_2: b is
// Modifier.animateContentSize (modifier, spec, finishedListener, defaults mask, marker), which
// hands back the modifier: nothing is measured or animated here.
package androidx.compose.animation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;

public final class e_2 {
    private e_2() { }

    public static androidx.compose.ui.e_2 b(Modifier modifier, Object animationSpec, Object finishedListener, int mask,
                                            Object marker) {
        return c_2.asObfuscated(modifier);
    }
}
