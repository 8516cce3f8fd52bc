// Stand-in for androidx.compose.runtime CompositionLocal, ProvidableCompositionLocal,
// ProvidedValue and CompositionLocalKt (compositionLocalOf, staticCompositionLocalOf,
// CompositionLocalProvider): a local gives the value provided around the running content, else
// its default.
@file:JvmName("CompositionLocalKt")

package androidx.compose.runtime

import kotlin.jvm.functions.Function2

abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    open fun defaultValue(composer: StandInComposer): T = defaultFactory()

    val current: T
        get() = StandInComposer.current().valueOf(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    /** Obfuscated name of provides. */
    fun d(value: T): ProvidedValue<T> = provides(value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T) {
    companion object {
        /** The stability flags the decompiled callers pass with an array of provided values. */
        @JvmField
        val `$stable`: Int = 0
    }
}

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    StandInComposer.current().providing(values, content)
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: () -> Unit) {
    StandInComposer.current().providing(arrayOf(value), content)
}

/** The form the decompiled files call: content takes (Composer, changed). */
fun CompositionLocalProvider(values: Array<out ProvidedValue<*>>, content: Function2<in Composer, in Int, Unit>,
                             composer: Composer, changed: Int) {
    composer.standIn().providing(values) { content.invoke(composer, 0) }
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<in Composer, in Int, Unit>,
                             composer: Composer, changed: Int) {
    composer.standIn().providing(arrayOf(value)) { content.invoke(composer, 0) }
}
