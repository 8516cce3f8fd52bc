// Stand-in for androidx.compose.runtime.ComposablesKt under its obfuscated name h_2.
package androidx.compose.runtime;

public final class h_2 {
    private h_2() { }

    public static int a(Composer composer, int changed) {
        return composer.getCompositeKeyHash();
    }

    public static void c() {
        ComposablesKt.invalidApplier();
    }
}
