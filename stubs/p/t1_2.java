// Stand-in for androidx.compose.animation.core.TweenSpec under its obfuscated name p.t1_2: a tween
// of this duration after this delay (nothing runs it).
package p;

public final class t1_2 {
    public final int durationMillis;
    public final int delayMillis;

    t1_2(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
