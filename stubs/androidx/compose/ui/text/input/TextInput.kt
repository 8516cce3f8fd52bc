// Stand-in for androidx.compose.ui.text.input (TextFieldValue, ImeAction, KeyboardCapitalization,
// KeyboardType): a text field's value and the keyboard settings it asks for; no keyboard is shown.
package androidx.compose.ui.text.input

/** A text field's text (the selection is not kept). */
class TextFieldValue(val text: String = "")

@JvmInline
value class ImeAction(val value: Int) {
    companion object {
        val Default = ImeAction(1)
    }
}

@JvmInline
value class KeyboardCapitalization(val value: Int) {
    companion object {
        val Sentences = KeyboardCapitalization(3)
    }
}

@JvmInline
value class KeyboardType(val value: Int) {
    companion object {
        val Text = KeyboardType(1)
    }
}
