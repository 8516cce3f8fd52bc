/*
 * Innermost lambda of the comments route, passed to n2_2.a by CommentsRouteScaffoldContent. It
 * holds the five route values and calls CommentsParentScreen with them unless the composer lets
 * the call be bypassed.
 */
package comments.navigation;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import app.comments.myactivity.CommentsParentScreenKt;

import kotlin.Unit;

import com.sylavel.comments.CommentsPageViewModel;

import q20.p_2;

import kotlin.jvm.internal.Lambda;

final class CommentsRouteBodyContent extends Lambda implements p_2 {
    final String $commentsArgValue;
    final boolean $commentsFeatureAllowed;
    final boolean $commentsFeatureAllowedForCurrentArticle;
    final q20.a_2 $onNavigationUpClicked;
    final CommentsPageViewModel $viewModel;

    /**
     * The article flag comes before the general flag here and in the call below; keep both orders
     * aligned when adding parameters.
     */
    CommentsRouteBodyContent(q20.a_2 onNavigationUpClicked, String commentsArgValue, CommentsPageViewModel viewModel, boolean commentsFeatureAllowedForCurrentArticle, boolean commentsFeatureAllowed) {
        super(2);
        this.$onNavigationUpClicked = onNavigationUpClicked;
        this.$commentsArgValue = commentsArgValue;
        this.$viewModel = viewModel;
        this.$commentsFeatureAllowedForCurrentArticle = commentsFeatureAllowedForCurrentArticle;
        this.$commentsFeatureAllowed = commentsFeatureAllowed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(k_2 composer, int changed) {
        // Bypassed via N() only when changed & 11 equals 2 and k() returns true; changed 10 gives
        // 10 & 11 = 10, so it renders.
        if ((changed & 11) != 2 || !composer.k()) {
            if (n_2.H()) {
                n_2.P(-489144326, changed, -1, "com.sylavel.comments.navigation.CommentsRoute.<anonymous>.<anonymous>.<anonymous> (CommentsNavigation.kt:72)");
            }
            // The fourth argument is always null; the other five are the captured route values in
            // field order.
            CommentsParentScreenKt.CommentsParentScreen(this.$onNavigationUpClicked, this.$commentsArgValue, this.$viewModel, null, this.$commentsFeatureAllowedForCurrentArticle, this.$commentsFeatureAllowed, composer, 512, 8);
            if (n_2.H()) {
                n_2.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
