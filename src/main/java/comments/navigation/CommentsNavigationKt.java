/*
 * Composable entry point for the comments page. CommentsRoute first resolves its omitted
 * arguments, fetching a CommentsPageViewModel from the current ViewModelStoreOwner if none was
 * passed. It then renders AppTheme around RouteContent, which hands a CommentsRouteScaffoldContent
 * to x1_2.a; that wraps CommentsRouteBodyContent, which calls CommentsParentScreen. The integer
 * dirty gathers bits from changed, defaults and the composer's comparisons, and decides whether
 * the body can be bypassed. Afterwards RouteRecompose is registered on the restart scope so a
 * later pass re-enters CommentsRoute with the values already resolved.
 */
package comments.navigation;

import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.u2_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;

import com.sylavel.comments.CommentsPageViewModel;

import o0.x1_2;

import q.o_2;

import q20.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s4.c_2;

import theme.AppThemeKt;

import z0.d_2;

public abstract class CommentsNavigationKt {
    /**
     * defaults has one bit per omitted argument: 1 onNavigationUpClicked, 2 commentsArgValue, 4
     * and 8 the two flags, 16 the view model; omitted flags become false and an omitted view model
     * is fetched.
     */
    public static final void CommentsRoute(final q20.a_2 onNavigationUpClicked, final String commentsArgValue, boolean commentsFeatureAllowed, boolean commentsFeatureAllowedForCurrentArticle, CommentsPageViewModel commentsPageViewModel, k_2 composer, final int changed, final int defaults) {
        int dirty;
        boolean allowed;
        boolean allowedForArticle;
        CommentsPageViewModel viewModel;
        Intrinsics.checkNotNullParameter(onNavigationUpClicked, "onNavigationUpClicked");
        Intrinsics.checkNotNullParameter(commentsArgValue, "commentsArgValue");
        k_2 restartComposer = composer.j(-1425908243);
        // Each argument owns a slot in dirty (masks 14, 112, 896, 7168): an omitted argument
        // forces 6, 48, 384 or 3072; otherwise an empty slot in changed is filled from G, W or a,
        // e.g. 4 if G returns true and 2 if false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= restartComposer.G(onNavigationUpClicked) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.W(commentsArgValue) ? 32 : 16;
        }
        int defaultAllowed = defaults & 4;
        if (defaultAllowed != 0) {
            dirty |= 384;
            allowed = commentsFeatureAllowed;
        } else {
            allowed = commentsFeatureAllowed;
            if ((changed & 896) == 0) {
                dirty |= restartComposer.a(allowed) ? 256 : 128;
            }
        }
        int defaultAllowedForArticle = defaults & 8;
        if (defaultAllowedForArticle != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.a(commentsFeatureAllowedForCurrentArticle) ? 2048 : 1024;
        }
        int defaultViewModel = defaults & 16;
        allowedForArticle = commentsFeatureAllowedForCurrentArticle;
        viewModel = commentsPageViewModel;
        // A passed view model records no bits because it is never compared; only omission sets
        // 8192.
        if (defaultViewModel != 0) {
            dirty |= 8192;
        }
        // Bypass needs an omitted view model, dirty & 46811 == 9362 and k() true; e.g.
        // 2+16+128+1024+8192 = 9362 passes, but 4 in place of 2 gives 9364, masked 9360, and
        // renders.
        if (defaultViewModel == 16 && (46811 & dirty) == 9362 && restartComposer.k()) {
            restartComposer.N();
        } else {
            restartComposer.H();
            // RouteRecompose passes changed | 1 through i2_2.a with the resolved values, so when
            // bit 0 arrives set and P() is false the else branch keeps them, including the created
            // view model.
            if ((changed & 1) == 0 || restartComposer.P()) {
                boolean defaultedAllowed = defaultAllowed != 0 ? false : allowed;
                allowedForArticle = defaultAllowedForArticle != 0 ? false : allowedForArticle;
                if (defaultViewModel != 0) {
                    // Obtains the view model from the current ViewModelStoreOwner when none was passed.
                    restartComposer.D(-550968255);
                    ViewModelStoreOwner viewModelStoreOwner = s4.a_2.a_5.a(restartComposer, 8);
                    // Without an owner no view model can be made, so composition stops here
                    // instead of passing null on.
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory factory = n4.a_2.a(viewModelStoreOwner, restartComposer, 8);
                    restartComposer.D(564614654);
                    ViewModel createdViewModel = c_2.c(CommentsPageViewModel.class, viewModelStoreOwner, null, factory, restartComposer, 4168, 0);
                    restartComposer.V();
                    restartComposer.V();
                    viewModel = (CommentsPageViewModel) createdViewModel;
                }
                // -57345 is the complement of 57344, so this clears bits 8192, 16384 and 32768
                // once the view model is resolved.
                if (defaultViewModel != 0) {
                    dirty &= -57345;
                }
                allowed = defaultedAllowed;
            } else {
                restartComposer.N();
                if (defaultViewModel != 0) {
                    dirty &= -57345;
                }
            }
            restartComposer.y();
            // This n_2.P is paired with the n_2.O at the end of the block, and both run only when
            // n_2.H() is true.
            if (n_2.H()) {
                n_2.P(-1425908243, dirty, -1, "com.sylavel.comments.navigation.CommentsRoute (CommentsNavigation.kt:61)");
            }
            // Copies are needed because the locals were reassigned above and local classes capture
            // only effectively final variables.
            final CommentsPageViewModel routeViewModel = viewModel;
            final boolean routeAllowedForArticle = allowedForArticle;
            final boolean routeAllowed = allowed;
            final class RouteContent extends Lambda implements p_2 {
                RouteContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 contentComposer, int contentChanged) {
                    // Bypassed via N() only when contentChanged & 11 equals 2 and k() is true;
                    // contentChanged 3 gives 3 and always renders.
                    if ((contentChanged & 11) != 2 || !contentComposer.k()) {
                        if (n_2.H()) {
                            n_2.P(1464639974, contentChanged, -1, "com.sylavel.comments.navigation.CommentsRoute.<anonymous> (CommentsNavigation.kt:63)");
                        }
                        // Key -333876043 matches the key CommentsRouteScaffoldContent passes to
                        // n_2.P.
                        x1_2.a(null, null, null, null, null, 0, 0L, 0L, null, d_2.e(-333876043, true, new CommentsRouteScaffoldContent(onNavigationUpClicked, commentsArgValue, routeViewModel, routeAllowedForArticle, routeAllowed), contentComposer, 54), contentComposer, 805306368, 511);
                        if (n_2.H()) {
                            n_2.O();
                            return;
                        }
                        return;
                    }
                    contentComposer.N();
                }
            }
            AppThemeKt.AppTheme(false, o_2.a(restartComposer, 0), d_2.e(1464639974, true, new RouteContent(), restartComposer, 54), restartComposer, 384, 1);
            if (n_2.H()) {
                n_2.O();
            }
        }
        u2_2 restartScope = restartComposer.m();
        if (restartScope != null) {
            // Capturing the resolved values means a restart passes the created view model back in,
            // while defaults still carries the original bits.
            final boolean restartAllowed = allowed;
            final boolean restartAllowedForArticle = allowedForArticle;
            final CommentsPageViewModel restartViewModel = viewModel;
            final class RouteRecompose extends Lambda implements p_2 {
                RouteRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(k_2 scopeComposer, int scopeChanged) {
                    CommentsNavigationKt.CommentsRoute(onNavigationUpClicked, commentsArgValue, restartAllowed, restartAllowedForArticle, restartViewModel, scopeComposer, i2_2.a(changed | 1), defaults);
                }
            }
            restartScope.a(new RouteRecompose());
        }
    }
}
