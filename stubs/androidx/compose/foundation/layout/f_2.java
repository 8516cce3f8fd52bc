// Stand-in for androidx.compose.foundation.layout.BoxKt under its obfuscated name f_2 (a is the
// content-less Box(modifier): nothing to run).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import b2.f0_2;

public final class f_2 {
    private f_2() { }

    public static f0_2 g(e1.e_2 alignment, boolean propagateMinConstraints) {
        return BoxKt.g(alignment, propagateMinConstraints);
    }

    public static f0_2 i(e1.e_2 alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.g(alignment, propagateMinConstraints);
    }

    public static void a(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
    }
}
