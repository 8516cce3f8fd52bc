// Stand-in for androidx.compose.foundation.layout.Arrangement under its obfuscated name w.c_2
// (field a: the Arrangement object, whose one-letter getters the callers use).
package w;

import androidx.compose.foundation.layout.Arrangement;

public final class c_2 {
    public static final Arrangement a = Arrangement.a;

    private c_2() { }
}
