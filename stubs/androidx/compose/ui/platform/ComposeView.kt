// Stand-in for androidx.compose.ui.platform.ComposeView: the content set with setContent runs when
// the view is attached to a window (at once if it already is), with a new StandInComposer whose
// context is this view's, so the view tree's lifecycle, view-model and saved-state owners are
// there; it runs again when a state it read changes, and its composition is disposed when the view
// is detached (and made anew when it is attached again). Nothing is drawn. What the content showed
// is in getShownTexts(), in order; a shown text (or content description) that a button, a
// clickable layout or its own modifier makes tappable is tapped with clickText(text), and
// typeText(text) types into the first text field it shows. A view that
// is read before it was ever attached (as tests of a composable do) composes then.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.StandInComposer

class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var content: ((Composer) -> Unit)? = null
    private var composer: StandInComposer? = null
    private var composing = false
    private var everAttached = false

    /** The strings the content showed, in order (empty before it first ran). */
    val shownTexts: List<String>
        get() = composed()?.shownTexts ?: emptyList()

    /** Taps the shown text (or content description) that a reader can tap; false when no such text is shown. */
    fun clickText(text: String): Boolean {
        val click = composed()?.clickableTexts?.get(text) ?: return false
        click()
        return true
    }

    /** Types the text into the first text field the content shows; false when it shows none. */
    fun typeText(text: String): Boolean {
        val field = composed()?.textFields?.firstOrNull() ?: return false
        field(text)
        return true
    }

    /** The composer of the content that last ran (null before it first ran). */
    val standInComposer: StandInComposer?
        get() = composed()

    private fun composed(): StandInComposer? {
        if (composer == null && !everAttached) compose()
        return composer
    }

    /** The Kotlin form; hidden from Java, which passes a (Composer, changed) lambda. */
    @JvmSynthetic
    fun setContent(content: () -> Unit) {
        setComposable { content() }
    }

    /** The Java form, under another name for Kotlin so that `setContent { }` has one match. */
    @JvmName("setContent")
    fun setJavaContent(content: Function2<in Composer, in Int, Unit>) {
        setComposable { content.invoke(it, 0) }
    }

    private fun setComposable(run: (Composer) -> Unit) {
        disposeComposition()
        composer = null
        removeAllViews()
        content = run
        if (isAttachedToWindow) compose()
    }

    private fun compose() {
        val run = content ?: return
        if (composing) return
        composing = true
        try {
            val c = StandInComposer(context, this)
            composer = c
            c.compose { run(c) }
        } finally {
            composing = false
        }
    }

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {}

    fun disposeComposition() {
        composer?.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        everAttached = true
        if (composer?.isDisposed != false) compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    companion object {
        /** Stability flags of the compiled class; the stand-in tracks none. */
        @JvmField
        val n: Int = 0
    }
}
