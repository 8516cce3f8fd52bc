// Stand-in for androidx.compose.ui.node.ComposeUiNode under its obfuscated name d2.g_2 (Companion
// a_2, field k3).
package d2;

import androidx.compose.ui.node.ComposeUiNode;

public interface g_2 extends ComposeUiNode {
    a_2 k3 = new a_2();

    final class a_2 extends ComposeUiNode.Companion {
    }
}
