// Stand-in for androidx.compose.foundation.text.BasicTextField: it shows its value (recorded as
// Text's string is, see Composer.java); what a reader types (ComposeView.typeText) goes to
// onValueChange.
@file:JvmName("BasicTextFieldKt")

package androidx.compose.foundation.text

import androidx.compose.runtime.StandInComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
) {
    StandInComposer.current().show(value)
    if (enabled && !readOnly) StandInComposer.current().field(onValueChange)
}
