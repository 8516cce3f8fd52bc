/*
 * Connects MyNewsViewModel to MyNewsContent. On each call it reads the current MyNewsUiState from
 * the view model's uiState and passes it on with seven callbacks and the FragmentManager, then
 * registers a restart lambda with the same arguments. Six callbacks start activities through
 * ContextUtils.startActivity, using the Context from the composition; the seventh forwards to the
 * view model.
 */
package app.composables;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentManager;

import com.sylavel.handset.LoginActivity;
import com.sylavel.handset.MyLocalEditActivity;
import com.sylavel.handset.MyNewsEditActivity;
import com.sylavel.handset.subscription.MEConnectActivity;
import com.sylavel.handset.subscription.MESubscribeActivity;
import com.sylavel.handset.ui.states.MyNewsUiState;
import com.sylavel.handset.utils.ContextUtils;
import com.sylavel.handset.viewmodel.MyNewsViewModel;

public abstract class MyNewsScreenKt {
    public static final void MyNewsScreen(final MyNewsViewModel myNewsViewModel,
            final FragmentManager fragmentManager, Composer composer, final int changed) {
        // Both checks run before any composer call, so a null view model or fragment manager
        // throws before anything is composed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myNewsViewModel, "myNewsViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // There is no early skip test here, unlike MyNewsHeader, so every call runs the whole
        // body.
        Composer restartComposer = composer.j(-888558231);
        if (ComposerKt.H()) {
            ComposerKt.P(-888558231, changed, -1, "com.sylavel.handset.ui.composables.MyNewsScreen (MyNewsScreen.kt:16)");
        }
        // Every activity callback captures this Context, the one current when this composition
        // ran.
        final Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.g());
        // getValue() is read on each run, so MyNewsContent receives the state current at that
        // moment.
        MyNewsUiState myNewsUiState = (MyNewsUiState) q4.a_2.b(myNewsViewModel.getUiState(), null, null, null, restartComposer, 8, 7).getValue();
        // Bound reference to MyNewsViewModel::onConnectAccountDenialClick
        final class ConnectAccountDenialClick extends r20.q_2 implements q20.a_2 {
            ConnectAccountDenialClick(Object receiver) {
                super(0, receiver, MyNewsViewModel.class, "onConnectAccountDenialClick", "onConnectAccountDenialClick()V", 0);
            }

            /**
             * Satisfies q20.a_2's no-argument invoke by calling the view model method, then
             * returning Unit.
             */
            @Override
            public Object invoke() {
                onConnectAccountDenialClick();
                return kotlin.Unit.INSTANCE;
            }

            public final void onConnectAccountDenialClick() {
                ((MyNewsViewModel) this.e).onConnectAccountDenialClick();
            }
        }
        // MyNewsContent takes these by position. The first and fourth both open
        // MyNewsEditActivity, the second LoginActivity, the third MESubscribeActivity, the fifth
        // MyLocalEditActivity, the sixth MEConnectActivity, and the seventh is the denial-click
        // reference. Reordering them changes what each slot does.
        MyNewsContentKt.MyNewsContent(myNewsUiState, new q20.a_2() {
            @Override
            public final Object invoke() {
                ContextUtils.startActivity(context, r20.o0_2.b(MyNewsEditActivity.class));
                return kotlin.Unit.INSTANCE;
            }
        }, new q20.a_2() {
            @Override
            public final Object invoke() {
                ContextUtils.startActivity(context, r20.o0_2.b(LoginActivity.class));
                return kotlin.Unit.INSTANCE;
            }
        }, new q20.a_2() {
            @Override
            public final Object invoke() {
                ContextUtils.startActivity(context, r20.o0_2.b(MESubscribeActivity.class));
                return kotlin.Unit.INSTANCE;
            }
        }, new q20.a_2() {
            @Override
            public final Object invoke() {
                ContextUtils.startActivity(context, r20.o0_2.b(MyNewsEditActivity.class));
                return kotlin.Unit.INSTANCE;
            }
        }, new q20.a_2() {
            @Override
            public final Object invoke() {
                ContextUtils.startActivity(context, r20.o0_2.b(MyLocalEditActivity.class));
                return kotlin.Unit.INSTANCE;
            }
        }, new q20.a_2() {
            @Override
            public final Object invoke() {
                ContextUtils.startActivity(context, r20.o0_2.b(MEConnectActivity.class));
                return kotlin.Unit.INSTANCE;
            }
        }, new ConnectAccountDenialClick(myNewsViewModel), fragmentManager, restartComposer, 134217728);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            updateScope.a(new q20.p_2() {
                @Override
                public final Object invoke(Object nextComposer, Object nextChanged) {
                    // Re-enters with the same captured view model and fragment manager and passes
                    // changed | 1 through updateChangedFlags.
                    MyNewsScreenKt.MyNewsScreen(myNewsViewModel, fragmentManager, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
