/*
 * Immutable record of a HorizontalScrollView with horizontal and vertical scroll offsets; the view
 * must be non-null and the offsets are unchecked. There is no equals or hashCode, so two records
 * for the same view and offsets are distinct objects.
 */
package ft;

import android.widget.HorizontalScrollView;

public final class ScrollViewPosition {
    private final int scrollX;
    private final int scrollY;
    private final HorizontalScrollView view;

    public ScrollViewPosition(HorizontalScrollView view, int scrollX, int scrollY) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    public final HorizontalScrollView getView() {
        return this.view;
    }

    public final int getScrollX() {
        return this.scrollX;
    }

    public final int getScrollY() {
        return this.scrollY;
    }
}
