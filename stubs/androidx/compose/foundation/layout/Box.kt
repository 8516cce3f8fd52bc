// Stand-in for androidx.compose.foundation.layout.BoxKt: Box runs its content (nothing is laid
// out); the measure-policy helpers the decompiled files call hand out a named policy.
@file:JvmName("BoxKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import b2.f0_2

inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit
) {
    val composer = androidx.compose.runtime.StandInComposer.current()
    composer.enterLayout(modifier)
    try {
        BoxScopeInstance.content()
    } finally {
        composer.exit()
    }
}

/**
 * Unlike Compose, where this emits an empty layout node, nothing is entered here and the modifier
 * is ignored.
 */
fun Box(modifier: Modifier) {}

fun maybeCachedBoxMeasurePolicy(alignment: e1.e_2, propagateMinConstraints: Boolean): f0_2 = f0_2.Named("Box($alignment)")

fun rememberBoxMeasurePolicy(alignment: e1.e_2, propagateMinConstraints: Boolean, composer: Composer, changed: Int): f0_2 =
    f0_2.Named("Box($alignment)")

fun g(alignment: e1.e_2, propagateMinConstraints: Boolean): f0_2 = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

fun i(alignment: e1.e_2, propagateMinConstraints: Boolean, composer: Composer, changed: Int): f0_2 =
    maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
