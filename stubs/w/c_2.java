// Stand-in for androidx.compose.foundation.layout.Arrangement under its obfuscated name w.c_2
// (field a), with its nested Horizontal (e_2), HorizontalOrVertical (f_2) and Vertical (m_2).
// The real-named Arrangement types implement these, so values pass both ways.
package w;

import androidx.compose.foundation.layout.Arrangement;

public interface c_2 {
    c_2 a = Arrangement.INSTANCE;

    interface e_2 { }

    interface m_2 { }

    interface f_2 extends e_2, m_2 { }

    m_2 a();
    f_2 b();
    e_2 c();
    f_2 d();
    f_2 e();
    f_2 f();
    e_2 g();
    m_2 h();
    f_2 o(float space);
}
