/*
 * Three-argument lambda handed to x1_2.a by CommentsRoute. It receives an innerPadding value,
 * builds a modifier from it and hosts CommentsRouteBodyContent inside n2_2.a, passing the five
 * route values through unchanged.
 */
package comments.navigation;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.e_2;

import kotlin.Unit;

import com.sylavel.comments.CommentsPageViewModel;

import o0.n2_2;

import q20.q_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.c0_2;
import w.w0_2;

import z0.d_2;

final class CommentsRouteScaffoldContent extends Lambda implements q_2 {
    final String $commentsArgValue;
    final boolean $commentsFeatureAllowed;
    final boolean $commentsFeatureAllowedForCurrentArticle;
    final q20.a_2 $onNavigationUpClicked;
    final CommentsPageViewModel $viewModel;

    CommentsRouteScaffoldContent(q20.a_2 onNavigationUpClicked, String commentsArgValue, CommentsPageViewModel viewModel, boolean commentsFeatureAllowedForCurrentArticle, boolean commentsFeatureAllowed) {
        super(3);
        this.$onNavigationUpClicked = onNavigationUpClicked;
        this.$commentsArgValue = commentsArgValue;
        this.$viewModel = viewModel;
        this.$commentsFeatureAllowedForCurrentArticle = commentsFeatureAllowedForCurrentArticle;
        this.$commentsFeatureAllowed = commentsFeatureAllowed;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((c0_2) obj, (k_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(c0_2 innerPadding, k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // innerPadding has its own slot in changed; when the caller left it at zero, W decides
        // between 4 and 2.
        if ((changed & 14) == 0) {
            changed |= composer.W(innerPadding) ? 4 : 2;
        }
        // Bypassed only when changed & 91 equals 18 and k() is true; changed 18 (2 from W
        // returning false, plus 16) qualifies, while 20 gives 20 & 91 = 16 and renders.
        if ((changed & 91) != 18 || !composer.k()) {
            if (n_2.H()) {
                n_2.P(-333876043, changed, -1, "com.sylavel.comments.navigation.CommentsRoute.<anonymous>.<anonymous> (CommentsNavigation.kt:64)");
            }
            // Only innerPadding.d() and innerPadding.a() reach q_2.m, as the second and fourth
            // floats with zeros elsewhere; w0_2.a then gets that modifier plus innerPadding, and
            // body key -489144326 matches CommentsRouteBodyContent's trace key.
            n2_2.a(w0_2.a(androidx.compose.foundation.layout.q_2.m(e_2.a_5, 0.0f, innerPadding.d(), 0.0f, innerPadding.a(), 5, null), innerPadding), null, 0L, 0L, 0.0f, 0.0f, null, d_2.e(-489144326, true, new CommentsRouteBodyContent(this.$onNavigationUpClicked, this.$commentsArgValue, this.$viewModel, this.$commentsFeatureAllowedForCurrentArticle, this.$commentsFeatureAllowed), composer, 54), composer, 12582912, 126);
            if (n_2.H()) {
                n_2.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
