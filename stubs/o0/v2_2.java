// Stand-in for androidx.compose.material3.TextFieldKt under its obfuscated name o0.v2_2: a is
// TextField of a TextFieldValue (value, onValueChange, modifier, enabled, readOnly, textStyle,
// label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
// visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
// interactionSource, shape, colors, composer, changed flags, defaults). It shows its value's text
// (recorded as Text's string is, see androidx.compose.runtime.Composer) and runs its leading icon,
// its placeholder while empty and its trailing icon, as the Kotlin TextField stand-in does; what a
// reader types (ComposeView.typeText) goes to onValueChange while it is enabled and not read-only.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class v2_2 {
    private v2_2() { }

    @SuppressWarnings("unchecked")
    public static void a(s2.p0_2 value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                         Object textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
                         Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText,
                         boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
                         boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, t2_2 colors,
                         Composer composer, int changed, int changed1, int changed2, int defaults) {
        composer.standIn().show(value.h());
        if (((defaults & 8) != 0 || enabled) && ((defaults & 16) != 0 || !readOnly)) {
            composer.standIn().field(typed -> {
                onValueChange.invoke(new s2.p0_2(typed, 0L, null, 2, null));
                return kotlin.Unit.INSTANCE;
            });
        }
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, 0);
        }
        if (value.h().isEmpty() && placeholder != null) {
            placeholder.invoke(composer, 0);
        }
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
    }
}
