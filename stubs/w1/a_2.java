// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its obfuscated
// name w1.a_2: s0 is onPostFling (consumed, available velocities, continuation), which by default
// consumes nothing and answers Velocity.Zero (its packed value). Nothing scrolls in the stand-in,
// so no fling calls it.
package w1;

public interface a_2 {
    default Object s0(long consumed, long available, h20.d_2 continuation) {
        return 0L;
    }
}
