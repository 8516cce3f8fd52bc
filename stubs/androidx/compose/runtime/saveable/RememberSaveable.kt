// Stand-in for androidx.compose.runtime.saveable.rememberSaveable: like remember, it runs its block
// (the stand-in's content runs once; nothing is saved across recreation).
@file:JvmName("RememberSaveableKt")

package androidx.compose.runtime.saveable

inline fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = init()
