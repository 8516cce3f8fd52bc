// Stand-in for androidx.constraintlayout.compose.ConstraintLayoutBaseScope (constraintlayout-compose)
// under its obfuscated name d3.i_2, with its anchors: b_2 HorizontalAnchor (a reference's top or
// bottom), c_2 VerticalAnchor (start or end). Nothing is measured: an anchor only names its side.
package d3;

public abstract class i_2 {
    /** helpersHashCode: changed by helper calls (guidelines, barriers); the callers make none. */
    protected int helpersHashCode;

    public final int e() {
        return helpersHashCode;
    }

    /** reset. */
    public void f() {
        helpersHashCode = 0;
    }

    public static final class b_2 {
        final Object id;
        final String side;

        b_2(Object id, String side) {
            this.id = id;
            this.side = side;
        }

        @Override
        public String toString() {
            return id + "." + side;
        }
    }

    public static final class c_2 {
        final Object id;
        final String side;

        c_2(Object id, String side) {
            this.id = id;
            this.side = side;
        }

        @Override
        public String toString() {
            return id + "." + side;
        }
    }
}
