/*
 * Draws a tappable feedback banner made of two nested rows. The outer row holds the size, padding,
 * background and click handler. The inner row holds the sharp_feedback icon, the header text and
 * the ic_viewmore_right icon. Tapping anywhere on the outer row calls onBannerClicked through a
 * ClickAction stored in the composition. Both rows are emitted by the same start, update and close
 * sequence, and the two w() calls at the end close them inner first. Restart re-enters
 * FeedBackBanner with the same three arguments.
 */
package app.composables;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import theme.AppColors;
import theme.AppTypography;

import com.sylavel.adelaideadvertiser.R;

import j0.s2_2;

public abstract class FeedBackBannerKt {
    public static final void FeedBackBanner(String header, float horizontalPadding, q20.a_2 onBannerClicked, Composer composer, int changed) {
        int dirty0 = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "header");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBannerClicked, "onBannerClicked");
        Composer composer2 = composer.j(-1283117370);
        // Each argument gets its own bit slot in dirty: header in 0xe (4 or 2), horizontalPadding
        // in 0x70 (32 or 16), and onBannerClicked in 0x380 (256 or 128). A slot is filled from the
        // W, b or G result only when the caller left it at zero.
        if ((changed & 0xe) == 0) {
            dirty0 = (composer2.W(header) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty0 |= composer2.b(horizontalPadding) ? 32 : 16;
        }
        int dirty = (changed & 0x380) == 0 ? dirty0 | (composer2.G(onBannerClicked) ? 256 : 128) : dirty0;
        // 0x2db masks bits 0,1,3,4,6,7,9, and 146 is 2|16|128. The bypass is therefore possible
        // only when all three slots hold their lower value. For example, if G(onBannerClicked) is
        // true, the slot holds 256, which the mask drops, giving 18 rather than 146, so the body
        // runs.
        if ((dirty & 0x2db) == 146 && composer2.k()) {
            composer2.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-1283117370, dirty, -1,
                        "com.sylavel.handset.ui.composables.FeedBackBanner (FeedBackBanner.kt:29)");
            }
            Modifier.a_2 companion = Modifier.a_5;
            // horizontalPadding is passed as the first and third padding amounts, with zero for
            // the other two, and the value 48 goes to SizeKt.i.
            Modifier padded = PaddingKt.m(SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), a3.h_2.h(48)),
                    horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10, null);
            long background = AppColors.getBannerBackground();
            // smallSpacing, 8, is used both for the background shape value here and for the
            // header's leading padding below. largeSpacing, 16, is used for the inner row padding
            // and for both icon sizes.
            float smallSpacing = 8;
            Modifier withBackground = BackgroundKt.c(padded, background, c0.g_2.c(a3.h_2.h(smallSpacing)));
            composer2.X(-519698996);
            // Evaluates to 1 only when the callback slot of dirty is exactly 256. With
            // caller-supplied bits in that slot, the stored ClickAction is reused unless E()
            // returns Composer.a.a().
            int callbackChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object remembered = composer2.E();
            if (callbackChanged != 0 || remembered == Composer.a.a()) {
                final class ClickAction extends kotlin.jvm.internal.Lambda implements q20.a_2 {
                    ClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void perform() {
                        // Calls the onBannerClicked captured by the call that created this object.
                        // A newer lambda replaces it only through the callbackChanged path above.
                        onBannerClicked.invoke();
                    }
                }
                remembered = new ClickAction();
                composer2.u(remembered);
            }
            q20.a_2 clickAction = (q20.a_2) remembered;
            composer2.R();
            // The click handler is added after the background, so it attaches to the outer row
            // carrying the padding and background.
            Modifier clickable = ClickableKt.f(withBackground, false, null, null, clickAction, 7, null);
            e1.e_2.a_2 alignments = e1.e_2.a;
            e1.e_2.c_2 centerVertically = alignments.i();
            w.c_2 arrangements = w.c_2.a;
            b2.f0_2 outerPolicy = w.k0_2.b(arrangements.g(), centerVertically, composer2, 48);
            int outerKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap outerLocalMap = composer2.s();
            Modifier outerModifier = ComposedModifierKt.e(composer2, clickable);
            d2.g_2.a_2 uiNode = d2.g_2.k3;
            q20.a_2 outerFactory = uiNode.a();
            if (!(composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.J();
            if (composer2.h()) {
                composer2.z(outerFactory);
            } else {
                composer2.t();
            }
            Composer outerUpdater = Updater.a(composer2);
            Updater.c(outerUpdater, outerPolicy, uiNode.e());
            Updater.c(outerUpdater, outerLocalMap, uiNode.g());
            q20.p_2 setOuterKeyHash = uiNode.b();
            // The key hash is written, and pushed through setOuterKeyHash, only for a freshly
            // built node or when the stored value differs. The inner row repeats the same check
            // with its own hash.
            if (outerUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(outerUpdater.E(), outerKeyHash)) {
                outerUpdater.u(outerKeyHash);
                outerUpdater.x(outerKeyHash, setOuterKeyHash);
            }
            Updater.c(outerUpdater, outerModifier, uiNode.f());
            w.n0_2 rowScope = w.n0_2.a;
            float largeSpacing = 16;
            // largeSpacing is passed as the first and third padding amounts of the inner row, with
            // zero for the other two.
            Modifier innerPadding = PaddingKt.m(companion, a3.h_2.h(largeSpacing), 0.0F,
                    a3.h_2.h(largeSpacing), 0.0F, 10, null);
            e1.e_2.c_2 innerAlignment = alignments.i();
            b2.f0_2 innerPolicy = w.k0_2.b(arrangements.g(), innerAlignment, composer2, 48);
            int innerKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap innerLocalMap = composer2.s();
            Modifier innerModifier = ComposedModifierKt.e(composer2, innerPadding);
            q20.a_2 innerFactory = uiNode.a();
            if (!(composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            // The inner row opens a second node before the outer one is closed, which nests it
            // inside the outer row. This is why two w() calls are needed at the end.
            composer2.J();
            if (composer2.h()) {
                composer2.z(innerFactory);
            } else {
                composer2.t();
            }
            Composer innerUpdater = Updater.a(composer2);
            Updater.c(innerUpdater, innerPolicy, uiNode.e());
            Updater.c(innerUpdater, innerLocalMap, uiNode.g());
            q20.p_2 setInnerKeyHash = uiNode.b();
            if (innerUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(innerUpdater.E(), innerKeyHash)) {
                innerUpdater.u(innerKeyHash);
                innerUpdater.x(innerKeyHash, setInnerKeyHash);
            }
            Updater.c(innerUpdater, innerModifier, uiNode.f());
            q.y_2.a(i2.d_2.c(R.drawable.sharp_feedback, composer2, 6), null,
                    SizeKt.q(companion, a3.h_2.h(largeSpacing)), null, null, 0.0F, null, composer2, 440, 120);
            // The header gets weight 1.0 within the row scope, plus a leading amount of
            // smallSpacing. This sits it between the two fixed-size icons.
            s2_2.b(header,
                    PaddingKt.m(w.m0_2.b(rowScope, companion, 1.0F, false, 2, null), a3.h_2.h(smallSpacing),
                    0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    n2.r0_2.c(AppTypography.getLabelStyle(), AppColors.getBannerText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer2, dirty & 0xe, 0, 65532);
            q.y_2.a(i2.d_2.c(R.drawable.ic_viewmore_right, composer2, 6), null,
                    SizeKt.q(companion, a3.h_2.h(largeSpacing)), null, null, 0.0F, null, composer2, 440, 120);
            // The first w() closes the inner row and the second closes the outer one, matching the
            // two J() calls at 300 and 328.
            composer2.w();
            composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scope = composer2.m();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed3) {
                    // The captured header, padding and callback are passed back unchanged, with
                    // changed | 1 going through RecomposeScopeImplKt.a.
                    FeedBackBannerKt.FeedBackBanner(header, horizontalPadding, onBannerClicked, composer3, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }
}
