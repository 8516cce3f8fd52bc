/*
 * Lays out the body of the save bar: a column holding j0_2.b, then a row with the background
 * color, the save button and the selected count. Each layout follows the same sequence: a measure
 * policy, a hash from h_2.a, locals from composer.s(), creating or reusing the node, then writes
 * of policy, locals and hash through e4_2, then its content. The click action is wrapped in
 * NullableActionWrapper and kept across passes, so the button never receives a null action.
 * SaveButtonContent fills the button, and SelectedCountContent fills the count under a
 * left-to-right override.
 */
package app.carousel;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.platform.q1_2;

import b2.f0_2;

import kotlin.Unit;

import n2.r0_2;

import o0.j0_2;

import w.k0_2;
import w.n0_2;

final class SaveBarContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    final long $backgroundColor;
    /**
     * Holds onSave exactly as passed, which may be null; it is wrapped in invoke, not here.
     */
    final q20.a_2 $wrappedOnClick;
    final r0_2 $buttonTextStyle;
    final r0_2 $countTextStyle;
    final int $selectedCount;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
        // The skip needs bit 1 set with bits 0 and 3 clear, and only then is composer.k()
        // consulted.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1645126528, changed, -1,
                        "com.sylavel.commonui.composables.PreferenceSaveBar.<anonymous>.<anonymous> (PreferenceSaveBar.kt:42)");
            }
            // The fields are copied into locals, and the lambdas built below receive these copies.
            long backgroundColor = $backgroundColor;
            q20.a_2 onClick = $wrappedOnClick;
            r0_2 buttonTextStyle = $buttonTextStyle;
            r0_2 countTextStyle = $countTextStyle;
            int selectedCount = $selectedCount;
            // Column holding a divider and the bar row
            composer.D(-483455358);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            w.c_2 arrangement = w.c_2.a;
            w.c_2.m_2 verticalArrangement = arrangement.h();
            e1.e_2.a_2 alignment = e1.e_2.a;
            // The column uses arrangement.h() and alignment.k() with flag 0. The row below instead
            // uses arrangement.e(), alignment.i() and flag 54.
            f0_2 columnPolicy = w.h_2.a(verticalArrangement, alignment.k(), composer, 0);
            composer.D(-1323940314);
            int columnHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 columnLocals = composer.s();
            d2.g_2.a_2 node = d2.g_2.k3;
            q20.a_2 columnFactory = node.a();
            q20.q_2 columnContent = b2.x_2.d(modifierCompanion);
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            // composer.h() decides whether z(columnFactory) or t() is called. Both paths continue
            // to the same policy, locals and hash writes.
            if (composer.h()) {
                composer.z(columnFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 columnUpdater = e4_2.a(composer);
            e4_2.c(columnUpdater, columnPolicy, node.e());
            e4_2.c(columnUpdater, columnLocals, node.g());
            q20.p_2 setColumnHash = node.b();
            // The hash is written through u and x only when h() is true or E() differs from
            // columnHash, so an unchanged hash causes no write.
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), columnHash)) {
                columnUpdater.u(columnHash);
                columnUpdater.x(columnHash, setColumnHash);
            }
            columnContent.invoke(w2_2.a(w2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            w.k_2 columnScope = w.k_2.a;
            j0_2.b(null, 0.0F, 0L, composer, 0, 7);
            // backgroundColor enters only this row's modifier chain, through b_2.d. It is followed
            // by t_2.h, and then q_2.j with 16 and 12, so j0_2.b above does not receive the color.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.j(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.b_2.d(modifierCompanion,
                    backgroundColor, null, 2, null), 0.0F, 1, null), a3.h_2.h(16), a3.h_2.h(12));
            e1.e_2.c_2 verticalAlignment = alignment.i();
            w.c_2.f_2 horizontalArrangement = arrangement.e();
            // Row with the save button and the selected count
            composer.D(693286680);
            f0_2 rowPolicy = k0_2.b(horizontalArrangement, verticalAlignment, composer, 54);
            composer.D(-1323940314);
            int rowHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 rowLocals = composer.s();
            // The row reuses the same node object, d2.g_2.k3, that the column took its factory and
            // setters from.
            q20.a_2 rowFactory = node.a();
            q20.q_2 rowContent = b2.x_2.d(rowModifier);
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
            // Remember the click wrapper until the click action changes
            composer.D(1519437177);
            boolean onClickChanged = composer.W(onClick);
            Object remembered = composer.E();
            // A new wrapper is stored with u only when W(onClick) is true or E() returns the
            // k_2.a.a() marker. Otherwise the stored wrapper is reused, so the button keeps the
            // same action object while onClick is unchanged.
            if (onClickChanged || remembered == androidx.compose.runtime.k_2.a.a()) {
                remembered = new NullableActionWrapper(onClick);
                composer.u(remembered);
            }
            q20.a_2 rememberedOnClick = (q20.a_2) remembered;
            composer.V();
            // The button gets the wrapper and never the raw onSave, so a null onSave still gives a
            // non-null action.
            PrimaryFilledButtonKt.PrimaryFilledButton(rememberedOnClick, null, false, null,
                    z0.d_2.b(composer, 350112793, true, new SaveButtonContent(buttonTextStyle)), composer, 24576, 14);
            // buttonTextStyle goes only to SaveButtonContent, and countTextStyle and selectedCount
            // go only to SelectedCountContent.
            androidx.compose.runtime.w_2.a(q1_2.l().d(a3.t_2.Ltr),
                    z0.d_2.b(composer, -1961351526, true, new SelectedCountContent(countTextStyle, selectedCount)),
                    composer, f2_2.i | 0x30);
            // The closing calls mirror the openings in reverse: V, w, V, V for the row, then the
            // same for the column. These six V and two w balance the six D and two J still open,
            // so any added layout needs matching closes.
            composer.V();
            composer.w();
            composer.V();
            composer.V();
            composer.V();
            composer.w();
            composer.V();
            composer.V();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
    }

    SaveBarContent(long backgroundColor, q20.a_2 onClick, r0_2 buttonTextStyle, r0_2 countTextStyle, int selectedCount) {
        super(2);
        this.$backgroundColor = backgroundColor;
        this.$wrappedOnClick = onClick;
        this.$buttonTextStyle = buttonTextStyle;
        this.$countTextStyle = countTextStyle;
        this.$selectedCount = selectedCount;
    }
}
