// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under the cut-down
// package x1: c is Modifier.pointerInput(key, handler). Nothing is laid out or touched, so the
// handler never runs and the modifier comes back as it was.
package x1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerInputFilterKt {
    private SuspendingPointerInputFilterKt() { }

    public static Modifier c(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier;
    }
}
