// Stand-in for androidx.compose.material.icons.Icons under its obfuscated name k0.a_2 (field a: the
// object, whose a() is Filled; a_3.a: Filled's instance).
package k0;

import androidx.compose.material.icons.Icons;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() { }

    public Icons.Filled a() {
        return Icons.Filled.INSTANCE;
    }

    public static final class a_3 {
        public static final Icons.Filled a = Icons.Filled.INSTANCE;

        private a_3() { }
    }
}
