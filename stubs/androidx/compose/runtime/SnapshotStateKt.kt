// Stand-in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf, getValue/setValue,
// derivedStateOf, collectAsState, snapshotFlow, mutableStateListOf...) with the obfuscated names
// the decompiled files call: states hold and update their values; a flow collected as state
// updates its state from the composer's main-thread scope.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun <T> mutableStateOf(value: T): MutableState<T> = StandInState(value)

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>?): p1_2<T> = StandInState(value)

fun <T> `mutableStateOf$default`(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): p1_2<T> =
    StandInState(value)

/** Obfuscated name of mutableStateOf$default. */
fun <T> i(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): p1_2<T> = StandInState(value)

fun mutableIntStateOf(value: Int): MutableIntState = StandInState(value)

fun <T> mutableStateListOf(): SnapshotStateList<T> = SnapshotStateList()

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> =
    SnapshotStateList<T>().also { it.addAll(elements) }

fun <T> derivedStateOf(calculation: () -> T): State<T> = ReadState(calculation)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }

fun <T> StateFlow<T>.collectAsState(): State<T> = ReadState { this.value }

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext): State<T> = ReadState { this.value }

fun <T : R, R> Flow<T>.collectAsState(initial: R): State<R> = collectInto(this, initial, StandInComposer.current())

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext): State<R> =
    collectInto(this, initial, StandInComposer.current())

private fun <T : R, R> collectInto(flow: Flow<T>, initial: R, composer: StandInComposer): State<R> {
    val state = StandInState(initial)
    composer.scope.launch { flow.collect { state.value = it } }
    return state
}

/** The forms the decompiled files call: (flow, context, composer, changed, defaults). */
fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): a4_2<T> =
    ReadState { flow.value }

fun <T> b(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): a4_2<T> =
    ReadState { flow.value }

fun <T : R, R> collectAsState(flow: Flow<T>, initial: R, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): a4_2<R> {
    val state = StandInState(initial)
    composer.standIn().scope.launch { flow.collect { state.value = it } }
    return state
}

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow { emit(block()) }

fun <T> derivedStateOf(calculation: () -> T, composer: Composer?): a4_2<T> = ReadState(calculation)

fun <T> rememberUpdatedState(newValue: T): State<T> = StandInState(newValue)

fun <T> rememberUpdatedState(newValue: T, composer: Composer, changed: Int): a4_2<T> = StandInState(newValue)

