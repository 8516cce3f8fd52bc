@file:JvmName("DividerKt")

package torvitec.component

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ThemeLocals

/** The recipe screens' divider: a one-wide line in the recipe theme's divider colour
 * (its dark variant in a dark system theme). */
@Composable
fun Divider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = ThemeLocals.current.dividerColor(currentComposer, 0))
}

/** The form the decompiled files call (modifier, composer, changed, defaults: bit 1 defaults the modifier). */
fun Divider(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    Divider(if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
}
