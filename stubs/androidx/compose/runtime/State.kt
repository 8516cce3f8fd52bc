// Stand-in for androidx.compose.runtime State, MutableState (and their obfuscated names a4_2,
// p1_2), SnapshotMutationPolicy and the snapshot list: a state holds its value and updates it,
// telling the composer of each read and change (see StandInComposer).
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

/** State under its obfuscated name. */
interface a4_2<T> : State<T>

/** MutableState under its obfuscated name. */
interface p1_2<T> : MutableState<T>, a4_2<T>

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

/** The one state holder: it keeps the value it was last given; a reader composing is told when it changes. */
class StandInState<T>(value: T) : p1_2<T>, IntState, MutableIntState {
    @Volatile
    private var current: T = value

    override var value: T
        get() {
            StandInComposer.read(this)
            return current
        }
        set(v) {
            if (current != v) {
                current = v
                StandInComposer.written(this)
            }
        }

    @Suppress("UNCHECKED_CAST")
    override var intValue: Int
        get() = value as Int
        set(v) { value = v as T }
    override fun toString(): String = "MutableState(value=$current)"
}

interface IntState {
    val intValue: Int
}

interface MutableIntState : IntState {
    override var intValue: Int
}

/** A State whose value is read from elsewhere each time (derivedStateOf, StateFlow). */
class ReadState<T>(private val read: () -> T) : a4_2<T> {
    override val value: T get() = read()
}
