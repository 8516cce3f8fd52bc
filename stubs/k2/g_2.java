// Stand-in for androidx.compose.ui.semantics.Role (a value class of int) under its obfuscated name
// k2.g_2: j is box-impl; the companion b's f is RadioButton.
package k2;

public final class g_2 {
    public static final a_2 b = new a_2();
    private final int value;

    private g_2(int value) {
        this.value = value;
    }

    public static g_2 j(int value) {
        return new g_2(value);
    }

    public int getValue() {
        return value;
    }

    public static final class a_2 {
        public int f() {
            return 3;
        }
    }
}
