// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a plain mutable list.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> : MutableList<T> by ArrayList<T>()
