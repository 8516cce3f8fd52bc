// Stand-in for androidx.compose.animation.core.EasingKt under its obfuscated name p.l0_2: f is
// LinearEasing, which answers its fraction unchanged.
package p;

public final class l0_2 {
    public interface Easing {
        float transform(float fraction);
    }

    private static final Easing LINEAR = fraction -> fraction;

    private l0_2() { }

    public static Easing f() {
        return LINEAR;
    }
}
