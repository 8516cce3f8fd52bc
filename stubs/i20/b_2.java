// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt under its obfuscated name b_2; f hands on
// to getCOROUTINE_SUSPENDED.
package i20;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class b_2 {
    private b_2() {
    }

    public static Object f() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
