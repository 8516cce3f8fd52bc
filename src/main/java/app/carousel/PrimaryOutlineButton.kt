@file:JvmName("PrimaryOutlineButtonKt")

package app.carousel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's outlined primary button, its label given as row content. In the compiled form the
 * Java callers use: the composer, then the changed and default bits (default bits 2, 4 and 8 leave
 * out modifier, enabled and colors).
 */
fun PrimaryOutlineButton(
    onClick: Function0<Unit>?,
    modifier: Modifier?,
    enabled: Boolean,
    colors: ButtonColors?,
    content: Function3<RowScope, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    OutlinedButton(
        onClick = { onClick?.invoke() },
        modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        enabled = defaults and 4 != 0 || enabled,
        colors = if (defaults and 8 != 0) null else colors
    ) {
        content.invoke(this, composer, 6)
    }
}
