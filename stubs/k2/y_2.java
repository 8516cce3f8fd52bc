// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its obfuscated name
// k2.y_2.
package k2;

public interface y_2 {
}
