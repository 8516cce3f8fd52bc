// Stand-in for androidx.constraintlayout.compose.VerticalAnchorable under its obfuscated name
// d3.z_2 (a constrained item's start or end); a_2.a is linkTo$default.
package d3;

public interface z_2 {
    void linkTo(i_2.c_2 anchor, float margin, float goneMargin);

    final class a_2 {
        private a_2() { }

        /** linkTo with margin and goneMargin defaulted to 0 where bits 1 and 2 of mask are set. */
        public static void a(z_2 anchorable, i_2.c_2 anchor, float margin, float goneMargin, int mask, Object unused) {
            anchorable.linkTo(anchor, (mask & 2) != 0 ? 0f : margin, (mask & 4) != 0 ? 0f : goneMargin);
        }
    }
}
