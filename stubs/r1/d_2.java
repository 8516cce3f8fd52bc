// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its obfuscated name r1.d_2 (the
// real-named ImageVector implements it).
package r1;

public interface d_2 {
}
