// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect, SideEffect,
// rememberCoroutineScope) and DisposableEffectScope/Result (obfuscated k0_2/j0_2): effects run
// their blocks once the content has run (as after a real composition is applied), a LaunchedEffect
// or DisposableEffect again only when its keys change (its job cancelled, its result disposed,
// as when it leaves the composition); coroutine blocks start on the main thread
// (Dispatchers.Main.immediate, so in Robolectric they run until they first suspend, and resume as
// the main looper runs).
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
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

/** A LaunchedEffect's job, cancelled when its keys change or it leaves the composition. */
private class Launched : Forgettable {
    var job: Job? = null

    override fun forget() {
        job?.cancel()
    }
}

/** A DisposableEffect's result, disposed when its keys change or it leaves the composition. */
private class Disposable : Forgettable {
    var result: DisposableEffectResult? = null

    override fun forget() {
        result?.dispose()
        result = null
    }
}

private fun runLaunched(composer: Composer, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    val c = composer.standIn()
    c.remembered(block.javaClass, keys) {
        Launched().also { l -> c.afterContent { l.job = c.scope.launch(start = CoroutineStart.UNDISPATCHED, block = block) } }
    }
}

private fun runDisposable(composer: Composer, keys: Array<out Any?>, block: Any, effect: (DisposableEffectScope) -> DisposableEffectResult) {
    val c = composer.standIn()
    c.remembered(block.javaClass, keys) {
        Disposable().also { d -> c.afterContent { d.result = effect(k0_2()) } }
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    runLaunched(StandInComposer.current(), arrayOf(key1), block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    runLaunched(StandInComposer.current(), arrayOf(key1, key2), block)

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    runLaunched(StandInComposer.current(), arrayOf(key1, key2, key3), block)

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    runLaunched(StandInComposer.current(), keys, block)

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    runDisposable(StandInComposer.current(), arrayOf(key1), effect, effect)

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    runDisposable(StandInComposer.current(), arrayOf(key1, key2), effect, effect)

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    runDisposable(StandInComposer.current(), keys, effect, effect)

fun SideEffect(effect: () -> Unit) = StandInComposer.current().afterContent(effect)

fun rememberCoroutineScope(): CoroutineScope = StandInComposer.current().scope

// The forms the decompiled files call, composer last.

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: Function2<in CoroutineScope, in Continuation<in Unit>, Any?>, composer: Composer, changed: Int) =
    runLaunched(composer, arrayOf(key1), block as suspend CoroutineScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, key2: Any?, block: Function2<in CoroutineScope, in Continuation<in Unit>, Any?>, composer: Composer, changed: Int) =
    runLaunched(composer, arrayOf(key1, key2), block as suspend CoroutineScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
fun DisposableEffect(key1: Any?, effect: Function1<in DisposableEffectScope, out DisposableEffectResult>, composer: Composer, changed: Int) =
    runDisposable(composer, arrayOf(key1), effect) { effect.invoke(it) }

fun c(key1: Any?, effect: Function1<in DisposableEffectScope, out DisposableEffectResult>, composer: Composer, changed: Int) =
    DisposableEffect(key1, effect, composer, changed)

fun SideEffect(effect: Function0<Unit>, composer: Composer, changed: Int) {
    composer.standIn().afterContent { effect.invoke() }
}
