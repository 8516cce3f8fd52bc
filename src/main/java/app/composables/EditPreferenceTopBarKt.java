/*
 * Renders a top bar through TopBarComponents.TopBar, with a title from
 * EditPreferenceTopBarLambdas, a back button and an actions row. The back button goes to the
 * OnBackPressedDispatcher of the owner found in the composition. The onBackPressed parameter is
 * used only as the click handler of the actions row, which shows the edit_order string and the
 * ic_list icon. NavigationIcon and Actions are local lambda classes wrapped as content for the
 * bar. Restart re-enters EditPreferenceTopBar with the same callback and default bits.
 */
package app.composables;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.foundation.ClickableKt;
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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import carousel.TopBarComponents;
import theme.AppTypography;

import com.sylavel.adelaideadvertiser.R;

import l1.o1_2;

import o0.w0_2;
import o0.x2_2;

public abstract class EditPreferenceTopBarKt {
    public static final void EditPreferenceTopBar(q20.a_2 onBackPressed, Composer composer, int changed, int defaultBits) {
        Composer composer2 = composer.j(-1031361557);
        // Bit 1 of defaultBits means the caller left onBackPressed out; it is then replaced with
        // null further down, and the Restart lambda keeps passing the same bit.
        int useDefault = defaultBits & 1;
        int dirty;
        // The low bits of dirty describe the callback argument. If the argument was omitted, they
        // are forced to 6. If the caller supplied nothing in mask 14, G(onBackPressed) decides: 4
        // when true, 2 when false. Otherwise the caller's bits are kept.
        if (useDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.G(onBackPressed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is bypassed via N() only when dirty & 11 equals 2 and k() is true. For example,
        // dirty 6 (defaulted) gives 6 & 11 = 2, and dirty 2 gives 2, so both can be bypassed.
        // Dirty 4 gives 0, so the body always runs.
        if ((dirty & 11) != 2 || !composer2.k()) {
            if (useDefault != 0) {
                onBackPressed = null;
            }
            if (ComposerKt.H()) {
                ComposerKt.P(-1031361557, dirty, -1, "com.sylavel.handset.ui.composables.EditPreferenceTopBar (EditPreferenceTopBar.kt:23)");
            }
            // The owner can be null. The dispatcher then stays null, and the BackPressedAction
            // built below does nothing when pressed.
            OnBackPressedDispatcherOwner owner = b.g_2.a_5.a(composer2, b.g_2.c);
            OnBackPressedDispatcher dispatcher = owner != null ? owner.getOnBackPressedDispatcher() : null;
            // Captured separately so the Actions lambda uses the callback after defaulting, which
            // may be null; NullSafeClickAction tolerates that.
            q20.a_2 onClick = onBackPressed;
            final class NavigationIcon extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                NavigationIcon() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed3) {
                    if ((changed3 & 11) == 2 && composer3.k()) {
                        composer3.N();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.P(-1611016103, changed3, -1,
                                    "com.sylavel.handset.ui.composables.EditPreferenceTopBar.<anonymous> (EditPreferenceTopBar.kt:36)");
                        }
                        // A new BackPressedAction is built on every run of this lambda, and it
                        // closes over the dispatcher resolved in the enclosing call.
                        TopBarComponents.BackButton(o1_2.b.i(), new BackPressedAction(dispatcher), composer3, 6, 0);
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                        }
                    }
                }
            }
            final class Actions extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                Actions() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed3) {
                    if ((changed3 & 11) == 2 && composer3.k()) {
                        composer3.N();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.P(-1883452390, changed3, -1,
                                    "com.sylavel.handset.ui.composables.EditPreferenceTopBar.<anonymous> (EditPreferenceTopBar.kt:39)");
                        }
                        Modifier.a_2 companion = Modifier.a_5;
                        composer3.X(-1752363995);
                        // A new NullSafeClickAction is created and stored with u() only when
                        // W(onClick) is true or E() returns Composer.a.a(). Otherwise the stored
                        // instance is reused, so the clickable modifier keeps the same click
                        // object across runs.
                        boolean callbackChanged = composer3.W(onClick);
                        q20.a_2 callback = onClick;
                        Object remembered = composer3.E();
                        if (callbackChanged || remembered == Composer.a.a()) {
                            remembered = new NullSafeClickAction(callback);
                            composer3.u(remembered);
                        }
                        q20.a_2 clickAction = (q20.a_2) remembered;
                        composer3.R();
                        // The whole row, not just the icon, carries the click handler. Tapping the
                        // label or the icon therefore calls onBackPressed through
                        // NullSafeClickAction.
                        Modifier clickable = ClickableKt.f(companion, false, null, null, clickAction, 7, null);
                        e1.e_2.c_2 centerVertically = e1.e_2.a.i();
                        b2.f0_2 rowPolicy = w.k0_2.b(w.c_2.a.g(), centerVertically, composer3, 48);
                        // The key hash, local map and composed modifier are all read before J().
                        // They are then written into the new or reused node through the Updater
                        // calls below.
                        int keyHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap localMap = composer3.s();
                        Modifier rowModifier = ComposedModifierKt.e(composer3, clickable);
                        d2.g_2.a_2 uiNode = d2.g_2.k3;
                        q20.a_2 nodeFactory = uiNode.a();
                        if (!(composer3.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer3.J();
                        // h() chooses between building a node from nodeFactory with z() and
                        // reusing the existing one with t(). The same Updater writes follow in
                        // both cases.
                        if (composer3.h()) {
                            composer3.z(nodeFactory);
                        } else {
                            composer3.t();
                        }
                        Composer updater = Updater.a(composer3);
                        Updater.c(updater, rowPolicy, uiNode.e());
                        Updater.c(updater, localMap, uiNode.g());
                        q20.p_2 setKeyHash = uiNode.b();
                        // The key hash is stored, and pushed to the node through setKeyHash, only
                        // for a fresh node or when the value held by E() differs. An unchanged
                        // hash skips the write.
                        if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), keyHash)) {
                            updater.u(keyHash);
                            updater.x(keyHash, setKeyHash);
                        }
                        Updater.c(updater, rowModifier, uiNode.f());
                        w.n0_2 rowScope = w.n0_2.a;
                        // The label text comes from the Context read out of the composition, so it
                        // follows the device locale. checkNotNullExpressionValue then guards
                        // against a null return from getString.
                        String string = ((Context) composer3.o(AndroidCompositionLocals_androidKt.g()))
                                .getString(R.string.edit_order);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        o1_2.a_2 colors = o1_2.b;
                        x2_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                AppTypography.getTitleStyle()
                                .I(new n2.r0_2(colors.i(), 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)),
                                composer3, 0, 0, 65534);
                        // Between the label and the list icon, w.o0_2.a is emitted with a modifier
                        // built from the value 12 through a3.h_2.h.
                        w.o0_2.a(SizeKt.v(companion, a3.h_2.h(12)), composer3, 6);
                        w0_2.a(i2.d_2.c(R.drawable.ic_list, composer3, 6), "", null, colors.i(), composer3, 3128, 4);
                        // Closes the row node opened by J() above. Removing it would leave the
                        // following content nested inside the row.
                        composer3.w();
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                        }
                    }
                }
            }
            // The same keys, -1611016103 and -1883452390, are passed to z0.d_2.e and used inside
            // the NavigationIcon and Actions bodies, tying each wrapper to its lambda.
            TopBarComponents.TopBar(null, EditPreferenceTopBarLambdas.INSTANCE.getTitle(),
                    z0.d_2.e(-1611016103, true, new NavigationIcon(), composer2, 54),
                    z0.d_2.e(-1883452390, true, new Actions(), composer2, 54), composer2, 3504, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            composer2.N();
        }
        // Runs whether the body executed or was bypassed. When m() returns a scope, a Restart
        // lambda is registered with it.
        ScopeUpdateScope scope = composer2.m();
        if (scope != null) {
            final q20.a_2 callback = onBackPressed;
            final class Restart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed2) {
                    // Re-enters with the captured callback, which may already be the defaulted
                    // null, together with the original defaultBits, so the default is applied the
                    // same way again. Changed gains bit 1 before going through
                    // RecomposeScopeImplKt.a.
                    EditPreferenceTopBarKt.EditPreferenceTopBar(callback, composer3, RecomposeScopeImplKt.a(changed | 1), defaultBits);
                }
            }
            scope.a(new Restart());
        }
    }
}
