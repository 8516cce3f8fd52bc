/*
 * Renders a clickable header row: the header text in the charter_bold font, followed by the
 * ic_viewmore_right_black drawable tinted raising_black when arrowVisible. Before any work it
 * builds dirty, one 3-bit group per parameter, and takes the N() branch instead of the body when
 * all three groups read unchanged and k() is true. The click wrapper around onSeeMoreClicked is
 * stored in the composer and rebuilt only when that callback's group reports a change or nothing
 * is stored yet. showArrow defaults to true through bit 4 of defaults.
 */
package app.video.hero;

import android.content.Context;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.api.article.R;

import l1.p1_2;

import q.y_2;

import q20.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.k0_2;
import w.m0_2;
import w.n0_2;

public abstract class RowWithTextsAndArrowKt {
    public static final void RowWithTextsAndArrow(
            String header,
            q20.a_2 onSeeMoreClicked,
            boolean showArrow,
            androidx.compose.runtime.k_2 composer,
            int changed,
            int defaults) {
        int dirty = changed;
        boolean arrowVisible;
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        androidx.compose.runtime.k_2 activeComposer = composer.j(-1573898817);
        // Record which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            // Each group is set to 6 when its parameter takes its default, 4 when W reports a
            // change, and 2 otherwise. The other two groups follow the same pattern with 48/32/16
            // and 384/256/128. A group the caller already set in changed is kept as passed.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (activeComposer.W(header) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= activeComposer.G(onSeeMoreClicked) ? 32 : 16;
        }
        int showArrowDefault = defaults & 4;
        if (showArrowDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= activeComposer.a(showArrow) ? 256 : 128;
        }
        // 731 picks bit 0 and the low and high bit of each group, and 146 = 2 | 16 | 128. With all
        // three unchanged, dirty is 146 and the body is skipped when k() is true. A changed header
        // puts 4 in place of 2, so dirty = 148, dirty & 731 = 144, and the body runs.
        if ((dirty & 731) == 146 && activeComposer.k()) {
            activeComposer.N();
            // On the skipped path showArrow is kept as passed in. Because the restart passes
            // defaults again, bit 4 still resolves the arrow to true there.
            arrowVisible = showArrow;
        } else {
            arrowVisible = showArrowDefault != 0 ? true : showArrow;
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-1573898817, dirty, -1, "com.sylavel.api.article.ui.composables.RowWithTextsAndArrow (RowWithTextsAndArrow.kt:21)");
            }
            // This context is used only to look up the charter_bold font for the header text.
            Context context = (Context) activeComposer.o(AndroidCompositionLocals_androidKt.g());
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.t_2.h(companion, 0.0f, 1, null);
            float spacing = 16;
            androidx.compose.ui.e_2 paddedModifier = q_2.m(fillModifier, 0.0f, 0.0f, a3.h_2.h(spacing), a3.h_2.h(spacing), 3, null);
            // Remembered click handler, recreated only when onSeeMoreClicked changes
            activeComposer.X(173972355);
            // This is 1 only when the onSeeMoreClicked group is exactly 32. A default group (48)
            // or an unchanged one (16) reuses the stored wrapper.
            int onClickChanged = (dirty & 112) != 32 ? 0 : 1;
            Object remembered = activeComposer.E();
            // A new wrapper is built and stored with u when the callback changed, or when E()
            // returns the k_2.a.a() value instead of a stored handler.
            if (onClickChanged != 0 || remembered == androidx.compose.runtime.k_2.a.a()) {
                final class SeeMoreClickHandler extends Lambda implements q20.a_2 {
                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        onSeeMoreClicked.invoke();
                    }

                    SeeMoreClickHandler() {
                        super(0);
                    }
                }
                remembered = new SeeMoreClickHandler();
                activeComposer.u(remembered);
            }
            q20.a_2 onClick = (q20.a_2) remembered;
            activeComposer.R();
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.f(paddedModifier, false, null, null, onClick, 7, null);
            e1.e_2.c_2 verticalAlignment = e1.e_2.a.i();
            f0_2 measurePolicy = k0_2.b(w.c_2.a.g(), verticalAlignment, activeComposer, 48);
            int keyHash = androidx.compose.runtime.h_2.a(activeComposer, 0);
            x_2 localMap = activeComposer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(activeComposer, clickableModifier);
            d2.g_2.a_2 uiNode = d2.g_2.k3;
            q20.a_2 factory = uiNode.a();
            if (!(activeComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            activeComposer.J();
            if (activeComposer.h()) {
                activeComposer.z(factory);
            } else {
                activeComposer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(activeComposer);
            e4_2.c(updater, measurePolicy, uiNode.e());
            e4_2.c(updater, localMap, uiNode.g());
            p_2 setKeyHash = uiNode.b();
            if (updater.h() || !Intrinsics.areEqual(updater.E(), keyHash)) {
                updater.u(keyHash);
                updater.x(keyHash, setKeyHash);
            }
            e4_2.c(updater, materializedModifier, uiNode.f());
            n0_2 rowScope = n0_2.a;
            // dirty << 3 & 112 moves header's group from bits 1–3 to bits 4–6, because header is
            // the second argument of typefaceText.
            app.composables.TypefaceTextKt.typefaceText(m0_2.b(rowScope, companion, 1.0f, false, 2, null), header, 24.0f, 0, i2.a_2.a(R.color.raising_black, activeComposer, 0), androidx.core.content.res.h_2.h(context, R.font.charter_bold), activeComposer, dirty << 3 & 112 | 0x40180, 8);
            activeComposer.X(2023132274);
            // Only the drawable depends on arrowVisible; the header text is emitted either way.
            if (arrowVisible) {
                y_2.a(i2.d_2.c(R.drawable.ic_viewmore_right_black, activeComposer, 0), null, androidx.compose.foundation.layout.t_2.q(companion, a3.h_2.h(spacing)), null, null, 0.0f, p1_2.a_2.b(p1_2.b, i2.a_2.a(R.color.raising_black, activeComposer, 0), 0, 2, null), activeComposer, 440, 56);
            }
            activeComposer.R();
            activeComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 scopeUpdate = activeComposer.m();
        if (scopeUpdate != null) {
            // The resolved arrow value is captured for the restart, together with the same
            // defaults.
            final boolean arrow = arrowVisible;
            // Re-runs this composable when its scope is invalidated
            final class RestartBlock extends Lambda implements p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartComposer, int ignored) {
                    RowWithTextsAndArrowKt.RowWithTextsAndArrow(header, onSeeMoreClicked, arrow, restartComposer, i2_2.a(changed | 1), defaults);
                }

                RestartBlock() {
                    super(2);
                }
            }
            scopeUpdate.a(new RestartBlock());
        }
    }
}
