// Stand-in for androidx.compose.ui.platform.ComposeView: setContent runs the content once, at
// once, with a new StandInComposer whose context is this view's; nothing is drawn. What the
// content showed is in getShownTexts(), in order; a shown text whose own modifier is clickable is
// tapped with clickText(text).
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.StandInComposer

class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var composer: StandInComposer? = null

    /** The strings the content showed, in order (empty before setContent). */
    val shownTexts: List<String>
        get() = composer?.shownTexts ?: emptyList()

    /** Taps the shown text whose own modifier is clickable; false when no such text is shown. */
    fun clickText(text: String): Boolean {
        val click = composer?.clickableTexts?.get(text) ?: return false
        click()
        return true
    }

    /** The composer of the content that last ran (null before setContent). */
    val standInComposer: StandInComposer?
        get() = composer

    /** The Kotlin form; hidden from Java, which passes a (Composer, changed) lambda. */
    @JvmSynthetic
    fun setContent(content: () -> Unit) {
        compose { content() }
    }

    /** The Java form, under another name for Kotlin so that `setContent { }` has one match. */
    @JvmName("setContent")
    fun setJavaContent(content: Function2<in Composer, in Int, Unit>) {
        compose { content.invoke(it, 0) }
    }

    private fun compose(run: (Composer) -> Unit) {
        disposeComposition()
        removeAllViews()
        val c = StandInComposer(context, this)
        composer = c
        c.compose { run(c) }
    }

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {}

    fun disposeComposition() {
        composer?.dispose()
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
