// Stand-in for androidx.compose.ui.platform.ViewCompositionStrategy: names only; ComposeView
// disposes its composition when it leaves the window.
package androidx.compose.ui.platform

interface ViewCompositionStrategy {
    object DisposeOnDetachedFromWindow : ViewCompositionStrategy
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy

    companion object {
        /** Obfuscated names the callers use for the objects above. */
        val b_2: ViewCompositionStrategy = DisposeOnDetachedFromWindowOrReleasedFromPool
        val d_2: ViewCompositionStrategy = DisposeOnViewTreeLifecycleDestroyed
    }
}
