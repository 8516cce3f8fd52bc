/*
 * Draws five static bars of equal size, stacked in a padded column, each a faint tint of the given
 * colour.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The placeholder rows shown while comments load, in a faint shade of [colorScheme]. */
@Composable
fun ShimmerList(colorScheme: Color) {
    Column(Modifier.padding(16.dp)) {
        repeat(ROWS) {
            // Padding comes after height and before background, so each 64 dp row shows a 56 dp
            // tinted bar above an 8 dp gap; alpha is set to 0.2 whatever the colour's own alpha
            // is.
            Spacer(Modifier.fillMaxWidth().height(64.dp).padding(bottom = 8.dp).background(colorScheme.copy(alpha = 0.2f)))
        }
    }
}

private const val ROWS = 5
