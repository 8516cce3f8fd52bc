// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt under the obfuscated package i20; f hands on
// to getCOROUTINE_SUSPENDED.
package i20;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static Object f() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
