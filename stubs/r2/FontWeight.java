// Stand-in for androidx.compose.ui.text.font.FontWeight under the cut-down package r2 (the
// real-named FontWeight implements it).
package r2;

public interface FontWeight extends a0_2 {
    /** The Companion, whose getters hand out the real-named FontWeight (which implements this). */
    androidx.compose.ui.text.font.FontWeight.Companion e = androidx.compose.ui.text.font.FontWeight.e;
}
