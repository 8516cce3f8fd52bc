// Stand-in for androidx.compose.animation.core.InfiniteTransition under its obfuscated name p.t0_2
// (f: its $stable flags): a transition that runs its animations without end; in the stand-in no
// frame passes, so each stays at its initial value.
package p;

public final class t0_2 {
    public static final int f = 0;
    public final String label;

    t0_2(String label) {
        this.label = label;
    }
}
