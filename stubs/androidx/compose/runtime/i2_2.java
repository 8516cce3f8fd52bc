// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt under its obfuscated name i2_2.
package androidx.compose.runtime;

public final class i2_2 {
    private i2_2() { }

    public static int a(int flags) {
        return flags;
    }
}
