// Stand-in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf, getValue/setValue,
// derivedStateOf, collectAsState, snapshotFlow, mutableStateListOf...) with the obfuscated names
// the decompiled files call: states hold and update their values; a flow collected as state is
// remembered and updates its state from the composer's main-thread scope; a snapshot flow emits
// again when a state its block read changes.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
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

fun <T> StateFlow<T>.collectAsState(): State<T> = collected(this, value, StandInComposer.current())

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext): State<T> = collected(this, value, StandInComposer.current())

fun <T : R, R> Flow<T>.collectAsState(initial: R): State<R> = collected(this, initial, StandInComposer.current())

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext): State<R> =
    collected(this, initial, StandInComposer.current())

/** A flow collected into a state: the state is remembered, its collector (on the main thread, once the content has run) runs while the flow stays the same. */
private class Collected<T>(initial: T) : Forgettable {
    val state = StandInState(initial)
    var flow: Flow<T>? = null
    var job: Job? = null

    override fun forget() {
        job?.cancel()
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T : R, R> collected(flow: Flow<T>, initial: R, composer: StandInComposer): StandInState<R> {
    val c = composer.remembered(Collected::class.java, null) { Collected(initial) } as Collected<R>
    if (c.flow != flow) {
        c.job?.cancel()
        c.flow = flow
        composer.afterContent { c.job = composer.scope.launch { flow.collect { c.state.value = it } } }
    }
    return c.state
}

/** The forms the decompiled files call: (flow, context, composer, changed, defaults). */
fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): a4_2<T> =
    collected(flow, flow.value, composer.standIn())

fun <T> b(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): a4_2<T> =
    collected(flow, flow.value, composer.standIn())

fun <T : R, R> collectAsState(flow: Flow<T>, initial: R, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): a4_2<R> =
    collected(flow, initial, composer.standIn())

/** The block's value, and again each time a state it read changes (on the main thread), repeats left out. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changed = Channel<Unit>(Channel.CONFLATED)
    var reads: Set<Any> = emptySet()
    val watcher: (Any) -> Unit = { if (it in reads) changed.trySend(Unit) }
    StandInComposer.watchers.add(watcher)
    try {
        var last: Any? = changed
        while (true) {
            val (value, read) = StandInComposer.tracking(block)
            reads = read
            if (value != last) {
                last = value
                emit(value)
            }
            changed.receive()
        }
    } finally {
        StandInComposer.watchers.remove(watcher)
    }
}

fun <T> derivedStateOf(calculation: () -> T, composer: Composer?): a4_2<T> = ReadState(calculation)

/** A remembered state that each composition sets to the newest value. */
private class Updated<T>(value: T) {
    val state = StandInState(value)
}

fun <T> rememberUpdatedState(newValue: T): State<T> = rememberUpdatedState(newValue, StandInComposer.current(), 0)

fun <T> rememberUpdatedState(newValue: T, composer: Composer, changed: Int): a4_2<T> =
    composer.standIn().remembered(Updated::class.java, null) { Updated(newValue) }.state.also { it.value = newValue }
