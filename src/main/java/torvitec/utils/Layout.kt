@file:JvmName("LayoutKt")

package torvitec.utils

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Whether the window is a tablet's (ExtensionsKt2.isTablet's width classes). */
@Composable
fun isTablet(): Boolean = ExtensionsKt2.isTablet(currentComposer, 0)

fun isLandscape(configuration: Configuration): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/** The side padding of the recipe screens' content: 16 on a phone, 32 on a tablet, 64 on a tablet held landscape. */
fun horizontalPadding(isTablet: Boolean, isLandscape: Boolean): Dp = when {
    isTablet && isLandscape -> 64.dp
    isTablet -> 32.dp
    else -> 16.dp
}
