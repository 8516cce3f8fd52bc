/*
 * Draws the tile that closes a video carousel. A clickable area with a coloured border holds a
 * column, a box and an inner column. The inner column shows the text "See more videos" and a
 * 16-unit arrow drawable. A tap calls onSeeMoreClicked through a wrapper kept in the composer's
 * slot so that it can be reused. Each layout node is opened with the same sequence: measure
 * policy, key, locals, materialized modifier, then $composer.J(). The three nodes are closed by
 * the three $composer.w() calls at the end, in reverse order. A restart lambda re-invokes the
 * function with the resolved modifier.
 */
package app.composables;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import theme.AppColors;
import theme.AppTypography;

import com.sylavel.adelaideadvertiser.R;

import j0.e1_2;
import j0.s2_2;

import l1.o1_2;

public abstract class VerticalVideoSeeMoreItem {
    public static final void VerticalVideoSeeMoreItem(androidx.compose.ui.e_2 modifier, q20.a_2 onSeeMoreClicked,
            androidx.compose.runtime.k_2 composer, int $changed, int $default) {
        int $dirty = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        androidx.compose.runtime.k_2 $composer = composer.j(-1385720546);
        int modifierDefault = $default & 1;
        androidx.compose.ui.e_2 resolvedModifier = modifier;
        // $default bit 0 marks the modifier as defaulted, so its slot (bits 1-3) becomes 6.
        // Otherwise, when the caller left the slot at 0, $composer.W decides between 4 and 2.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.W(modifier) ? 4 : 2) | $changed;
        }
        // The callback's slot is bits 4-6 and is set to 0x30 when defaulted. Otherwise the result
        // of $composer.G(onSeeMoreClicked) picks 32 or 16.
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer.G(onSeeMoreClicked) ? 32 : 16;
        }

        // 0x5b keeps bit 0 plus the low and high bit of both slots, and 18 needs each slot's low
        // bit set and high bit clear. For example, a defaulted modifier 6 plus an unchanged
        // callback 16 gives 22, and 22 & 0x5b is 18, so the body may be skipped. With callback 32
        // the result is 2, so it runs.
        if (($dirty & 0x5b) == 18 && $composer.k()) {
            $composer.N();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_5;
            }

            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-1385720546, $dirty, -1,
                        "com.example.handset.ui.composables.VerticalVideoSeeMoreItem (VerticalVideoSeeMoreItem.kt:30)");
            }

            float borderWidth = a3.h_2.h(2);
            o1_2.a_2 colors = o1_2.b;
            // The border uses width 2 and colour colors.i(), and the same colour later tints the
            // arrow. It is applied before the click modifier, so the click is attached outside the
            // border wrapper.
            androidx.compose.ui.e_2 borderedModifier = q.f_2.f(resolvedModifier, borderWidth, colors.i(),
                    c0.g_2.c(a3.h_2.h(10)));
            $composer.X(-74125706);

            // The cached click wrapper is rebuilt only when the callback's slot reads 32. It is
            // also rebuilt when $composer.E() returns androidx.compose.runtime.k_2.a.a().
            // Otherwise the object returned by E() is used as onClick.
            boolean callbackChanged = ($dirty & 0x70) == 32;
            Object cachedCallback = $composer.E();

            if (callbackChanged || cachedCallback == androidx.compose.runtime.k_2.a.a()) {

                cachedCallback = new q20.a_2() {

                    @Override
                    public Object invoke() {
                        this.invoke_2();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onSeeMoreClicked.invoke();
                    }
                };

                $composer.u(cachedCallback);
            }

            q20.a_2 onClick = (q20.a_2) cachedCallback;
            // $composer.R() pairs with the $composer.X(-74125706) above and must follow the
            // cached-callback read and write, before any node is emitted.
            $composer.R();
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.f(borderedModifier, false, null,
                    null, onClick, 7, null);

            w.c_2 arrangement = w.c_2.a;
            w.c_2.m_2 topArrangement = arrangement.h();
            e1.e_2.a_2 alignment = e1.e_2.a;
            // The outer column stacks its children with arrangement.h() and alignment.k(), and its
            // modifier carries the border and the click.
            b2.f0_2 outerColumnPolicy = w.h_2.a(topArrangement, alignment.k(), $composer, 0);
            int outerColumnKey = androidx.compose.runtime.h_2.a($composer, 0);
            androidx.compose.runtime.x_2 outerColumnLocals = $composer.s();
            androidx.compose.ui.e_2 outerColumnModifier = androidx.compose.ui.c_2.e($composer, clickableModifier);
            d2.g_2.a_2 node = d2.g_2.k3;
            q20.a_2 outerColumnFactory = node.a();

            // Each node is emitted only after this check. If $composer.l() is not an
            // androidx.compose.runtime.d_2, androidx.compose.runtime.h_2.c() is called first.
            if (!($composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            $composer.J();
            // $composer.h() chooses between passing the factory to z(), which creates the node,
            // and calling t() instead.
            if ($composer.h()) {
                $composer.z(outerColumnFactory);
            } else {
                $composer.t();
            }

            androidx.compose.runtime.k_2 outerColumnUpdater = e4_2.a($composer);
            e4_2.c(outerColumnUpdater, outerColumnPolicy, node.e());
            e4_2.c(outerColumnUpdater, outerColumnLocals, node.g());
            q20.p_2 setOuterColumnKey = node.b();

            // The key is written and the setter from node.b() is applied only when h() is true or
            // the stored value differs from outerColumnKey. This avoids rewriting an unchanged key
            // on every pass.
            if (outerColumnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(outerColumnUpdater.E(), outerColumnKey)) {
                outerColumnUpdater.u(outerColumnKey);
                outerColumnUpdater.x(outerColumnKey, setOuterColumnKey);
            }

            e4_2.c(outerColumnUpdater, outerColumnModifier, node.f());
            w.j_2 columnScope = w.k_2.a;
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_5;
            // The box gets the empty modifier passed through t_2.f with 0.0F and default mask 1,
            // and it uses alignment.e() for its content.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.t_2.f(emptyModifier, 0.0F, 1, null);

            b2.f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.e(), false);
            int boxKey = androidx.compose.runtime.h_2.a($composer, 0);
            androidx.compose.runtime.x_2 boxLocals = $composer.s();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e($composer, boxModifier);
            q20.a_2 boxFactory = node.a();

            if (!($composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            $composer.J();
            if ($composer.h()) {
                $composer.z(boxFactory);
            } else {
                $composer.t();
            }

            androidx.compose.runtime.k_2 boxUpdater = e4_2.a($composer);
            e4_2.c(boxUpdater, boxPolicy, node.e());
            e4_2.c(boxUpdater, boxLocals, node.g());
            q20.p_2 setBoxKey = node.b();

            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), boxKey)) {
                boxUpdater.u(boxKey);
                boxUpdater.x(boxKey, setBoxKey);
            }

            e4_2.c(boxUpdater, boxMaterialized, node.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The inner column uses the same arrangement and alignment as the outer one, but only
            // an empty modifier, so all sizing and clicking stay on the outer node.
            b2.f0_2 innerColumnPolicy = w.h_2.a(arrangement.h(), alignment.k(), $composer, 0);
            int innerColumnKey = androidx.compose.runtime.h_2.a($composer, 0);
            androidx.compose.runtime.x_2 innerColumnLocals = $composer.s();
            androidx.compose.ui.e_2 innerColumnModifier = androidx.compose.ui.c_2.e($composer, emptyModifier);
            q20.a_2 innerColumnFactory = node.a();

            if (!($composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            $composer.J();
            if ($composer.h()) {
                $composer.z(innerColumnFactory);
            } else {
                $composer.t();
            }

            androidx.compose.runtime.k_2 innerColumnUpdater = e4_2.a($composer);
            e4_2.c(innerColumnUpdater, innerColumnPolicy, node.e());
            e4_2.c(innerColumnUpdater, innerColumnLocals, node.g());
            q20.p_2 setInnerColumnKey = node.b();

            if (innerColumnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(innerColumnUpdater.E(), innerColumnKey)) {
                innerColumnUpdater.u(innerColumnKey);
                innerColumnUpdater.x(innerColumnKey, setInnerColumnKey);
            }

            e4_2.c(innerColumnUpdater, innerColumnModifier, node.f());
            int textAlign = y2.j_2.b.a();
            int textOverflow = y2.t_2.a.b();
            n2.r0_2 textStyle = n2.r0_2.c(AppTypography.seeMoreTextStyle(), AppColors.seeMoreTextColor(), 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                    0, null, 16777214, null);
            // The label is padded by 8 and uses alignment constant y2.j_2.b.a() and overflow
            // constant y2.t_2.a.b(). Its style copies seeMoreTextStyle with seeMoreTextColor, and
            // 2 is passed among the positional arguments.
            s2_2.b("See more videos", androidx.compose.foundation.layout.q_2.i(emptyModifier, a3.h_2.h(8)), 0L, 0L,
                    null, null, null, 0L, null, y2.j_2.h(textAlign), 0L, textOverflow, false, 2, 0, null, textStyle,
                    $composer, 54, 3120, 54780);

            // The arrow drawable is sized 16, positioned with columnScope.c(…, alignment.g()) and
            // tinted with colors.i(). "See more arrow" is passed as its text argument.
            e1_2.b(i2.i_2.b(r1.d_2.k, R.drawable.arrow_circle_right_black, $composer, 56), "See more arrow",
                    columnScope.c(androidx.compose.foundation.layout.t_2.q(emptyModifier, a3.h_2.h(16)), alignment.g()),
                    colors.i(), $composer, 3120, 0);
            // These three w() calls close the inner column, the box and the outer column. Dropping
            // one would leave a node opened by J() unclosed.
            $composer.w();
            $composer.w();
            $composer.w();

            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }

        u2_2 scope = $composer.m();

        if (scope == null) {
            return;
        }

        // Only the modifier needs a new capture, because it may have been replaced by the default.
        // The callback, $changed and $default are captured as they came in.
        final androidx.compose.ui.e_2 restartModifier = resolvedModifier;
        // Recompose with the same arguments.
        scope.a(new q20.p_2() {

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                this.invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 restartComposer, int changedFlags) {
                VerticalVideoSeeMoreItem.VerticalVideoSeeMoreItem(restartModifier, onSeeMoreClicked, restartComposer,
                        i2_2.a($changed | 1), $default);
            }
        });
    }
}
