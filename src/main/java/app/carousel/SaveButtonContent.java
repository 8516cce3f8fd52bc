/*
 * Draws the save button's label: the save_and_exit string resource shown through StyledText with
 * the button text style and a modifier built by q_2.k from 4. When the flag test (changed & 0x51)
 * == 16 holds and composer.k() is true, the text is skipped.
 */
package app.carousel;

import text.StyledTextKt;
import kotlin.Unit;

import com.sylavel.commonui.R;

import n2.r0_2;

import w.m0_2;

final class SaveButtonContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    final r0_2 $buttonTextStyle;

    SaveButtonContent(r0_2 buttonTextStyle) {
        super(3);
        this.$buttonTextStyle = buttonTextStyle;
    }

    /**
     * buttonScope is only null-checked and never used.
     */
    public final void Content(m0_2 buttonScope, androidx.compose.runtime.k_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$PrimaryFilledButton");
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(350112793, changed, -1,
                        "com.sylavel.commonui.composables.PreferenceSaveBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PreferenceSaveBar.kt:53)");
            }
            StyledTextKt.StyledText(i2.h_2.a(R.string.save_and_exit, composer, 0),
                    androidx.compose.foundation.layout.q_2.k(androidx.compose.ui.e_2.a_5, 0.0F, a3.h_2.h(4), 1, null),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, this.$buttonTextStyle, composer, 48,
                    3072, 24572);
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unpacks the three generic arguments, calls Content, and returns Unit.
        Content((m0_2) o, (androidx.compose.runtime.k_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
