// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspending handler
// that Modifier.pointerInput runs in a PointerInputScope (x1).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(x1.PointerInputScope scope, h20.Continuation continuation);
}
