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

    /** The click callbacks of shown texts and content descriptions that a reader can tap, by text. */
    val clickableTexts: MutableMap<String, () -> Unit> = LinkedHashMap()

    /** The click of each enclosing node, button or row (null: none of its own), innermost last. */
    private val clicks = ArrayList<(() -> Unit)?>()

    /** Runs what follows inside a control tapped with onClick (null: not clickable; disabled: pass NOTHING). */
    fun enter(onClick: (() -> Unit)?) {
        clicks.add(onClick)
    }

    /** Runs what follows inside a node or layout with this modifier (its clickable, if any). */
    fun enterLayout(modifier: androidx.compose.ui.Modifier?) = enter(clickOf(modifier))

    fun exit() {
        if (clicks.isNotEmpty()) clicks.removeAt(clicks.size - 1)
    }

    /** Runs a control's content: what it shows is tapped with onClick while it is enabled. */
    inline fun <R> control(noinline onClick: (() -> Unit)?, enabled: Boolean, content: () -> R): R {
        enter(if (enabled) onClick else NOTHING)
        try {
            return content()
        } finally {
            exit()
        }
    }

    /** Runs a layout's content: what it shows is tapped through the layout's clickable modifier, if any. */
    inline fun <R> inside(modifier: androidx.compose.ui.Modifier?, content: () -> R): R {
        enterLayout(modifier)
        try {
            return content()
        } finally {
            exit()
        }
    }

    /** The Java forms of [control] and [inside]. */
    fun runControl(onClick: Function0<*>?, enabled: Boolean, content: Runnable) =
        control(onClick?.let { { it.invoke(); Unit } }, enabled) { content.run() }

    fun runInside(modifier: androidx.compose.ui.Modifier?, content: Runnable) = inside(modifier) { content.run() }

    /** The modifier set on the innermost node (decompiled layouts set it after starting the node). */
    fun nodeModifier(modifier: Any?) {
        if (modifier is androidx.compose.ui.Modifier && clicks.isNotEmpty() && clicks.last() == null) {
            clicks[clicks.size - 1] = clickOf(modifier)
        }
    }

    override fun J() = enter(null)
    override fun startReusableNode() = enter(null)
    override fun startNode() = enter(null)
    override fun w() = exit()
    override fun endNode() = exit()

    private fun clickOf(modifier: androidx.compose.ui.Modifier?): (() -> Unit)? {
        val click = modifier?.elements()?.firstOrNull { it is androidx.compose.foundation.Clickable } as androidx.compose.foundation.Clickable?
        return if (click == null) null else if (click.enabled) click.onClick else NOTHING
    }

    /** A text or description a reader taps: through its own clickable modifier, else its innermost clickable container. */
    private fun tappable(text: CharSequence?, modifier: androidx.compose.ui.Modifier?) {
        val click = clickOf(modifier) ?: clicks.lastOrNull { it != null }
        if (text != null && click != null && click !== NOTHING) clickableTexts.putIfAbsent(text.toString(), click)
    }

    fun show(text: CharSequence?, modifier: androidx.compose.ui.Modifier?) {
        show(text)
        tappable(text, modifier)
    }

    /** An icon or image: its content description is tapped as a shown text is (it is not shown as text). */
    fun describe(contentDescription: CharSequence?, modifier: androidx.compose.ui.Modifier?) = tappable(contentDescription, modifier)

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
        /** The click of a disabled control: what it holds can't be tapped. */
        @JvmField
        val NOTHING: () -> Unit = {}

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
