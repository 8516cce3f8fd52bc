// Stand-in for androidx.compose.ui.Alignment under its obfuscated name e1.e_2, with its nested
// Companion (a_2, field a), Horizontal (b_2) and Vertical (c_2). The real-named Alignment types
// implement these, so values pass both ways.
package e1;

import androidx.compose.ui.Alignment;

public interface e_2 {
    a_2 a = Alignment.a;

    interface b_2 extends e_2 { }

    interface c_2 extends e_2 { }

    interface a_2 {
        c_2 a();
        e_2 b();
        e_2 c();
        e_2 d();
        e_2 e();
        e_2 f();
        b_2 g();
        e_2 h();
        c_2 i();
        b_2 j();
        b_2 k();
        c_2 l();
        e_2 m();
        e_2 n();
        e_2 o();
    }
}
