// Stand-in for androidx.core.view.WindowInsetsCompat under its obfuscated name d2_2, for its static
// members: b is CONSUMED, m_2 is Type (g is systemBars).
package androidx.core.view;

public final class d2_2 {
    public static final WindowInsetsCompat b = WindowInsetsCompat.CONSUMED;

    private d2_2() {
    }

    public static final class m_2 {
        private m_2() {
        }

        public static int g() {
            return WindowInsetsCompat.Type.systemBars();
        }
    }
}
