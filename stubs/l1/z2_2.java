// Stand-in for androidx.compose.ui.graphics.Shape under its obfuscated name l1.z2_2: a named shape
// (nothing is drawn).
package l1;

public interface z2_2 {
}
