package com.sylavel.handset.utils

import ft.FeatureState
import kotlinx.coroutines.flow.StateFlow

/** The reader's current entitlement, as the entitlement store publishes it. */
object SubscriptionStateHolder {
    fun subscriptionState(): StateFlow<FeatureState> = EntitlementStore.instance.entitlementFlow
}
