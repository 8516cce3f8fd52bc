// Stand-in for androidx.compose.runtime.SkippableUpdater under its obfuscated name w2_2.
package androidx.compose.runtime;

public final class w2_2 {
    private w2_2() { }

    public static k_2 b(Composer composer) {
        return (k_2) composer;
    }

    public static w2_2 a(Composer composer) {
        return new w2_2();
    }
}
