package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A title over its message, each in its own style; a null title shows the message alone. In the
 * compiled form the Java callers use: the composer, then the changed and default bits.
 */
fun TitleWithMessage(
    title: String?,
    message: String,
    titleStyle: TextStyle,
    messageStyle: TextStyle,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    if (title != null) {
        Text(title, Modifier, style = titleStyle)
    }
    Text(message, Modifier, style = messageStyle)
}
