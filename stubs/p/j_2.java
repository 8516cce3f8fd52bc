// Stand-in for androidx.compose.animation.core.AnimationSpecKt under its obfuscated name p.j_2 (l:
// tween$default: duration, delay, easing, defaults, marker): a spec that nothing runs.
package p;

public final class j_2 {
    private j_2() { }

    /** A tween of this duration after this delay. */
    public static final class Tween {
        public final int durationMillis;
        public final int delayMillis;

        Tween(int durationMillis, int delayMillis) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
        }
    }

    public static Tween l(int durationMillis, int delayMillis, Object easing, int defaults, Object marker) {
        return new Tween(durationMillis, delayMillis);
    }
}
