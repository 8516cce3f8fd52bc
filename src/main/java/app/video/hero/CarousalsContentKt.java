/*
 * Renders each CarouselData of the list through CarousalNewsContent inside one layout node, with a
 * modifier built from the default horizontal padding dimension. Callers set bits in defaults to
 * let onItemClick, onItemLongClick, autoRotate and scrollState fall back to null, null, false and
 * true. Every item gets the same resolved callbacks and flags, plus text styles built from
 * AppTypography styles and AppColors text colors. The restart block captures the resolved values
 * and calls CarousalsContent again with the same list, flags and defaults.
 */
package app.video.hero;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.x_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.api.article.R;

import java.util.List;

import theme.AppColors;

import n2.r0_2;

import q20.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.carousel.CarousalNewsContentKt;

import tr.CarouselData;

import w.o0_2;

import theme.AppTypography;

public abstract class CarousalsContentKt {
    /**
     * Bit positions follow parameter order: bit value 4 is the third parameter (onItemClick), 8
     * the fourth, 16 the fifth and 64 the seventh. In changed, each parameter has a 3-bit group
     * above the low bit, as the flag words built for CarousalNewsContent below show.
     */
    public static final void CarousalsContent(
            List carousals,
            w.c_2.e_2 horizontalArrangement,
            q20.l_2 onItemClick,
            q20.l_2 onItemLongClick,
            boolean autoRotate,
            q20.l_2 onDragStateChanged,
            boolean scrollState,
            androidx.compose.runtime.k_2 composer,
            int changed,
            int defaults) {
        // Only these three are checked for null; both click callbacks may be null and are
        // forwarded as null.
        Intrinsics.checkNotNullParameter(carousals, "carousals");
        Intrinsics.checkNotNullParameter(horizontalArrangement, "horizontalArrangement");
        Intrinsics.checkNotNullParameter(onDragStateChanged, "onDragStateChanged");
        // The same key, 451354035, is passed to the trace call below.
        androidx.compose.runtime.k_2 activeComposer = composer.j(451354035);
        // Starting at null means that when bit 8 is set, the long-click callback needs no else
        // branch to stay null.
        q20.l_2 effectiveOnItemLongClick = null;
        q20.l_2 effectiveOnItemClick;
        boolean effectiveAutoRotate;
        boolean effectiveScrollState;
        // Bits set in defaults mark parameters that take their default values
        if ((defaults & 4) != 0) {
            effectiveOnItemClick = null;
        } else {
            effectiveOnItemClick = onItemClick;
        }
        if ((defaults & 8) == 0) {
            effectiveOnItemLongClick = onItemLongClick;
        }
        // Example: defaults = 4 | 64 = 68 resolves onItemClick to null and scrollState to true,
        // while onItemLongClick and autoRotate keep the values passed in.
        effectiveAutoRotate = ((defaults & 16) != 0) ? false : autoRotate;
        effectiveScrollState = ((defaults & 64) != 0) ? true : scrollState;
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(451354035, changed, -1, "com.sylavel.api.article.ui.composables.CarousalsContent (CarousalsContent.kt:32)");
        }
        androidx.compose.ui.e_2 paddedModifier = q_2.m(androidx.compose.ui.e_2.a_5,
                i2.e_2.a(R.dimen.default_horizontal_padding, activeComposer, 0), 0.0f, 0.0f, 0.0f, 14, null);
        f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), activeComposer, 0);
        int keyHash = androidx.compose.runtime.h_2.a(activeComposer, 0);
        x_2 localMap = activeComposer.s();
        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(activeComposer, paddedModifier);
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
        // The key hash is written only when h() is true or the stored E() differs, so an unchanged
        // hash skips u and x on later passes.
        if (updater.h() || !Intrinsics.areEqual(updater.E(), keyHash)) {
            updater.u(keyHash);
            updater.x(keyHash, setKeyHash);
        }
        e4_2.c(updater, materializedModifier, uiNode.f());
        w.k_2 columnScope = w.k_2.a;
        // This X and the R after the loop bracket everything the loop emits.
        activeComposer.X(-2109211435);
        // The raw list is cast element by element; an element that is not a CarouselData throws
        // ClassCastException when reached. An empty list emits no items, only the final entry of
        // size 16.
        for (CarouselData carouselData : (List<CarouselData>) carousals) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            float spacing = 12;
            // The call with size 12 runs before and after each item, so two adjacent items have
            // two 12-sized entries between them.
            o0_2.a(androidx.compose.foundation.layout.t_2.i(companion, a3.h_2.h(spacing)), activeComposer, 6);
            // In the first flag word, changed & 0x70 forwards horizontalArrangement's group
            // unshifted, since it is the second argument in both calls. The second word shifts
            // changed right by 6, so onItemClick's bits 7–9 become bits 1–3, and the groups of
            // onItemLongClick, autoRotate, onDragStateChanged and scrollState land in the next
            // four 3-bit groups.
            CarousalNewsContentKt.CarousalNewsContent(
                    carouselData,
                    horizontalArrangement,
                    r0_2.c(AppTypography.getPrimaryStyle(), AppColors.primaryTextColor(activeComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    r0_2.c(AppTypography.getSecondaryStyle(), AppColors.primaryTextColor(activeComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    r0_2.c(AppTypography.getCaptionStyle(), AppColors.secondaryTextColor(activeComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    r0_2.c(AppTypography.getCaptionStyle(), AppColors.secondaryTextColor(activeComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    AppTypography.getLabelStyle(),
                    0L,
                    r0_2.c(AppTypography.getPrimaryStyle(), AppColors.primaryTextColor(activeComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    r0_2.c(AppTypography.getLabelStyle(), AppColors.primaryTextColor(activeComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    effectiveOnItemClick,
                    effectiveOnItemLongClick,
                    effectiveAutoRotate,
                    onDragStateChanged,
                    effectiveScrollState,
                    0L,
                    0L,
                    AppColors.secondaryTextColor(activeComposer, 0),
                    0.0f,
                    a3.h_2.h(300),
                    activeComposer,
                    CarouselData.$stable | 0x180000 | changed & 0x70,
                    (changed >> 6) & 0xe | 0x30000000 | (changed >> 6) & 0x70 | (changed >> 6) & 0x380 | (changed >> 6) & 0x1c00 | 0xe000 & (changed >> 6),
                    360576);
            o0_2.a(androidx.compose.foundation.layout.t_2.i(companion, a3.h_2.h(spacing)), activeComposer, 6);
        }
        activeComposer.R();
        // This closing entry of size 16 is emitted even when the list is empty.
        o0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(16)), activeComposer, 6);
        activeComposer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // When m() returns null, no restart block is registered.
        u2_2 scopeUpdate = activeComposer.m();
        if (scopeUpdate != null) {
            // The resolved values are captured, not the raw parameters; because defaults is passed
            // again, the restart resolves them to the same values.
            q20.l_2 itemClick = effectiveOnItemClick;
            q20.l_2 itemLongClick = effectiveOnItemLongClick;
            boolean rotate = effectiveAutoRotate;
            boolean scroll = effectiveScrollState;
            // Re-runs this composable when its scope is invalidated
            final class RestartBlock extends Lambda implements p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartComposer, int ignored) {
                    // The restart passes changed | 1 through i2_2.a and leaves defaults unchanged.
                    CarousalsContentKt.CarousalsContent(
                            carousals,
                            horizontalArrangement,
                            itemClick,
                            itemLongClick,
                            rotate,
                            onDragStateChanged,
                            scroll,
                            restartComposer,
                            i2_2.a(changed | 1),
                            defaults);
                }

                RestartBlock() {
                    super(2);
                }
            }
            scopeUpdate.a(new RestartBlock());
        }
    }
}
