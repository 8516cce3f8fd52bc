// Stand-in for androidx.compose.runtime.ProvidedValue under its obfuscated name f2_2 (i: the
// stability flags of the compiled class, which the stand-in does not track).
package androidx.compose.runtime;

public final class f2_2 {
    public static final int i = 0;

    private f2_2() { }
}
