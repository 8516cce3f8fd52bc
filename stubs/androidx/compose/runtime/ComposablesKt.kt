// Stand-in for androidx.compose.runtime.ComposablesKt (remember, currentComposer, key hash):
// remember keeps its block's value in the running composition while its keys stay equal (by the
// block's class and turn, see StandInComposer.remembered); outside composition it runs the block.
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

val currentComposer: Composer
    get() = StandInComposer.current()

/** The value remembered for this block (its class names the call site) while the keys stay equal. */
fun <T> remembering(block: Any, keys: Array<out Any?>?, calculation: () -> T): T {
    val composer = StandInComposer.running() ?: return calculation()
    return composer.remembered(block.javaClass, keys, calculation)
}

fun <T> remember(calculation: () -> T): T = remembering(calculation, null, calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = remembering(calculation, arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = remembering(calculation, arrayOf(key1, key2), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    remembering(calculation, arrayOf(key1, key2, key3), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = remembering(calculation, keys, calculation)

inline fun <T> key(vararg keys: Any?, block: () -> T): T = block()

fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compositeKeyHash

fun a(composer: Composer, changed: Int): Int = composer.compositeKeyHash

fun invalidApplier(): Unit = throw IllegalStateException("Invalid applier")

fun c(): Unit = invalidApplier()
