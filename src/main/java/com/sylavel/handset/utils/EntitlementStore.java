/*
 * Process-wide holder of the current entitlement FeatureState, which starts as LoadingState until
 * setEntitlementStatus is called. The state lives in static fields, so all callers share one flow.
 */
package com.sylavel.handset.utils;

import ft.FeatureState;
import ft.LoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EntitlementStore {
    private EntitlementStore() { }

    public static final EntitlementStore instance = new EntitlementStore();


    private static MutableStateFlow entitlementState =  StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
    /**
     * This is the same object as entitlementState, exposed under the read-only type. A StateFlow
     * does not emit a value equal to its current one.
     */
    private static StateFlow entitlementFlow = entitlementState;

    public final void setEntitlementStatus(FeatureState entitlementStatus) {
        entitlementState.setValue(entitlementStatus);
    }

    public final StateFlow<FeatureState> getEntitlementFlow() {
        return entitlementFlow;
    }
}
