// Stand-in for the Jetpack Compose runtime's composer implementation: the one composer of the
// stand-in (see the comment at the top of Composer.java). It runs content, never skips, keeps the
// provided composition-local values and the remembered values (by group and call position) across
// recompositions, runs effects, records in order the strings that composables show, and runs the
// content again, on the main thread, once a state that it read has changed.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap

/** A remembered value that is told when it leaves the composition (effects, collectors, views). */
interface Forgettable {
    fun forget()
}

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

    /** What each enabled text field does with typed text (its onValueChange with that text), in order. */
    val textFields: MutableList<(String) -> Unit> = ArrayList()

    /** A text field a reader can type into: what is typed becomes its text. */
    fun field(typed: (String) -> Unit) {
        if (!dialogShown || dialogDepth > 0) textFields.add(typed)
    }

    /** Whether a dialog showed in this pass: its window is on top, so only it takes taps and typing. */
    private var dialogShown = false
    private var dialogDepth = 0

    /** Runs a dialog's content, as in a window of its own above the screen and its clickable containers. */
    fun <R> dialog(content: () -> R): R {
        if (!dialogShown) {
            dialogShown = true
            clickableTexts.clear()
            textFields.clear()
        }
        val screen = ArrayList(clicks)
        clicks.clear()
        dialogDepth++
        try {
            return content()
        } finally {
            dialogDepth--
            clicks.clear()
            clicks.addAll(screen)
        }
    }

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

    override fun startReusableNode() = enter(null)
    override fun startNode() = enter(null)
    override fun endNode() = exit()

    private fun clickOf(modifier: androidx.compose.ui.Modifier?): (() -> Unit)? {
        val click = modifier?.elements()?.firstOrNull { it is androidx.compose.foundation.Clickable } as androidx.compose.foundation.Clickable?
        return if (click == null) null else if (click.enabled) click.onClick else NOTHING
    }

    /** A text or description a reader taps: through its own clickable modifier, else its innermost clickable container. */
    private fun tappable(text: CharSequence?, modifier: androidx.compose.ui.Modifier?) {
        val click = clickOf(modifier) ?: clicks.lastOrNull { it != null }
        if (text == null || click == null || click === NOTHING || dialogShown && dialogDepth == 0) return
        clickableTexts.putIfAbsent(text.toString(), click)
        // A part of it in a style of its own (a link in a sentence) is tapped as the whole is.
        val styled = (text as? n2.d_2)?.annotatedString() ?: text as? androidx.compose.ui.text.AnnotatedString
        styled?.spanStyles?.forEach { clickableTexts.putIfAbsent(styled.text.substring(it.start, it.end), click) }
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

    // The slot table: a group per restart, replace or movable group of the decompiled code (by its
    // key and its turn among its siblings of that key), holding the values the decompiled code
    // remembers in call order, and the values remembered by Kotlin code and the effects, by the
    // class of their block and its turn among blocks of that class.
    private class Group {
        val slots = ArrayList<Any?>()
        var cursor = 0
        val children = HashMap<Any, Group>()
        val keyed = HashMap<Any, Any?>()
        val turns = HashMap<Any, Int>()
        val used = HashSet<Any>()

        fun begin() {
            cursor = 0
            turns.clear()
            used.clear()
        }

        fun turn(key: Any): Any {
            val n = turns[key] ?: 0
            turns[key] = n + 1
            return Pair(key, n)
        }

        /** Forgets what this pass did not reach: later slots, child groups and keyed values. */
        fun end() {
            while (slots.size > cursor) forget(slots.removeAt(slots.size - 1))
            for (k in children.keys.filter { it !in used }) children.remove(k)!!.forgetAll()
            for (k in keyed.keys.filter { it !in used }) forget(keyed.remove(k))
        }

        fun forgetAll() {
            for (v in slots.reversed()) forget(v)
            for (v in keyed.values) forget(v)
            for (g in children.values) g.forgetAll()
            slots.clear()
            keyed.clear()
            children.clear()
        }
    }

    private var root = Group()
    private val groups = ArrayList<Group>().also { it.add(root) }
    private val group: Group get() = groups[groups.size - 1]

    private fun startGroup(key: Any) {
        val parent = group
        val id = parent.turn(key)
        parent.used.add(id)
        val child = parent.children.getOrPut(id) { Group() }
        child.begin()
        groups.add(child)
    }

    private fun endGroup() {
        if (groups.size > 1) groups.removeAt(groups.size - 1).end()
    }

    override fun startRestartGroup(key: Int): k_2 {
        startGroup(key)
        return this
    }

    override fun endRestartGroup(): u2_2? {
        endGroup()
        return null
    }

    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun endReplaceGroup() = endGroup()
    override fun startReplaceableGroup(key: Int) = startGroup(key)
    override fun endReplaceableGroup() = endGroup()
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(Pair(key, dataKey))
    override fun endMovableGroup() = endGroup()

    override fun rememberedValue(): Any? {
        val g = group
        if (g.cursor == g.slots.size) g.slots.add(Composer.a.a())
        return g.slots[g.cursor++]
    }

    override fun updateRememberedValue(value: Any?) {
        val g = group
        if (g.cursor == 0) {
            g.slots.add(0, value)
            g.cursor = 1
            return
        }
        val old = g.slots[g.cursor - 1]
        if (old !== value) forget(old)
        g.slots[g.cursor - 1] = value
    }

    /** Whether the value differs from the one this call position had last time (and keeps it). */
    private fun differs(value: Any?, same: (Any?) -> Boolean): Boolean {
        val g = group
        if (g.cursor < g.slots.size && same(g.slots[g.cursor])) {
            g.cursor++
            return false
        }
        rememberedValue()
        g.slots[g.cursor - 1] = value
        return true
    }

    override fun changed(value: Any?): Boolean = differs(value) { it == value }
    override fun changed(value: Int): Boolean = changed(value as Any)
    override fun changed(value: Long): Boolean = changed(value as Any)
    override fun changed(value: Float): Boolean = changed(value as Any)
    override fun changed(value: Boolean): Boolean = changed(value as Any)
    override fun changed(value: Double): Boolean = changed(value as Any)
    override fun changedInstance(value: Any?): Boolean = differs(value) { it === value }

    /**
     * The value remembered under this block class (its turn among blocks of that class in this
     * group) while the keys stay equal; else calculation's, the old one forgotten.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> remembered(identity: Any, keys: Array<out Any?>?, calculation: () -> T): T {
        val g = group
        val id = g.turn(identity)
        g.used.add(id)
        val old = g.keyed[id] as Remembered?
        if (old != null && (keys == null || keys.contentEquals(old.keys))) return old.value as T
        if (old != null) forget(old.value)
        val value = calculation()
        g.keyed[id] = Remembered(keys, value)
        return value
    }

    private class Remembered(val keys: Array<out Any?>?, val value: Any?) : Forgettable {
        override fun forget() = StandInComposer.forget(value)
    }

    private val effects = ArrayList<() -> Unit>()

    fun onDispose(result: DisposableEffectResult) {
        disposables.add(result)
    }

    /** Effects run once the content has run, as after a real composition is applied. */
    fun afterContent(effect: () -> Unit) {
        effects.add(effect)
    }

    // Recomposition: the states read while the content ran; a change to one of them runs the
    // content again, posted once to the main thread.
    private var content: (() -> Unit)? = null
    private var composing = false
    private var disposed = false

    /** Whether the composition was disposed (its content runs no more). */
    val isDisposed: Boolean get() = disposed
    private var scheduled = false
    private var ownWrites = 0
    @Volatile
    private var reads: Set<Any> = emptySet()
    private var reading: MutableSet<Any> = newReadSet()
    private var invalidDuringPass = false

    /** The application the content runs in: composers of an earlier one (a test host starts one per test) run no more. */
    private val app: Any? = context?.applicationContext

    /** Runs content with this composer as the current one; a change to a state it reads runs it again. */
    fun <R> compose(content: () -> R): R {
        var result: R? = null
        this.content = { result = content() }
        if (app != null) live.removeAll { it.app != null && it.app !== app }
        live.add(this)
        pass()
        @Suppress("UNCHECKED_CAST")
        return result as R
    }

    private fun pass() {
        val previous = holder
        val previousReader = reader.get()
        holder = this
        try {
            shownTexts.clear()
            clickableTexts.clear()
            textFields.clear()
            dialogShown = false
            dialogDepth = 0
            clickables.clear()
            clicks.clear()
            groups.clear()
            groups.add(root)
            root.begin()
            reading = newReadSet()
            invalidDuringPass = false
            composing = true
            reader.set(reading)
            try {
                content?.invoke()
                while (groups.size > 1) endGroup()
                root.end()
            } finally {
                reader.set(previousReader)
                reads = reading
            }
            // Effects: a state they change that the content read counts as changed by the content.
            while (effects.isNotEmpty()) effects.removeAt(0)()
        } finally {
            composing = false
            holder = previous
        }
        if (invalidDuringPass) {
            // The content (or its effects) changed a state that it read: once more, but not
            // without end (content that changes what it reads on every pass).
            if (++ownWrites <= MAX_OWN_PASSES) invalidate()
        } else {
            ownWrites = 0
        }
    }

    private fun stateChanged(state: Any) {
        if (disposed) return
        if (composing) {
            if (state in reading) invalidDuringPass = true
        } else if (state in reads) {
            ownWrites = 0
            invalidate()
        }
    }

    /** Runs the content again on the main thread, once however many states change before it does. */
    fun invalidate() {
        if (scheduled || disposed || content == null) return
        scheduled = true
        main.post {
            scheduled = false
            if (!disposed) pass()
        }
    }

    fun dispose() {
        disposed = true
        live.remove(this)
        root.forgetAll()
        for (d in disposables.reversed()) d.dispose()
        disposables.clear()
        scope.cancel()
    }

    companion object {
        /** The click of a disabled control: what it holds can't be tapped. */
        @JvmField
        val NOTHING: () -> Unit = {}

        private const val MAX_OWN_PASSES = 10

        private val main = Handler(Looper.getMainLooper())

        private var holder: StandInComposer? = null

        /** The composers whose content may run again. */
        private val live: MutableSet<StandInComposer> = Collections.newSetFromMap(WeakHashMap())

        /** The states read on this thread while content (or a snapshot flow's block) runs. */
        private val reader = ThreadLocal<MutableSet<Any>?>()

        private fun newReadSet(): MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())

        /** The composer whose content is running, or null outside composition. */
        @JvmStatic
        fun running(): StandInComposer? = holder

        /** The composer whose content is running; Kotlin composables reach it here. */
        @JvmStatic
        fun current(): StandInComposer =
            holder ?: throw IllegalStateException("composable called outside composition")

        /** A state's value was read. */
        @JvmStatic
        fun read(state: Any) {
            reader.get()?.add(state)
        }

        /** A state's value changed: the composers that read it run again (on the main thread). */
        @JvmStatic
        fun written(state: Any) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                for (c in live.toList()) c.stateChanged(state)
                for (w in watchers.toList()) w(state)
            } else {
                main.post { written(state) }
            }
        }

        /** Listeners told of each state change on the main thread (snapshotFlow). */
        internal val watchers: MutableList<(Any) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

        /** Runs block, answering its value and the states it read. */
        internal fun <T> tracking(block: () -> T): Pair<T, Set<Any>> {
            val previous = reader.get()
            val reads = newReadSet()
            reader.set(reads)
            try {
                return Pair(block(), reads)
            } finally {
                reader.set(previous)
            }
        }

        internal fun forget(value: Any?) {
            if (value is Forgettable) value.forget()
        }
    }
}
