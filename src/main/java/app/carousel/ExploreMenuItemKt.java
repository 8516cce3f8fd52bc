/*
 * Draws one tappable menu entry for a MenuData value: a container with elevation 12 holding a row
 * with the entry's icon and title. ExploreMenuItem resolves defaulted arguments from the defaults
 * bitmask, builds the container's shape and colour, and passes ExploreItemContent as its content.
 * That row's tap runs ExploreItemClick, which hands the same MenuData to onClick.
 * ExploreItemRestart re-runs the function with the resolved values and the original mask.
 */
package app.carousel;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.w2_2;

import b2.f0_2;

import kotlin.Unit;

import l1.o1_2;
import l1.p1_2;

import models.MenuData;

import n2.r0_2;

import o0.n2_2;

import w.k0_2;

public abstract class ExploreMenuItemKt {
    /**
     * data must be non-null; each set bit of defaults from 0x2 to 0x20 swaps one argument for a
     * fixed value, e.g. defaults = 0x14 uses no click handler and a corner value of 4, so taps do
     * nothing. Bit 0x1 is never tested, so data has no default.
     */
    public static final void ExploreMenuItem(MenuData data, r0_2 textStyle, q20.l_2 onClick, long backgroundColor,
            int cornerPercent, p1_2 iconColorFilter, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        androidx.compose.runtime.k_2 restartComposer = composer.j(1337000836);
        final r0_2 style = (defaults & 2) != 0 ? r0_2.d.a() : textStyle;
        final q20.l_2 clickHandler = (defaults & 4) != 0 ? null : onClick;
        final long color = (defaults & 8) != 0 ? o1_2.b.h() : backgroundColor;
        final int corners = (defaults & 0x10) != 0 ? 4 : cornerPercent;
        final p1_2 colorFilter = (defaults & 0x20) != 0 ? null : iconColorFilter;
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(1337000836, changed, -1,
                    "com.example.commonui.composables.ExploreMenuItem (ExploreMenuItem.kt:33)");
        }
        // The container uses the t_2.h result on the base modifier, elevation 12 and a shape made
        // from corners, so cornerPercent reaches the layout only through c0.g_2.a.
        androidx.compose.ui.e_2 surfaceModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1,
                null);
        float elevation = a3.h_2.h(12);
        c0.f_2 shape = c0.g_2.a(corners);

        // With no handler a tap is ignored; otherwise the handler receives the data argument
        // itself.
        final class ExploreItemClick extends kotlin.jvm.internal.Lambda implements q20.a_2 {
            ExploreItemClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                q20.l_2 handler = clickHandler;
                if (handler != null) {
                    handler.invoke(data);
                }
            }
        }

        final class ExploreItemContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
            ExploreItemContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 contentComposer, int contentChanged) {
                // Nothing is emitted only when the masked flags equal 2 and contentComposer.k()
                // returns true; otherwise the row is built.
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.N();
                } else {
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.P(-566883681, contentChanged, -1,
                                "com.example.commonui.composables.ExploreMenuItem.<anonymous> (ExploreMenuItem.kt:40)");
                    }
                    e1.e_2.c_2 rowAlignment = e1.e_2.a.i();
                    androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                    // The row carries ExploreItemClick and a padding of 20.
                    androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.d_2.f(modifierCompanion,
                            false, null, null, new ExploreItemClick(), 7, null), a3.h_2.h(20));
                    // Three D groups and one J node are opened for the row and closed by the V, w,
                    // V, V run after the text, innermost first.
                    contentComposer.D(693286680);
                    f0_2 rowPolicy = k0_2.b(w.c_2.a.g(), rowAlignment, contentComposer, 48);
                    contentComposer.D(-1323940314);
                    int rowHash = androidx.compose.runtime.h_2.a(contentComposer, 0);
                    androidx.compose.runtime.x_2 rowLocals = contentComposer.s();
                    d2.g_2.a_2 uiNode = d2.g_2.k3;
                    q20.a_2 rowFactory = uiNode.a();
                    q20.q_2 rowSkippable = b2.x_2.d(rowModifier);
                    if (!(contentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    contentComposer.J();
                    if (contentComposer.h()) {
                        contentComposer.z(rowFactory);
                    } else {
                        contentComposer.t();
                    }
                    androidx.compose.runtime.k_2 rowUpdater = e4_2.a(contentComposer);
                    e4_2.c(rowUpdater, rowPolicy, uiNode.e());
                    e4_2.c(rowUpdater, rowLocals, uiNode.g());
                    q20.p_2 rowSetHash = uiNode.b();
                    if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), Integer.valueOf(rowHash))) {
                        rowUpdater.u(Integer.valueOf(rowHash));
                        rowUpdater.x(Integer.valueOf(rowHash), rowSetHash);
                    }
                    rowSkippable.invoke(w2_2.a(w2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.D(2058660585);
                    // The icon comes from data.getIconRes() with data.getTitle() as its second
                    // argument, gets 8 in the third of four padding slots and 16 as its size
                    // argument, and is drawn with colorFilter, which stays null unless supplied.
                    q.y_2.a(i2.d_2.c(data.getIconRes(), contentComposer, 0), data.getTitle(),
                            androidx.compose.foundation.layout.t_2.B(androidx.compose.foundation.layout.t_2.q(androidx.compose.foundation.layout.q_2.m(modifierCompanion,
                            0.0F, 0.0F, a3.h_2.h(8), 0.0F, 11, null), a3.h_2.h(16)), null, false, 3, null), null, null,
                            0.0F, colorFilter, contentComposer, 392, 56);
                    // The title is drawn with the resolved style; y2.t_2.a.b() and 1 are the only
                    // other text arguments set.
                    ThemedTextKt.ThemedText(data.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            y2.t_2.a.b(), false, 1, null, style, contentComposer, 0, 3120, 22526);
                    contentComposer.V();
                    contentComposer.w();
                    contentComposer.V();
                    contentComposer.V();
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.O();
                    }
                }
            }
        }

        z0.b_2 content = z0.d_2.b(restartComposer, -566883681, true, new ExploreItemContent());
        // changed >> 3 & 0x380 moves the caller's three flag bits for backgroundColor (bits 10 to
        // 12, the fourth parameter) down to bits 7 to 9, the slot of color as the third argument
        // here; e.g. 0x1400 becomes 0x280.
        n2_2.a(surfaceModifier, shape, color, 0L, 0.0F, elevation, null, content, restartComposer,
                changed >> 3 & 0x380 | 0xc30006, 88);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            // Restarts the composable with the resolved default values
            final class ExploreItemRestart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                ExploreItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartedComposer, int restartChanged) {
                    // Passes the original defaults mask, so defaulted arguments are resolved again
                    // on the rerun, and changed | 1 sets the lowest flag bit.
                    ExploreMenuItem(data, style, clickHandler, color, corners, colorFilter, restartedComposer,
                            i2_2.a(changed | 1), defaults);
                }
            }
            scope.a(new ExploreItemRestart());
        }
    }
}
