// Stand-in for kotlin.jvm.internal.Reflection under its obfuscated name o0_2; hands each call on.
package r20;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class o0_2 {
    private o0_2() {
    }

    public static KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
