/*
 * Supplies one shared three-argument lambda that builds tooltip content for the reply comment
 * item. It chains a modifier on e_2.a_5 with two a3.h_2.h values and y0_2 theme values, then opens
 * a box node through $composer and fills it. Between opening and closing that node it emits a
 * CommentsText holding R.string.comment_error_tooltip_msg. ReplyCommentItemSingletons wraps the
 * instance with z0.d_2.c under key 562710805, the same key passed to n_2.P here.
 */
package app.comments.component;

import androidx.compose.runtime.e4_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.comments.R;

import featured.CommentsText;

import o0.b3_2;
import o0.y0_2;
import o0.z2_2;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

/**
 * The arity of 3 given to Lambda matches invoke(b3_2, k_2, int); calls through q20.q_2 arrive at
 * the untyped invoke, which forwards here.
 */
final class ReplyCommentTooltipContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    public static final ReplyCommentTooltipContent instance = new ReplyCommentTooltipContent();

    ReplyCommentTooltipContent() {
        super(3);
    }

    public final void invoke(b3_2 TooltipBox, androidx.compose.runtime.k_2 $composer, int $changed) {
        // Throws NullPointerException on a null TooltipBox before anything is emitted; TooltipBox
        // is not used after this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TooltipBox, "$this$TooltipBox");
        // n_2.P here and n_2.O at the end both run only when n_2.H() is true, so the two checks
        // must stay paired.
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(562710805, $changed, -0x1, "com.sylavel.comments.component.ComposableSingletons$ReplyCommentItemKt.lambda-1.<anonymous> (ReplyCommentItem.kt:118)");
        }

        androidx.compose.ui.e_2.a_2 backB = androidx.compose.ui.e_2.a_5;
        // The values 0xf0 (240) and 0x56 (86) go through t_2.v and then t_2.i, in that order, onto
        // e_2.a_5.
        androidx.compose.ui.e_2 backmy = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(backB, a3.h_2.h(0xf0)), a3.h_2.h(0x56));
        y0_2 themedBck = y0_2.a;
        int ixx = y0_2.b;
        // themedBck.a($composer, ixx) is read here for .s() and again below for .a(); both reads
        // pass the same y0_2.b.
        androidx.compose.ui.e_2 backTid = androidx.compose.foundation.b_2.c(backmy, themedBck.a($composer, ixx).s(), z2_2.a.a($composer, z2_2.c));
        f0_2 boxTooltip = androidx.compose.foundation.layout.f_2.g(e1.e_2.a.m(), false);
        // keynum is taken before the node opens; below it is compared with compError.E(), and u()
        // and x() run when h() is true or the stored value differs.
        int keynum = androidx.compose.runtime.h_2.a($composer, 0x0);
        androidx.compose.runtime.x_2 lockRear = $composer.s();
        androidx.compose.ui.e_2 tipDecorate = androidx.compose.ui.c_2.e($composer, backTid);
        d2.g_2.a_2 backicon = d2.g_2.k3;
        q20.a_2 getnodes = backicon.a();
        if (!(($composer.l() instanceof androidx.compose.runtime.d_2))) {
            androidx.compose.runtime.h_2.c();
        }

        // J() is matched by w() after the text, so the CommentsText call is emitted inside this
        // node.
        $composer.J();
        // When h() is true, the factory from backicon.a() goes to z(); otherwise t() is called.
        if ($composer.h()) {
            $composer.z(getnodes);
        } else{ $composer.t();}

        androidx.compose.runtime.k_2 compError = e4_2.a($composer);
        e4_2.c(compError, boxTooltip, backicon.e());
        e4_2.c(compError, lockRear, backicon.g());
        q20.p_2 strDown = backicon.b();
        if (compError.h() || !kotlin.jvm.internal.Intrinsics.areEqual(compError.E(), keynum)) {
            compError.u(keynum);
            compError.x(keynum, strDown);
        }
        e4_2.c(compError, tipDecorate, backicon.f());
        androidx.compose.foundation.layout.h_2 iffR = androidx.compose.foundation.layout.h_2.a;
        String errWork = i2.h_2.a(R.string.comment_error_tooltip_msg, $composer, 0x0);
        long colThh = themedBck.a($composer, ixx).a();
        long sizePad = a3.w_2.g(0xe);
        // The modifier is e_2.a_5 passed through q_2.i with h_2.h(8); the font family comes from
        // the CommentsThemeColors supplied by localThemeColors().
        CommentsText.Text(errWork, androidx.compose.foundation.layout.q_2.i(backB, a3.h_2.h(0x8)), colThh, sizePad, null, null, ((CommentsThemeColors) $composer.o(CommentsThemeProvider.localThemeColors())).fontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 130992);
        $composer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();

        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // A first argument that is not a b3_2 throws ClassCastException; any Number is accepted
        // for the int.
        invoke((b3_2) o, (androidx.compose.runtime.k_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
