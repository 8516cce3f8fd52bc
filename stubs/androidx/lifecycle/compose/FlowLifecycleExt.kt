// Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle taking the Lifecycle itself:
// collected as the owner form in FlowExt.kt is (while the composition lasts).
@file:JvmName("FlowLifecycleExtKt")

package androidx.lifecycle.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.collectAsStateWithLifecycle(
    initialValue: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): State<T> = collectAsState(initialValue)
