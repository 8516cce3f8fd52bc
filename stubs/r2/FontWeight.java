// Stand-in for androidx.compose.ui.text.font.FontWeight under the cut-down package r2.
package r2;

public interface FontWeight extends a0_2 {
}
