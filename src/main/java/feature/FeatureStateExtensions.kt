@file:JvmName("FeatureStateExtensions")

package feature

import ft.FeatureState
import ft.FeatureStateChecks

/** The reader's features are known (ready) or could not be had (error); null is neither. */
fun FeatureState?.isReadyOrError(): Boolean = FeatureStateChecks.isReadyOrError(this)
