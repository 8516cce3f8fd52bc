// Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name r2.a0_2, with its
// Companion (a_2, field e). The real FontWeight implements these, so values pass both ways.
package r2;

import androidx.compose.ui.text.font.FontWeight;

public interface a0_2 {
    a_2 e = FontWeight.e;

    interface a_2 {
        a0_2 a();
        a0_2 b();
        a0_2 c();
        a0_2 d();
        a0_2 e();
        a0_2 f();
        a0_2 g();
        a0_2 h();
        a0_2 i();
        a0_2 j();
        a0_2 k();
        a0_2 l();
        a0_2 m();
        a0_2 n();
        a0_2 o();
        a0_2 p();
    }
}
