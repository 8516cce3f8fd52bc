// Stand-in for androidx.compose.animation.core.AnimationSpecKt under its obfuscated name p.j_2 (l:
// tween$default: duration, delay, easing, defaults, marker; e: infiniteRepeatable$default: spec,
// repeat mode, initial start offset, defaults, marker): specs that nothing runs.
package p;

public final class j_2 {
    private j_2() { }

    public static t1_2 l(int durationMillis, int delayMillis, Object easing, int defaults, Object marker) {
        return new t1_2((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis);
    }

    public static s0_2 e(t1_2 animation, e1_2 repeatMode, long initialStartOffset, int defaults, Object marker) {
        return new s0_2(animation, (defaults & 2) != 0 ? e1_2.Restart : repeatMode);
    }
}
