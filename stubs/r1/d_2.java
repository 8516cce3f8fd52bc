// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its obfuscated name r1.d_2 (the
// real-named ImageVector implements it); k is its Companion.
package r1;

public interface d_2 {
    Companion k = new Companion();

    final class Companion {
        private Companion() { }
    }
}
