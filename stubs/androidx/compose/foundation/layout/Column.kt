// Stand-in for androidx.compose.foundation.layout.ColumnKt: Column runs its content (nothing is
// laid out); the measure-policy helpers hand out a named policy.
@file:JvmName("ColumnKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import b2.f0_2

/**
 * verticalArrangement and horizontalAlignment are ignored, unlike Compose; only the modifier
 * reaches the composer.
 */
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit
) {
    val composer = androidx.compose.runtime.StandInComposer.current()
    composer.enterLayout(modifier)
    try {
        ColumnScopeInstance.content()
    } finally {
        composer.exit()
    }
}

fun columnMeasurePolicy(verticalArrangement: w.c_2.m_2, horizontalAlignment: e1.e_2.b_2,
                        composer: Composer, changed: Int): b2.MeasurePolicy = f0_2.Named("Column($verticalArrangement, $horizontalAlignment)")

fun a(verticalArrangement: w.c_2.m_2, horizontalAlignment: e1.e_2.b_2, composer: Composer, changed: Int): b2.MeasurePolicy =
    columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
