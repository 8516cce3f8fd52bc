// Stand-in for androidx.compose.ui.text.input.ImeAction (a value class of int) under its obfuscated
// name s2.r_2: its companion b; b.b() is Default (1).
package s2;

public final class r_2 {
    public static final a_2 b = new a_2();

    public static final class a_2 {
        public int b() {
            return 1;
        }
    }
}
