// Stand-in for androidx.compose.ui.text.font.FontFamily under the cut-down package r2.
package r2;

public interface FontFamily extends k_2 {
}
