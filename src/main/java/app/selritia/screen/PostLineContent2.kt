/*
 * Composable lambda that places the read-more control inside a post line container, with
 * ReadMoreAction for clicks and ReadMoreButtonContent for its label.
 */
package app.selritia.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import j0.l_2
import w.d_2

internal class PostLineContent2(
    private val model: UIModel,
    private val viewModel: SelriTiaViewModel,
    private val isExpanded: MutableState<Boolean>
) : (d_2, Composer, Int) -> Unit {

    override operator fun invoke(postLineContainer: d_2, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller did not report whether the container changed, the composer compares it
        // itself: 4 marks it changed, 2 unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(postLineContainer)) 4 else 2
        }
        // Skips only when the masked flags equal 18 and the composer allows skipping; for example,
        // changed 16 with an unchanged container gives dirty 18 and skips.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1321915033,
                    dirty,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:895)"
                )
            }
            // The content lambda is grouped under key 1358300028, the same key
            // ReadMoreButtonContent uses for its trace event.
            l_2.d(
                ReadMoreAction(model, viewModel),
                postLineContainer.a(Modifier, e1.e_2.a.d()),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                z0.d_2.e(
                    1358300028,
                    true,
                    ReadMoreButtonContent(model, isExpanded),
                    composer,
                    54
                ),
                composer,
                805306368,
                508
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
