package entitlement

import ft.FeatureState
import ft.ReadyState

/** The reader's entitlement as the entitlement store holds it. */
typealias SubscriptionState = FeatureState

/** Entitled only once the store holds ReadyState: a subscription, connected to an account or not. */
fun isEntitled(state: SubscriptionState): Boolean = state is ReadyState
