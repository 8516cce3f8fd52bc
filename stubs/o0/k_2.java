// Stand-in for androidx.compose.material3.ButtonDefaults under its obfuscated name o0.k_2: a is
// the instance, o its $stable flags; a.b is buttonColors (container, content, disabled container,
// disabled content colours).
package o0;

import androidx.compose.runtime.Composer;

public final class k_2 {
    public static final k_2 a = new k_2();
    public static final int o = 0;

    private k_2() { }

    public j_2 b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer,
                 int changed, int defaults) {
        return new j_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
