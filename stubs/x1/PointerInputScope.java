// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under the cut-down package x1:
// the scope a pointer-input handler runs in. No pointer events arrive in the stand-in.
package x1;

public interface PointerInputScope {
}
