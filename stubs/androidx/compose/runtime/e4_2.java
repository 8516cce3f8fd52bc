// Stand-in for androidx.compose.runtime.Updater under its obfuscated name e4_2: Updater's members.
package androidx.compose.runtime;

public final class e4_2 extends Updater {
    private e4_2() { }
}
