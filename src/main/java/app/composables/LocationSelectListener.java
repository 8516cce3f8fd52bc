/*
 * Click handler for a list row. It first writes the chosen Location into the shared selection
 * holder, so the highlighted row changes without the view model reseeding it. It then reports the
 * location through onLocationSelected.
 */
package app.composables;

import androidx.compose.runtime.p1_2;

import com.sylavel.commonapi.model.location.Location;
import com.sylavel.handset.viewmodel.EditMyLocalViewModel;

final class LocationSelectListener extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    final EditMyLocalViewModel viewModel;
    final p1_2 selectedLocation;

    LocationSelectListener(EditMyLocalViewModel viewModel, p1_2 selectedLocation) {
        super(1);
        this.viewModel = viewModel;
        this.selectedLocation = selectedLocation;
    }

    public final void select(Location newLocation) {
        // A null location throws from this check before either write happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newLocation, "newLocation");
        EditMyLocalScreenKt.setSelectedLocation(selectedLocation, newLocation);
        viewModel.onLocationSelected(newLocation);
    }

    @Override
    public Object invoke(Object o) {
        select((Location) o);
        return kotlin.Unit.INSTANCE;
    }
}
