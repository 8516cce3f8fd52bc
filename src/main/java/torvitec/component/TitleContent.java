/*
 * Emits the animated title row for topAppBar as a three-argument Lambda whose typed invoke
 * receives the animated-visibility receiver, the composer and a changed int. It opens a row node
 * through the composer and hands the row's policy, locals, key hash and modifier to the updater.
 * It then passes the title with its color, size, style, font family and content color to x2_2.b.
 * When compact is true and tag is non-null, a RecipeTechIcon tinted from tag.y() follows the
 * title. All nine fields are set once in the constructor from copies that topAppBar makes before
 * it builds its title slot.
 */
package torvitec.component;

import androidx.compose.runtime.e4_2;

import b2.f0_2;

import kotlin.Unit;

import icon.RecipeTechIconKt;

import l1.o1_2;

import n2.r0_2;

import o0.x2_2;

import r2.a0_2;

import w.k0_2;
import w.n0_2;

final class TitleContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    final boolean compact;
    final String title;
    final boolean titleBold;
    final long titleColor;
    final long titleFontSize;
    final a0_2 titleStyle;
    final r2.k_2 fontFamily;
    final r0_2 contentColor;
    final o1_2 tag;

    TitleContent(boolean compact, String title, boolean titleBold, long titleColor, long titleFontSize, a0_2 titleStyle,
            r2.k_2 fontFamily, r0_2 contentColor, o1_2 tag) {
        super(3);
        this.compact = compact;
        this.title = title;
        this.titleBold = titleBold;
        this.titleColor = titleColor;
        this.titleFontSize = titleFontSize;
        this.titleStyle = titleStyle;
        this.fontFamily = fontFamily;
        this.contentColor = contentColor;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number, because it is unboxed with intValue().
        invoke((o.e_2) obj, (androidx.compose.runtime.k_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(o.e_2 $this$AnimatedVisibility, androidx.compose.runtime.k_2 composer, int changed) {
        // A null receiver throws here, before any node is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (androidx.compose.runtime.n_2.H()) {
            // The key 935547661 is the same one topAppBar uses when it wraps this lambda with
            // z0.d_2.e.
            androidx.compose.runtime.n_2.P(935547661, changed, -1,
                    "com.sylavel.torvitec.ui.component.TorviTecTopAppBar.<anonymous>.<anonymous>.<anonymous> (TorviTecTopAppBar.kt:80)");
        }
        e1.e_2.c_2 verticalAlignment = e1.e_2.a.i();
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        f0_2 rowPolicy = k0_2.b(w.c_2.a.g(), verticalAlignment, composer, 48);
        int rowKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
        androidx.compose.runtime.x_2 rowLocals = composer.s();
        androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(composer, companion);
        d2.g_2.a_2 nodes = d2.g_2.k3;
        q20.a_2 rowConstructor = nodes.a();
        if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        // J() opens the row, and the w() at the end closes it; h() decides between building a new
        // node with rowConstructor through z() and calling t().
        composer.J();
        if (composer.h()) {
            composer.z(rowConstructor);
        } else {
            composer.t();
        }
        androidx.compose.runtime.k_2 rowUpdater = e4_2.a(composer);
        e4_2.c(rowUpdater, rowPolicy, nodes.e());
        e4_2.c(rowUpdater, rowLocals, nodes.g());
        q20.p_2 rowSetKeyHash = nodes.b();
        // The key hash is stored and applied through nodes.b() only when h() is true or the stored
        // value differs, so an unchanged hash writes nothing.
        if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), rowKeyHash)) {
            rowUpdater.u(rowKeyHash);
            rowUpdater.x(rowKeyHash, rowSetKeyHash);
        }
        e4_2.c(rowUpdater, rowModifier, nodes.f());
        n0_2 rowScope = n0_2.a;
        // Only the third padding value varies: 0 when compact is true and 16 otherwise.
        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.q_2.m(companion, 0.0F, 0.0F,
                a3.h_2.h(this.compact ? 0 : 16), 0.0F, 11, null);
        // A null title is shown as the empty string.
        String str = this.title == null ? "" : this.title;
        y2.t_2.a_2 overflow = y2.t_2.a;
        // Here titleBold only chooses the overflow value, overflow.a() when true and overflow.b()
        // when false; the style comes from titleStyle.
        x2_2.b(str, titleModifier, this.titleColor, this.titleFontSize, null, this.titleStyle, this.fontFamily, 0L, null,
                null, 0L, !this.titleBold ? overflow.b() : overflow.a(), false, 1, 0, null, this.contentColor, composer, 0,
                3072, 55184);
        // X(167728151) pairs with the R() after the conditional icon.
        composer.X(167728151);
        // The icon appears only for a compact bar with a tag; it is tinted with tag.y() and has 4
        // before it and 18 as its fourth padding value.
        if (this.compact && this.tag != null) {
            this.tag.y();
            long tagColor = this.tag.y();
            float endPadding = a3.h_2.h(18);
            RecipeTechIconKt.RecipeTechIcon(tagColor, androidx.compose.foundation.layout.q_2.m(companion, a3.h_2.h(4),
                    0.0F, 0.0F, endPadding, 6, null), composer, 0, 0);
            o1_2.k(this.tag.y());
        }
        composer.R();
        composer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
    }
}
