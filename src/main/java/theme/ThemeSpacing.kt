package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The recipe screens' spacing: the side padding of their content. */
class ThemeSpacing(
    @get:JvmName("getHorizontalPadding") val horizontalPadding: Dp = 16.dp,
) {
    /** The default spacing (the JVM sees no default constructor of a class with a Dp parameter). */
    constructor() : this(16.dp)

    @get:JvmName("getScreenPadding") val screenPadding: Dp get() = horizontalPadding

    @JvmName("horizontalPadding") fun horizontalPadding(): Dp = horizontalPadding
}
