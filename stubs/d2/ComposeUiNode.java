// Stand-in for androidx.compose.ui.node.ComposeUiNode under the cut-down package d2.
package d2;

public interface ComposeUiNode extends g_2 {
    g_2.a_2 Companion = g_2.k3;
    g_2.a_2 k3 = g_2.k3;
}
