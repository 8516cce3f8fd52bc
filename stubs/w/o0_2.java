// Stand-in for androidx.compose.foundation.layout.SpacerKt under its obfuscated name w.o0_2.
package w;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class o0_2 {
    private o0_2() { }

    public static void a(Modifier modifier, Composer composer, int changed) {
    }
}
