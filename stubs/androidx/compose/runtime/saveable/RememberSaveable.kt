// Stand-in for androidx.compose.runtime.saveable.rememberSaveable: remembered as remember is
// (nothing is saved across recreation).
@file:JvmName("RememberSaveableKt")

package androidx.compose.runtime.saveable

fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = androidx.compose.runtime.remembering(init, inputs, init)
