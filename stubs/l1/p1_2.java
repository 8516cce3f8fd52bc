// Stand-in for androidx.compose.ui.graphics.ColorFilter under its obfuscated name l1.p1_2: field b is
// the Companion, and a_2.b its tint with the defaults mask (companion, colour, blend mode, mask,
// marker); a filter keeps its colour (nothing is drawn).
package l1;

public final class p1_2 {
    public static final a_2 b = new a_2();

    private final long color;

    private p1_2(long color) {
        this.color = color;
    }

    public long color() {
        return color;
    }

    public static final class a_2 {
        private a_2() { }

        public static p1_2 b(a_2 companion, long color, int blendMode, int mask, Object marker) {
            return new p1_2(color);
        }
    }
}
