package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The app's secondary button: an outlined button, clear inside with a primary-coloured border,
 * beside or below a PrimaryButton. In the compiled form the Java callers use (default bits 2, 4 and
 * 8 leave out modifier, colors and border).
 */
fun SecondaryButton(
    onClick: Function0<Unit>?,
    modifier: Modifier?,
    colors: ButtonColors?,
    border: BorderStroke?,
    content: Function3<RowScope, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    Button(
        onClick = { onClick?.invoke() },
        modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        colors = if (defaults and 4 != 0 || colors == null) {
            ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = MaterialTheme.colorScheme.primary)
        } else colors,
        border = if (defaults and 8 != 0 || border == null) BorderStroke(1.dp, MaterialTheme.colorScheme.primary) else border
    ) {
        content.invoke(this, composer, 6)
    }
}
