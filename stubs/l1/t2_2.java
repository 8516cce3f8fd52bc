// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt under its obfuscated name l1.t2_2: a
// is getRectangleShape, the shape with square corners (nothing is drawn).
package l1;

public final class t2_2 {
    private static final z2_2 RECTANGLE = new z2_2() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private t2_2() { }

    public static z2_2 a() {
        return RECTANGLE;
    }
}
