// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its obfuscated name d0.a0_2:
// (capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, showKeyboardOnFocus,
// hintLocales, mask, marker); the keyboard a text field asks for (none shows here).
package d0;

public final class a0_2 {
    public final int capitalization, keyboardType, imeAction;

    public a0_2(int capitalization, Boolean autoCorrect, int keyboardType, int imeAction, Object platformImeOptions,
                Boolean showKeyboardOnFocus, Object hintLocales, int mask, Object marker) {
        this.capitalization = (mask & 1) != 0 ? 0 : capitalization;
        this.keyboardType = (mask & 4) != 0 ? 1 : keyboardType;
        this.imeAction = (mask & 8) != 0 ? 1 : imeAction;
    }
}
