// Stand-in for androidx.compose.foundation.lazy.grid.GridCells under its obfuscated name z.b_2
// (a_2 is GridCells.Fixed, a fixed number of columns).
package z;

public abstract class b_2 {
    public static final class a_2 extends b_2 {
        final int count;

        public a_2(int count) {
            this.count = count;
        }
    }
}
