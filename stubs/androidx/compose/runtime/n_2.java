// Stand-in for androidx.compose.runtime.ComposerKt under its obfuscated name n_2.
package androidx.compose.runtime;

public final class n_2 {
    private n_2() { }

    public static boolean H() { return false; }

    public static void P(int key, int dirty1, int dirty2, String info) { }

    public static void O() { }
}
