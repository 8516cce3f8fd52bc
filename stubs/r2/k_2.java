// Stand-in for androidx.compose.ui.text.font.FontFamily under its obfuscated name r2.k_2.
package r2;

public interface k_2 {
}
