// Stand-in for androidx.compose.ui.text.input.KeyboardType (a value class of int) under its obfuscated
// name s2.y_2: its companion b; b.h() is Text (1).
package s2;

public final class y_2 {
    public static final a_2 b = new a_2();

    public static final class a_2 {
        public int h() {
            return 1;
        }
    }
}
