// Stand-in for androidx.compose.animation.EnterExitTransitionKt under its obfuscated name f_2 (o:
// fadeIn$default, q: fadeOut$default: spec, initial or target alpha, defaults, marker): transitions
// that nothing animates.
package androidx.compose.animation;

public final class f_2 {
    private f_2() { }

    public static h_2 o(Object animationSpec, float initialAlpha, int defaults, Object marker) {
        return new h_2();
    }

    public static j_2 q(Object animationSpec, float targetAlpha, int defaults, Object marker) {
        return new j_2();
    }
}
