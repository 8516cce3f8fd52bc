// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt under the cut-down package
// s: n is detectTapGestures(onDoubleTap, onLongPress, onPress, onTap) with its defaults mask. No
// pointer events arrive in the stand-in, so it detects no tap and returns.
package s;

import kotlin.Unit;

public final class TapGestureDetectorKt {
    private TapGestureDetectorKt() { }

    public static Object n(x1.PointerInputScope scope, Object onDoubleTap, Object onLongPress, Object onPress, Object onTap,
                           h20.Continuation continuation, int mask, Object marker) {
        return Unit.INSTANCE;
    }
}
