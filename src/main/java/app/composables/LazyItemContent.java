/*
 * Draws the lazy-list row at a given index. It takes the Location from items, marks it selected
 * when it equals the value in the shared selectedLocation holder, and gives LocationListItem a new
 * LocationSelectListener bound to the same holder and view model. The c override unboxes the four
 * arguments and forwards them to itemContent.
 */
package app.composables;

import androidx.compose.runtime.p1_2;

import com.sylavel.commonapi.model.location.Location;
import com.sylavel.handset.viewmodel.EditMyLocalViewModel;

import java.util.List;

public final class LazyItemContent extends kotlin.jvm.internal.Lambda implements q20.r_2 {
    final List items;
    final p1_2 selectedLocation;
    final EditMyLocalViewModel viewModel;

    public LazyItemContent(List items, p1_2 selectedLocation, EditMyLocalViewModel viewModel) {
        super(4);
        this.items = items;
        this.selectedLocation = selectedLocation;
        this.viewModel = viewModel;
    }

    public final void itemContent(y.c_2 itemScope, int index, androidx.compose.runtime.k_2 composer, int changed) {
        int dirty;
        // dirty gains 4 or 2 from W(itemScope), and 32 or 16 from d(index), but only when changed
        // leaves bits 0x6 or 0x30 unset. For example, changed 0 with results true and false gives
        // 4 | 16 = 20.
        if ((changed & 6) == 0) {
            dirty = (composer.W(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 146 is 0x92, so dirty 0x92 makes the first argument false, while dirty 20 gives 20 &
        // 0x93 = 16 and makes it true.
        if (composer.p((dirty & 0x93) != 146, dirty & 1)) {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-632812321, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            Location location = (Location) items.get(index);
            composer.X(225577051);
            EditMyLocalScreenKt.LocationListItem(location,
                    kotlin.jvm.internal.Intrinsics.areEqual(EditMyLocalScreenKt.getSelectedLocation(selectedLocation), location),
                    new LocationSelectListener(viewModel, selectedLocation), composer, 8, 0);
            composer.R();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        } else {
            composer.N();
        }
    }

    @Override
    public Object c(Object o, Object o1, Object o2, Object o3) {
        itemContent((y.c_2) o, ((Number) o1).intValue(), (androidx.compose.runtime.k_2) o2,
                ((Number) o3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
