// Stand-in for androidx.compose.runtime.ComposablesKt (remember, currentComposer, key hash):
// remember runs its block each time (the content runs once).
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

val currentComposer: Composer
    get() = StandInComposer.current()

inline fun <T> remember(calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T = calculation()

inline fun <T> key(vararg keys: Any?, block: () -> T): T = block()

fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compositeKeyHash

fun a(composer: Composer, changed: Int): Int = composer.compositeKeyHash

fun invalidApplier(): Unit = throw IllegalStateException("Invalid applier")

fun c(): Unit = invalidApplier()
