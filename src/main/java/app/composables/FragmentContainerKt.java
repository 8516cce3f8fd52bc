/*
 * Hosts a Fragment inside Compose. An AndroidView creates a FragmentContainerView whose id comes
 * from a remembered state, and the same id is used to replace the fragment into it. ViewUpdate
 * passes the view to the optional onUpdate callback. FragmentCleanup returns a FragmentDisposer
 * that removes the fragment found under that id when the effect is disposed. The helpers at the
 * bottom read the id and run the replace transaction, logging failures rather than propagating
 * them.
 */
package app.composables;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class FragmentContainerKt {
    public static final void FragmentContainer(Modifier modifier, FragmentManager fragmentManager, Fragment fragment,
            q20.l_2 onUpdate, Composer composer, int changed, int defaultBits) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        Composer composer2 = composer.j(100276980);
        // Bit 1 of defaultBits replaces modifier with Modifier.a_5, and bit 8 replaces onUpdate
        // with null. Restart passes the already-defaulted values back with the same bits.
        if ((defaultBits & 1) != 0) {
            modifier = Modifier.a_5;
        }
        if ((defaultBits & 8) != 0) {
            onUpdate = null;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(100276980, changed, -1,
                    "com.sylavel.handset.ui.composables.FragmentContainer (FragmentContainer.kt:25)");
        }
        // The container view id survives recomposition and saved-state restoration
        MutableState containerId = (MutableState) a1.b_2.c(new Object[0], null, null, ViewIdStateFactory.INSTANCE, composer2, 3080, 6);
        // The fill modifier is built from the caller's modifier, so anything the caller sets is
        // applied before it.
        Modifier fillModifier = SizeKt.f(modifier, 0.0F, 1, null);
        final class ViewFactory extends kotlin.jvm.internal.Lambda implements q20.l_2 {
            ViewFactory() {
                super(1);
            }

            public final FragmentContainerView create(Context context) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                FragmentContainerView view = new FragmentContainerView(context);
                // The id is set on the view before the transaction is committed, so replace
                // targets this view's id.
                view.setId(FragmentContainerKt.FragmentContainer$getContainerId(containerId));
                FragmentContainerKt.FragmentContainer$commitFragment(fragmentManager, fragment,
                        FragmentContainerKt.FragmentContainer$getContainerId(containerId));
                return view;
            }

            @Override
            public Object invoke(Object context) {
                return create((Context) context);
            }
        }
        ViewFactory factory = new ViewFactory();
        composer2.X(-230580146);
        // The test depends on the onUpdate slot, mask 0x1c00, of changed. With the slot zero, 0 ^
        // 0xc00 = 3072 > 2048, so W(onUpdate) decides. With the slot 0x800, the xor gives 1024,
        // but 0x800 & 0xc00 == 2048, so the result is 1. With the slot 0x400, both tests fail,
        // giving 0.
        int updateChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer2.W(onUpdate) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object remembered = composer2.E();
        if (updateChanged != 0 || remembered == Composer.a.a()) {
            q20.l_2 onUpdateCallback = onUpdate;
            final class ViewUpdate extends kotlin.jvm.internal.Lambda implements q20.l_2 {
                ViewUpdate() {
                    super(1);
                }

                public final void update(FragmentContainerView it) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    q20.l_2 callback = onUpdateCallback;
                    if (callback != null) {
                        // A null onUpdate makes the update step a no-op, and the view is left as
                        // created.
                        callback.invoke(it);
                    }
                }

                @Override
                public Object invoke(Object view) {
                    update((FragmentContainerView) view);
                    return kotlin.Unit.INSTANCE;
                }
            }
            remembered = new ViewUpdate();
            composer2.u(remembered);
        }
        q20.l_2 update = (q20.l_2) remembered;
        composer2.R();
        AndroidView_androidKt.a(factory, fillModifier, update, composer2, 0, 0);
        final class FragmentCleanup extends kotlin.jvm.internal.Lambda implements q20.l_2 {
            FragmentCleanup() {
                super(1);
            }

            public final DisposableEffectResult onEffect(DisposableEffectScope $this$DisposableEffect) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // The disposer shares the same MutableState as the view factory. It therefore
                // looks up the fragment under the id the view was given.
                return new FragmentDisposer(fragmentManager, containerId);
            }

            @Override
            public Object invoke(Object scope) {
                return onEffect((DisposableEffectScope) scope);
            }
        }
        // The lifecycle owner read from the composition is passed together with FragmentCleanup.
        // When the effect ends, the FragmentDisposer returned by onEffect runs its dispose.
        EffectsKt.c(composer2.o(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()), new FragmentCleanup(),
                composer2, 8);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        ScopeUpdateScope scope = composer2.m();
        if (scope != null) {
            Modifier restartModifier = modifier;
            q20.l_2 restartOnUpdate = onUpdate;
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
                    FragmentContainerKt.FragmentContainer(restartModifier, fragmentManager, fragment, restartOnUpdate, composer3,
                            RecomposeScopeImplKt.a(changed | 1), defaultBits);
                }
            }
            scope.a(new Restart());
        }
    }

    public static final void FragmentContainer$commitFragment(FragmentManager fragmentManager, Fragment fragment, int i) {
        replaceFragment(fragmentManager, fragment, i);
    }

    public static final int FragmentContainer$getContainerId(MutableState state) {
        return readContainerId(state);
    }

    private static final int readContainerId(MutableState state) {
        // Casts the stored value to Number. The state therefore has to hold a numeric value, which
        // ViewIdStateFactory supplies as an Integer.
        return ((Number) state.getValue()).intValue();
    }

    private static final void replaceFragment(FragmentManager fm2, Fragment fragment, int containerId) {
        try {
            // Uses the platform fade_in and fade_out animations and commit rather than commitNow,
            // so the replace is scheduled rather than applied immediately.
            fm2.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).replace(containerId, fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log("Detected an exception in FragmentContainer composable during the transaction, Error: " + e);
        }
    }
}
