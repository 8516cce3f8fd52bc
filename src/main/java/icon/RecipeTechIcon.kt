@file:JvmName("RecipeTechIconKt")

package icon

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.sylavel.torvitec.R

/**
 * The small tag icon drawn after a compact bar's title, in the tag's colour. The decompiled form:
 * bit 0 of [defaults] leaves [modifier] to the empty modifier.
 */
fun RecipeTechIcon(tint: Long, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    o0.w0_2.a(i2.d_2.c(R.drawable.ic_recipe_tech, composer, 0), null, if (defaults and 1 != 0) Modifier else modifier, tint,
        composer, 0, 0)
}
