/*
 * Draws a top bar through TopBarComponents.TopBar, with a title slot and a close-button slot built
 * from two local lambda classes. First, each parameter's state is folded into the changed bitmask.
 * The body is skipped when that mask and k() allow it; otherwise default colours are filled in
 * from o1_2.b.a() and the bar is composed. The close slot keeps a CloseAction wrapping the
 * callback in the composer. After endRestartGroup, RestartGroup is registered so the same call can
 * be replayed with the same arguments.
 */
package app.composables;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import l1.o1_2;

import o0.x2_2;

import carousel.TopBarComponents;
import theme.TextStyles;

public abstract class TopBarWithCloseButtonKt {
    /**
     * $default uses one bit per parameter: 1 for title, 2 for titleColor, 4 for closeButtonColor
     * and 8 for onCloseButtonPressed. $changed holds three bits per parameter, in the same order,
     * starting at bit 1.
     */
    public static final void TopBarWithCloseButton(String title, long titleColor, long closeButtonColor, q20.a_2 onCloseButtonPressed, Composer composer, int $changed, int $default) {
        int changed = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCloseButtonPressed, "onCloseButtonPressed");
        Composer restarted = composer.startRestartGroup(-1430579572);
        // A defaulted parameter gets 6 in its slot. Otherwise, if the caller left the slot at
        // zero, it gets 4 when the check reports a difference and 2 when not. These values are
        // shifted three bits per parameter, giving 2/4, 16/32, 128/256 and 1024/2048.
        if (($default & 1) != 0) {
            changed |= 6;
        } else if ((changed & 14) == 0) {
            changed |= restarted.W(title) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            changed |= 48;
        } else if ((changed & 112) == 0) {
            changed |= restarted.changed(titleColor) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            changed |= 384;
        } else if ((changed & 896) == 0) {
            changed |= restarted.changed(closeButtonColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            changed |= 3072;
        } else if ((changed & 7168) == 0) {
            changed |= restarted.G(onCloseButtonPressed) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, meaning every slot reported "same". For example, if only title
        // differs, its slot holds 4 instead of 2, so changed & 5851 is 1168 and the bar is
        // redrawn.
        if ((changed & 5851) == 1170 && restarted.k()) {
            restarted.N();
        } else {
            // Defaults are applied only on this branch, so a skipped call never reads o1_2.b.a().
            if (($default & 2) != 0) {
                titleColor = o1_2.b.a();
            }
            // This copy is needed because the local classes below capture it, and titleColor
            // itself is reassigned later.
            final long finalTitleColor = titleColor;
            if (($default & 4) != 0) {
                closeButtonColor = o1_2.b.a();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1430579572, changed, -1, "com.example.handset.ui.composables.ONRTopBarWithCloseButton (ONRTopBarWithCloseButton.kt:31)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(companion, 0.0f, 1, null);
            // Title text, drawn in the title colour
            final class TitleContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int changed) {
                    // 11 keeps bits 0, 1 and 3. The title is skipped only when they equal 2 and
                    // innerComposer.k() is true.
                    if ((changed & 11) != 2 || !innerComposer.k()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(636082623, changed, -1, "com.example.handset.ui.composables.ONRTopBarWithCloseButton.<anonymous> (ONRTopBarWithCloseButton.kt:35)");
                        }
                        x2_2.b(title, SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, y2.j_2.h(y2.j_2.b.a()), 0L, 0, false, 0, 0, null, TextStyles.titleTextStyle().I(new n2.r0_2(finalTitleColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), innerComposer, 48, 0, 65020);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    innerComposer.N();
                }

                TitleContent() {
                    super(2);
                }
            }
            // The key 636082623 matches the trace key used inside TitleContent.
            z0.b_2 titleContent = z0.d_2.e(636082623, true, new TitleContent(), restarted, 54);
            final long finalCloseButtonColor = closeButtonColor;
            // Close button, with the click callback remembered across recompositions
            final class CloseButtonContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int changed) {
                    if ((changed & 11) != 2 || !innerComposer.k()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1685951838, changed, -1, "com.example.handset.ui.composables.ONRTopBarWithCloseButton.<anonymous> (ONRTopBarWithCloseButton.kt:43)");
                        }
                        long color = finalCloseButtonColor;
                        // X(1502701206) must stay paired with the R() call after the cached value
                        // is read.
                        innerComposer.X(1502701206);
                        boolean invalid = innerComposer.W(onCloseButtonPressed);
                        q20.a_2 onClose = onCloseButtonPressed;
                        Object remembered = innerComposer.E();
                        // A new CloseAction is built and stored with u() only when
                        // W(onCloseButtonPressed) is true or the slot still holds the Composer
                        // empty marker. Otherwise the object from E() is reused, so CloseButton
                        // gets the same instance across calls with the same callback.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new CloseAction(onClose);
                            innerComposer.u(remembered);
                        }
                        q20.a_2 onClick = (q20.a_2) remembered;
                        innerComposer.R();
                        TopBarComponents.CloseButton(color, onClick, innerComposer, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.N();
                    }
                }

                CloseButtonContent() {
                    super(2);
                }
            }
            // The key 1685951838 matches the trace key used inside CloseButtonContent.
            z0.b_2 closeButtonContent = z0.d_2.e(1685951838, true, new CloseButtonContent(), restarted, 54);
            titleColor = finalTitleColor;
            TopBarComponents.TopBar(fillWidth, titleContent, closeButtonContent, null, restarted, 438, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This runs on both the skipped and the drawn branch, matching startRestartGroup. When the
        // scope is null, no replay is registered.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // On the drawn branch these hold the colours after default substitution; on the
            // skipped branch they hold the values as passed.
            final long restartTitleColor = titleColor;
            final long restartCloseButtonColor = closeButtonColor;
            final class RestartGroup extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int i) {
                    // The replay passes the captured colours, the original $changed with bit 0
                    // set, and the same $default, so the default bits are read again on every
                    // replay.
                    TopBarWithCloseButtonKt.TopBarWithCloseButton(title, restartTitleColor, restartCloseButtonColor, onCloseButtonPressed, innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                RestartGroup() {
                    super(2);
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
