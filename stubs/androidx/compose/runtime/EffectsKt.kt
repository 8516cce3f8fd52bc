// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect, SideEffect,
// rememberCoroutineScope) and DisposableEffectScope/Result (obfuscated k0_2/j0_2): effects run
// their blocks once the content has run (as after a real composition is applied); coroutine
// blocks start on the main thread (Dispatchers.Main.immediate, so in Robolectric they run until
// they first suspend, and resume as the main looper runs); disposables are kept until the
// composer is disposed.
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

interface DisposableEffectResult {
    fun dispose()
}

/** DisposableEffectResult under its obfuscated name. */
interface j0_2 : DisposableEffectResult

open class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : j0_2 {
            override fun dispose() = onDisposeEffect()
        }
}

/** DisposableEffectScope under its obfuscated name. */
class k0_2 : DisposableEffectScope()

private fun runLaunched(composer: Composer, block: suspend CoroutineScope.() -> Unit) {
    val c = composer.standIn()
    c.afterContent { c.scope.launch(start = CoroutineStart.UNDISPATCHED, block = block) }
}

private fun runDisposable(composer: Composer, effect: (DisposableEffectScope) -> DisposableEffectResult) {
    val c = composer.standIn()
    c.afterContent { c.onDispose(effect(k0_2())) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    runLaunched(StandInComposer.current(), block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    runLaunched(StandInComposer.current(), block)

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    runLaunched(StandInComposer.current(), block)

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    runLaunched(StandInComposer.current(), block)

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    runDisposable(StandInComposer.current(), effect)

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    runDisposable(StandInComposer.current(), effect)

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    runDisposable(StandInComposer.current(), effect)

fun SideEffect(effect: () -> Unit) = StandInComposer.current().afterContent(effect)

fun rememberCoroutineScope(): CoroutineScope = StandInComposer.current().scope

// The forms the decompiled files call, composer last.

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: Function2<in CoroutineScope, in Continuation<in Unit>, Any?>, composer: Composer, changed: Int) =
    runLaunched(composer, block as suspend CoroutineScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, key2: Any?, block: Function2<in CoroutineScope, in Continuation<in Unit>, Any?>, composer: Composer, changed: Int) =
    runLaunched(composer, block as suspend CoroutineScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
fun DisposableEffect(key1: Any?, effect: Function1<in DisposableEffectScope, out DisposableEffectResult>, composer: Composer, changed: Int) =
    runDisposable(composer) { effect.invoke(it) }

fun c(key1: Any?, effect: Function1<in DisposableEffectScope, out DisposableEffectResult>, composer: Composer, changed: Int) =
    DisposableEffect(key1, effect, composer, changed)

fun SideEffect(effect: Function0<Unit>, composer: Composer, changed: Int) {
    composer.standIn().afterContent { effect.invoke() }
}
