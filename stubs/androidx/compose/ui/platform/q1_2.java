// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its obfuscated name q1_2
// (f: LocalDensity, l: LocalLayoutDirection).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;

public final class q1_2 {
    private q1_2() { }

    public static ProvidableCompositionLocal<Density> f() {
        return CompositionLocalsKt.getLocalDensity();
    }

    public static ProvidableCompositionLocal<a3.t_2> l() {
        return CompositionLocalsKt.getLocalLayoutDirection();
    }
}
