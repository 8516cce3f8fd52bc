// Stand-in for androidx.compose.material3.TopAppBarDefaults under its obfuscated name o0.g3_2 (a:
// the instance; its a: topAppBarColors, e: windowInsets, each with composer and flags; g: the
// flags its callers pass; the method g: topAppBarColors(containerColor, scrolledContainerColor,
// navigationIconContentColor, titleContentColor, actionIconContentColor) with its defaults mask).
package o0;

import androidx.compose.runtime.Composer;

public final class g3_2 {
    public static final g3_2 a = new g3_2();
    public static final int g = 0;

    private g3_2() { }

    public f3_2 a(Composer composer, int changed) {
        return new f3_2();
    }

    public w.t0_2 e(Composer composer, int changed) {
        return new w.t0_2() { };
    }

    public f3_2 g(long containerColor, long scrolledContainerColor, long navigationIconContentColor, long titleContentColor,
            long actionIconContentColor, Composer composer, int changed, int defaults) {
        return new f3_2();
    }
}
