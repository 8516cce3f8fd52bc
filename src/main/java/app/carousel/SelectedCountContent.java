/*
 * Renders the selected count as a row: a fixed-size bordered box holding selectedCount as text,
 * followed by the topics_selected label, both in countTextStyle. The row and the box each follow
 * the same node sequence, with their own hash written only when it changed. Each is closed with V,
 * w, V, V in the reverse order of opening.
 */
package app.carousel;

import text.StyledTextKt;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.w2_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.commonui.R;

import n2.r0_2;

import o0.y0_2;

import w.k0_2;
import w.n0_2;

final class SelectedCountContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    final r0_2 $countTextStyle;
    final int $selectedCount;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
        // This uses the same flag test as SaveBarContent: bit 1 set, bits 0 and 3 clear, then
        // composer.k().
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-1961351526, changed, -1,
                        "com.sylavel.commonui.composables.PreferenceSaveBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PreferenceSaveBar.kt:61)");
            }
            e1.e_2.a_2 alignment = e1.e_2.a;
            e1.e_2.c_2 verticalAlignment = alignment.i();
            r0_2 countTextStyle = $countTextStyle;
            int selectedCount = $selectedCount;
            // Row with the circled count and its label
            composer.D(693286680);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // The row uses w.c_2.a.g() with flag 48, unlike the outer row in SaveBarContent, which
            // uses arrangement.e() with 54.
            f0_2 rowPolicy = k0_2.b(w.c_2.a.g(), verticalAlignment, composer, 48);
            composer.D(-1323940314);
            int rowHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 rowLocals = composer.s();
            d2.g_2.a_2 node = d2.g_2.k3;
            q20.a_2 rowFactory = node.a();
            q20.q_2 rowContent = b2.x_2.d(modifierCompanion);
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(rowFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 rowUpdater = e4_2.a(composer);
            e4_2.c(rowUpdater, rowPolicy, node.e());
            e4_2.c(rowUpdater, rowLocals, node.g());
            q20.p_2 setRowHash = node.b();
            if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), rowHash)) {
                rowUpdater.u(rowHash);
                rowUpdater.x(rowHash, setRowHash);
            }
            rowContent.invoke(w2_2.a(w2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            n0_2 rowScope = n0_2.a;
            // circleSize is passed to both t_2.v and t_2.i, so changing it changes both calls. The
            // border width is 2 and the shape comes from c0.g_2.a(100). The border color is read
            // through the composer, so PreferenceSaveBar has no argument for it.
            float circleSize = 40;
            // Round bordered box around the count
            androidx.compose.ui.e_2 circleModifier = q.f_2.f(androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(modifierCompanion,
                    a3.h_2.h(circleSize)), a3.h_2.h(circleSize)), a3.h_2.h(2), y0_2.a.a(composer, y0_2.b).I(), c0.g_2.a(100));
            e1.e_2 contentAlignment = alignment.e();
            composer.D(733328855);
            // The box policy is built from alignment.e() with false and flag 6.
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.i(contentAlignment, false, composer, 6);
            composer.D(-1323940314);
            int boxHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 boxLocals = composer.s();
            q20.a_2 boxFactory = node.a();
            q20.q_2 boxContent = b2.x_2.d(circleModifier);
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(boxFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 boxUpdater = e4_2.a(composer);
            e4_2.c(boxUpdater, boxPolicy, node.e());
            e4_2.c(boxUpdater, boxLocals, node.g());
            q20.p_2 setBoxHash = node.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), boxHash)) {
                boxUpdater.u(boxHash);
                boxUpdater.x(boxHash, setBoxHash);
            }
            boxContent.invoke(w2_2.a(w2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // String.valueOf prints the count as passed, with no bound: 3 gives "3", 120 gives
            // "120", and a negative count keeps its sign. The box stays at circleSize either way.
            StyledTextKt.StyledText(String.valueOf(selectedCount), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, countTextStyle, composer, 0, 0, 32766);
            // These calls close the box, mirroring D(2058660585), J, D(-1323940314) and
            // D(733328855). The label must come after them so it lands in the row and not inside
            // the box.
            composer.V();
            composer.w();
            composer.V();
            composer.V();
            // The label follows the box with padding built by q_2.i from 16, and passes flag 48
            // where the count text passes 0.
            StyledTextKt.StyledText(i2.h_2.a(R.string.topics_selected, composer, 0),
                    androidx.compose.foundation.layout.q_2.i(modifierCompanion, a3.h_2.h(16)), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, null, countTextStyle, composer, 48, 0, 32764);
            // These calls close the row in the same reverse order that was used for the box.
            composer.V();
            composer.w();
            composer.V();
            composer.V();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
    }

    SelectedCountContent(r0_2 countTextStyle, int selectedCount) {
        super(2);
        this.$countTextStyle = countTextStyle;
        this.$selectedCount = selectedCount;
    }
}
