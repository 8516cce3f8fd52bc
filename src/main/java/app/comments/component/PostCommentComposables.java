/*
 * Keeps two lambdas, each built once through z0.d_2.c and stored in a static field. One shows a
 * localized placeholder as themed text. The other calls PostCommentKt.PostComment with a text
 * callback that discards its input, an empty string, null and false. Only the placeholder lambda
 * has a getter.
 */
package app.comments.component;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import com.sylavel.comments.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o0.x2_2;
import o0.y0_2;

public final class PostCommentComposables {

    public static final PostCommentComposables INSTANCE = new PostCommentComposables();

    /**
     * Returned by getPlaceholderLambda.
     */
    public static Function2 placeholderLambda = z0.d_2.c(-1608224407, false, PostCommentPlaceholderLambda.INSTANCE);

    /**
     * Has no getter in this class.
     */
    public static Function2 postCommentLambda = z0.d_2.c(-59803052, false, PostCommentButtonLambda.INSTANCE);

    /**
     * Two-argument lambda that renders PostComment with fixed sample arguments.
     */
    static final class PostCommentButtonLambda extends Lambda implements Function2 {
        public static final PostCommentButtonLambda INSTANCE = new PostCommentButtonLambda();

        /**
         * This text callback only passes its argument to kotlin.jvm.internal.Intrinsics.checkNotNullParameter, so text submitted in the
         * sample goes nowhere.
         */
        static final class PostCommentIgnoredStringLambda extends Lambda implements Function1 {
            public static final PostCommentIgnoredStringLambda INSTANCE = new PostCommentIgnoredStringLambda();

            PostCommentIgnoredStringLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }

            /**
             * A null string throws from Intrinsics; any non-null string is accepted and dropped.
             */
            public final void invoke(String it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            }
        }

        PostCommentButtonLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((k_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(k_2 composer, int changed) {
            // Same skip rule as the comment previews: for example, changed 6 masks with 11 to 2,
            // so if composer.k() is true, N() runs and the method returns.
            if ((changed & 11) == 2 && composer.k()) {
                composer.N();
                return;
            }
            if (n_2.H()) {
                n_2.P(-59803052, changed, -1, "com.example.comments.component.ComposableSingletons$PostCommentKt.lambda-2.<anonymous> (PostComment.kt:219)");
            }
            // Second argument is an empty string, third is null and fourth is false.
            PostCommentKt.PostComment(PostCommentIgnoredStringLambda.INSTANCE, "", null, false);
            if (n_2.H()) {
                n_2.O();
            }
        }
    }

    /**
     * Renders the placeholder text with fixed styling.
     */
    static final class PostCommentPlaceholderLambda extends Lambda implements Function2 {
        public static final PostCommentPlaceholderLambda INSTANCE = new PostCommentPlaceholderLambda();

        PostCommentPlaceholderLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((k_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(k_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.k()) {
                composer.N();
                return;
            }
            if (n_2.H()) {
                n_2.P(-1608224407, changed, -1, "com.example.comments.component.ComposableSingletons$PostCommentKt.lambda-1.<anonymous> (PostComment.kt:139)");
            }
            // The text comes from the write_comment_placeholder resource through i2.h_2.a.
            String placeholder = i2.h_2.a(R.string.write_comment_placeholder, composer, 0);
            r2.k_2 fontFamily = ((CommentsThemeColors) composer.o(CommentsThemeProvider.getLocalTheme())).getFontFamily();
            r2.a0_2 fontWeight = r2.a0_2.e.d();
            long fontSize = a3.w_2.g(14);
            // The text is drawn through x2_2.b with the y0_2 s() color, size 14, the weight from
            // r2.a0_2.e.d() and the theme font family.
            x2_2.b(placeholder, null, y0_2.a.a(composer, y0_2.b).s(), fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            if (n_2.H()) {
                n_2.O();
            }
        }
    }

    /**
     * Returns the shared placeholder lambda, not a new instance.
     */
    public final Function2 getPlaceholderLambda() {
        return placeholderLambda;
    }
}
