// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name t_2; hands each call on.
package r20;

import kotlin.jvm.internal.Intrinsics;

public final class t_2 {
    private t_2() {
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void h(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void x(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
