// Stand-in for the Jetpack Compose runtime's composer implementation: the one composer of the
// stand-in (see the comment at the top of Composer.java). It runs content once, never skips,
// keeps the provided composition-local values, runs effects, and records in order the strings
// that composables show.
package androidx.compose.runtime

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class StandInComposer(val context: Context?, val view: android.view.View?) : k_2 {
    /** What the content showed, in order. */
    val shownTexts: MutableList<String> = ArrayList()

    /** The clickable modifiers the content made, in order, so that a runner or test can tap them. */
    val clickables: MutableList<androidx.compose.foundation.Clickable> = ArrayList()

    /** Effects and collectors run here: main thread, started at once. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val provided = ArrayList<Pair<CompositionLocal<*>, Any?>>()
    private val disposables = ArrayList<DisposableEffectResult>()

    override fun standIn(): StandInComposer = this

    @Suppress("UNCHECKED_CAST")
    fun <T> valueOf(local: CompositionLocal<T>): T {
        for (i in provided.indices.reversed()) {
            if (provided[i].first === local) return provided[i].second as T
        }
        return local.defaultValue(this)
    }

    fun show(text: CharSequence?) {
        if (text != null) shownTexts.add(text.toString())
    }

    /** The click callbacks of shown texts whose own modifier is clickable, by text. */
    val clickableTexts: MutableMap<String, () -> Unit> = LinkedHashMap()

    fun show(text: CharSequence?, modifier: androidx.compose.ui.Modifier) {
        show(text)
        val click = modifier.elements().firstOrNull { it is androidx.compose.foundation.Clickable }
        if (text != null && click is androidx.compose.foundation.Clickable && click.enabled) clickableTexts[text.toString()] = click.onClick
    }

    fun <R> providing(values: Array<out ProvidedValue<*>>, block: () -> R): R {
        val size = provided.size
        for (v in values) provided.add(v.compositionLocal to v.value)
        try {
            return block()
        } finally {
            while (provided.size > size) provided.removeAt(provided.size - 1)
        }
    }

    private val effects = ArrayList<() -> Unit>()

    fun onDispose(result: DisposableEffectResult) {
        disposables.add(result)
    }

    /** Effects run once the content has run, as after a real composition is applied. */
    fun afterContent(effect: () -> Unit) {
        effects.add(effect)
    }

    /** Runs content with this composer as the current one. */
    fun <R> compose(content: () -> R): R {
        val previous = holder
        holder = this
        try {
            val result = content()
            while (effects.isNotEmpty()) effects.removeAt(0)()
            return result
        } finally {
            holder = previous
        }
    }

    fun dispose() {
        for (d in disposables.reversed()) d.dispose()
        disposables.clear()
        scope.cancel()
    }

    companion object {
        private var holder: StandInComposer? = null

        /** The composer whose content is running; Kotlin composables reach it here. */
        /** The composer whose content is running, or null outside composition. */
        @JvmStatic
        fun running(): StandInComposer? = holder

        @JvmStatic
        fun current(): StandInComposer =
            holder ?: throw IllegalStateException("composable called outside composition")
    }
}
