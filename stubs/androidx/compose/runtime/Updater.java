// Stand-in for androidx.compose.runtime.Updater: node properties are not applied (nothing is laid
// out); set() hands a node's modifier to the composer, whose clickable makes what the node shows
// tappable.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Updater {
    Updater() { }

    public static k_2 a(Composer composer) {
        return (k_2) composer;
    }

    public static k_2 constructor_impl(Composer composer) {
        return (k_2) composer;
    }

    public static void c(Composer composer, Object value, Function2 block) {
        composer.standIn().nodeModifier(value);
    }

    public static void set_impl(Composer composer, Object value, Function2 block) {
        c(composer, value, block);
    }

    public static void b(Composer composer, Object value, Function2 block) {
        c(composer, value, block);
    }
}
