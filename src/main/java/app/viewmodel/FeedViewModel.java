/*
 * Exposes the entitlement flow of the shared EntitlementStore instance as LiveData, converted once
 * when the view model is built.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import com.sylavel.handset.utils.EntitlementStore;
import ft.FeatureState;

public final class FeedViewModel extends ViewModel {
    private final LiveData<FeatureState> entitlement = androidx.lifecycle.FlowLiveDataConversions.asLiveData(EntitlementStore.instance.getEntitlementFlow());

    public final LiveData<FeatureState> getEntitlement() {
        return this.entitlement;
    }
}
