/*
 * Draws the text "Next" inside a button's content scope. The text style is a copy of the button
 * text style made by n2.r0_2.c, with o1_2.b.a() as its second argument. The single INSTANCE is the
 * lambda that ComposableSingletons wraps under key 1594206794. invoke unboxes the three generic
 * arguments and forwards them to render.
 */
package app.composables;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import j0.s2_2;

import l1.o1_2;

import theme.TextStyles;

final class NextButtonContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    public static final NextButtonContent INSTANCE = new NextButtonContent();

    NextButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException if a caller passes other types; the third argument is
        // unboxed from any Number.
        render((w.m0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void render(w.m0_2 $this$Button, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // 81 keeps bits 0, 4 and 6 of changed. The body is skipped through composer.N() only when
        // those bits equal exactly 16 and composer.k() is true. For example, changed = 20 masks to
        // 16 and may skip, while changed = 17 masks to 17 and always draws.
        if ((changed & 81) != 16 || !composer.k()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key 1594206794 is the same key ComposableSingletons uses when wrapping
                // this lambda.
                ComposerKt.traceEventStart(1594206794, changed, -1, "com.example.handset.ui.composables.ComposableSingletons$IntroDTTVScreenKt.lambda-1.<anonymous> (IntroDTTVScreen.kt:102)");
            }
            s2_2.b("Next", SizeKt.B(Modifier.Companion, null, false, 3, null), 0L, 0L, null, null, null, 0L, null, y2.j_2.h(y2.j_2.b.a()), 0L, 0, false, 0, 0, null, n2.r0_2.c(TextStyles.buttonTextStyle(), o1_2.b.a(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 54, 0, 65020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.N();
    }
}
