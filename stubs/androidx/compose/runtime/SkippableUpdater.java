// Stand-in for androidx.compose.runtime.SkippableUpdater: it hands on the composer.
package androidx.compose.runtime;

public final class SkippableUpdater {
    private SkippableUpdater() { }

    public static k_2 b(Composer composer) {
        return (k_2) composer;
    }

    public static SkippableUpdater a(Composer composer) {
        return new SkippableUpdater();
    }
}
