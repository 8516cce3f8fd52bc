// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a mutable list whose reads
// and changes the composer is told of, as a state's (see StandInComposer).
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.StandInComposer

class SnapshotStateList<T> : AbstractMutableList<T>() {
    private val list = ArrayList<T>()

    override val size: Int
        get() {
            StandInComposer.read(this)
            return list.size
        }

    override fun get(index: Int): T {
        StandInComposer.read(this)
        return list[index]
    }

    override fun set(index: Int, element: T): T = list.set(index, element).also { StandInComposer.written(this) }

    override fun add(index: Int, element: T) {
        list.add(index, element)
        StandInComposer.written(this)
    }

    override fun removeAt(index: Int): T = list.removeAt(index).also { StandInComposer.written(this) }
}
