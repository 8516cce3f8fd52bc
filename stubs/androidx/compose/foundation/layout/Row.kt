// Stand-in for androidx.compose.foundation.layout.RowKt: Row runs its content (nothing is laid
// out); the measure-policy helpers hand out a named policy.
@file:JvmName("RowKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import b2.f0_2

/**
 * horizontalArrangement and verticalAlignment are ignored, unlike Compose; only the modifier
 * reaches the composer.
 */
inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit
) {
    val composer = androidx.compose.runtime.StandInComposer.current()
    composer.enterLayout(modifier)
    try {
        RowScopeInstance.content()
    } finally {
        composer.exit()
    }
}

fun rowMeasurePolicy(horizontalArrangement: w.c_2.e_2, verticalAlignment: e1.e_2.c_2,
                     composer: Composer, changed: Int): b2.MeasurePolicy = f0_2.Named("Row($horizontalArrangement, $verticalAlignment)")

fun b(horizontalArrangement: w.c_2.e_2, verticalAlignment: e1.e_2.c_2, composer: Composer, changed: Int): b2.MeasurePolicy =
    rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
