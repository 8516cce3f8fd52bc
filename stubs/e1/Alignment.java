// Stand-in for androidx.compose.ui.Alignment under the cut-down package e1.
package e1;

public interface Alignment extends e_2 {
    androidx.compose.ui.Alignment.Companion a = androidx.compose.ui.Alignment.a;
}
