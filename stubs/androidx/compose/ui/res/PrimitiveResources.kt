// Stand-in for androidx.compose.ui.res.PrimitiveResources_androidKt: dimensions come from the
// real Android resources, in dp (Java sees a Dp as its float).
@file:JvmName("PrimitiveResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

fun dimensionResource(id: Int): Dp {
    val res = LocalContext.current.resources
    return Dp(res.getDimension(id) / res.displayMetrics.density)
}

fun dimensionResource(id: Int, composer: Composer, changed: Int): Float {
    val res = composer.consume(LocalContext).resources
    return res.getDimension(id) / res.displayMetrics.density
}

fun integerResource(id: Int): Int = LocalContext.current.resources.getInteger(id)
