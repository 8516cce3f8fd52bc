// Stand-in for androidx.compose.animation.core.InfiniteRepeatableSpec under its obfuscated name
// p.s0_2 (d: its $stable flags): a tween repeated without end in a repeat mode (nothing runs it).
package p;

public final class s0_2 {
    public static final int d = 0;
    public final t1_2 animation;
    public final e1_2 repeatMode;

    s0_2(t1_2 animation, e1_2 repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }
}
