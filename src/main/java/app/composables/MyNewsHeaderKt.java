/*
 * Lays out a header row with the my_news string and, only when showEdit is true, an edit label
 * whose click runs onEditClick. MyNewsHeader first folds each parameter's state into dirty, then
 * either returns through N() or builds the row and its texts. Last, it registers a restart lambda
 * that calls MyNewsHeader again. Bits 1, 2 and 4 of defaults mark modifier, onEditClick and
 * showEdit as omitted.
 */
package app.composables;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.adelaideadvertiser.R;

import o0.x2_2;
import o0.y0_2;

import theme.AppTypography;

public abstract class MyNewsHeaderKt {
    public static final void MyNewsHeader(androidx.compose.ui.e_2 modifier,
            q20.a_2 onEditClick, boolean showEdit, Composer composer, final int changed, final int defaults) {
        androidx.compose.ui.e_2 modifierArg;
        androidx.compose.ui.e_2 modifierValue;
        q20.a_2 onEditClickValue;
        Composer restartComposer = composer.j(-2068076786);
        // dirty starts as the caller's flags and gains one group per parameter: modifier in mask
        // 14, onEditClick in 112, showEdit in 896.
        int dirty = changed;
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 6;
            modifierArg = modifier;
        } else if ((changed & 14) == 0) {
            modifierArg = modifier;
            dirty |= restartComposer.W(modifierArg) ? 4 : 2;
        } else {
            modifierArg = modifier;
        }
        int onEditClickDefault = defaults & 2;
        if (onEditClickDefault != 0) {
            modifierValue = modifierArg;
            dirty |= 48;
            onEditClickValue = onEditClick;
        } else if ((changed & 112) == 0) {
            modifierValue = modifierArg;
            onEditClickValue = onEditClick;
            dirty |= restartComposer.G(onEditClickValue) ? 32 : 16;
        } else {
            modifierValue = modifierArg;
            onEditClickValue = onEditClick;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.a(showEdit) ? 256 : 128;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((dirty & 731) == 146 && restartComposer.k()) {
            restartComposer.N();
        } else {
            // Defaults are substituted only on this branch, so on the skip path the restart lambda
            // captures modifier and onEditClick exactly as passed.
            if (modifierDefault != 0) {
                modifierValue = androidx.compose.ui.e_2.a_5;
            }
            if (onEditClickDefault != 0) {
                // A defaulted onEditClick becomes null, and the click wrapper below checks for
                // null, so clicking the edit label then does nothing.
                onEditClickValue = null;
            }
            if (ComposerKt.H()) {
                ComposerKt.P(-2068076786, dirty, -1, "com.sylavel.handset.ui.composables.MyNewsHeader (MyNewsHeader.kt:23)");
            }
            // The shift drops modifier bits 1 and 2, and the masks below drop bit 0, so w.k0_2.b
            // always receives 54. For example, dirty & 14 = 4 gives 436 >> 3 = 54, then 48 | 6 =
            // 54.
            int rowChanged = ((dirty & 14) | 432) >> 3;
            b2.f0_2 rowPolicy = w.k0_2.b(w.c_2.a.e(), e1.e_2.a.i(), restartComposer, (rowChanged & 112) | (rowChanged & 14));
            int keyHash = ComposablesKt.a(restartComposer, 0);
            androidx.compose.runtime.x_2 localMap = restartComposer.s();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(restartComposer, modifierValue);
            d2.g_2.a_2 nodeFactory = d2.g_2.k3;
            q20.a_2 nodeConstructor = nodeFactory.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(nodeConstructor);
            } else {
                restartComposer.t();
            }
            Composer nodeComposer = Updater.a(restartComposer);
            Updater.c(nodeComposer, rowPolicy, nodeFactory.e());
            Updater.c(nodeComposer, localMap, nodeFactory.g());
            q20.p_2 setKeyHash = nodeFactory.b();
            // keyHash is written through u and x only when h() is true or E() returns a different
            // value, so an unchanged hash leaves both alone.
            if (nodeComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(nodeComposer.E(), Integer.valueOf(keyHash))) {
                nodeComposer.u(Integer.valueOf(keyHash));
                nodeComposer.x(Integer.valueOf(keyHash), setKeyHash);
            }
            Updater.c(nodeComposer, rowModifier, nodeFactory.f());
            w.n0_2 rowScope = w.n0_2.a;
            String string = ((Context) restartComposer.o(AndroidCompositionLocals_androidKt.g())).getString(R.string.my_news);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            y0_2 theme = y0_2.a;
            int themeKey = y0_2.b;
            x2_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(restartComposer, themeKey).i(), restartComposer, 0, 0, 65534);
            // This X pairs with the R after the showEdit block, so the outer pair runs whether or
            // not the edit label is shown.
            restartComposer.X(-1617300179);
            if (showEdit) {
                String editLabel = ((Context) restartComposer.o(AndroidCompositionLocals_androidKt.g())).getString(R.string.edit);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editLabel, "getString(...)");
                restartComposer.X(-1617295801);
                // True only when onEditClick's group is 32, meaning G returned true. A defaulted
                // callback sets 48, which does not force a new wrapper.
                boolean callbackChanged = (dirty & 112) == 32;
                Object remembered = restartComposer.E();
                // Otherwise the stored wrapper is reused and keeps calling the callback it
                // captured earlier.
                if (callbackChanged || remembered == Composer.a.a()) {
                    final q20.a_2 callback = onEditClickValue;
                    remembered = new q20.a_2() {
                        @Override
                        public final Object invoke() {
                            if (callback != null) {
                                callback.invoke();
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    restartComposer.u(remembered);
                }
                q20.a_2 onClick = (q20.a_2) remembered;
                restartComposer.R();
                androidx.compose.ui.e_2 editModifier = androidx.compose.foundation.d_2.f(androidx.compose.ui.e_2.a_5, false, null, null, onClick, 7, null);
                x2_2.b(editLabel, editModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.getLabelStyle().I(new n2.r0_2(theme.a(restartComposer, themeKey).I(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), restartComposer, 0, 0, 65532);
            }
            restartComposer.R();
            restartComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            // The restart lambda passes the resolved modifier and callback, the original showEdit
            // and defaults, and changed | 1 through updateChangedFlags.
            final androidx.compose.ui.e_2 modifierCapture = modifierValue;
            final q20.a_2 onEditClickCapture = onEditClickValue;
            updateScope.a(new q20.p_2() {
                @Override
                public final Object invoke(Object nextComposer, Object nextChanged) {
                    MyNewsHeaderKt.MyNewsHeader(modifierCapture, onEditClickCapture, showEdit, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
