package com.sylavel.handset;

import ft.FeatureState;

/**
 * Gives the entitlement as it stands now (LoadingState, ReadyState, EmptyState …).
 */
public interface EntitlementProvider {
    FeatureState currentEntitlement();
}
