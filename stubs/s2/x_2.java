// Stand-in for androidx.compose.ui.text.input.KeyboardCapitalization (a value class of int) under its obfuscated
// name s2.x_2: its companion b; b.c() is Sentences (3).
package s2;

public final class x_2 {
    public static final a_2 b = new a_2();

    public static final class a_2 {
        public int c() {
            return 3;
        }
    }
}
