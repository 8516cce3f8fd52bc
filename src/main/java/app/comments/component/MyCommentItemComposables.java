/*
 * Builds five lambdas once, each by passing a key number, false and a singleton Lambda subclass to
 * z0.d_2.c, and keeps them in static fields. Only three are reachable through getters on INSTANCE.
 * The tooltip lambda lays out a fixed-size box with a background and one line of themed, localized
 * text. The two preview lambdas build sample CommentItem data, obtain a MyActivityViewModel
 * through the ViewModelStoreOwner lookup, and call MyCommentItemKt.MyCommentItem. Each slot lambda
 * hands one preview lambda, fetched through its getter, to n2_2.a.
 */
package app.comments.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.comments.api.ModerationStatus;
import app.comments.model.ActionSummary;
import app.comments.model.CommentAuthor;
import app.comments.model.CommentBody;
import app.comments.model.CommentItem;
import app.comments.model.CommentReference;
import app.comments.model.CommentReplies;
import app.comments.model.CommentTimestamp;
import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import com.sylavel.comments.MyActivityViewModel;
import com.sylavel.comments.R;

import featured.CommentsText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import o0.b3_2;
import o0.n2_2;
import o0.y0_2;
import o0.z2_2;

/**
 * Stateless holder of shared lambda fields; nothing here writes the static fields after class
 * initialization.
 */
public final class MyCommentItemComposables {

    /**
     * The slot lambdas reach the preview lambdas through this instance's getters rather than
     * reading the static fields directly.
     */
    public static final MyCommentItemComposables INSTANCE = new MyCommentItemComposables();

    // Composable lambdas created once and shared by the comment item screens and previews
    public static Function3 tooltipBoxLambda = z0.d_2.c(1673464488, false, TooltipBoxLambda.INSTANCE);

    /**
     * Returned by getCommentItemLambda, which CommentItemSlotLambda calls each time it is invoked.
     */
    public static Function2 commentItemLambda = z0.d_2.c(2097906458, false, CommentItemPreviewLambda.INSTANCE);

    /**
     * Has no getter in this class; wraps commentItemLambda through n2_2.a.
     */
    public static Function2 commentItemSlotLambda = z0.d_2.c(1086895743, false, CommentItemSlotLambda.INSTANCE);

    /**
     * Returned by getCommentRepliesLambda and used by CommentRepliesSlotLambda.
     */
    public static Function2 commentRepliesLambda = z0.d_2.c(-1655337807, false, CommentRepliesPreviewLambda.INSTANCE);

    /**
     * Has no getter in this class; wraps commentRepliesLambda through n2_2.a.
     */
    public static Function2 commentRepliesSlotLambda = z0.d_2.c(-1678385066, false, CommentRepliesSlotLambda.INSTANCE);

    /**
     * Three-argument lambda taking a b3_2 receiver, the composer and an int of change flags; it
     * returns Unit.
     */
    static final class TooltipBoxLambda extends Lambda implements Function3 {
        public static final TooltipBoxLambda INSTANCE = new TooltipBoxLambda();

        TooltipBoxLambda() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // The third argument arrives boxed, so it is unboxed through Number before render is
            // called.
            render((b3_2) obj, (k_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void render(b3_2 TooltipBox, k_2 composer, int changed) {
            // A null receiver makes Intrinsics throw before any layout work starts.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TooltipBox, "$this$TooltipBox");
            // The trace start only runs when n_2.H() is true, and the n_2.O() at the end is
            // guarded by the same check, so the start and end calls run together or not at all.
            if (n_2.H()) {
                n_2.P(1673464488, changed, -1, "com.example.comments.component.ComposableSingletons$MyCommentItemKt.lambda-1.<anonymous> (MyCommentItem.kt:138)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The box is 240 wide and 86 tall; both are converted through a3.h_2.h before they
            // reach the modifier chain.
            float height = 86;
            // The chain applies t_2.v with 240 to Modifier.Companion, then t_2.i with 86, then
            // b_2.c with the color from y0_2's s() and a value read from z2_2.
            Modifier background = androidx.compose.foundation.b_2.c(androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(companion, a3.h_2.h(240)), a3.h_2.h(height)), y0_2.a.a(composer, y0_2.b).s(), z2_2.a.a(composer, z2_2.c));
            // The measure policy is built from e1.e_2.a.m() with false; it is written into the
            // node further down through nodeCompanion.e().
            b2.f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.g(e1.e_2.a.m(), false);
            int compositeKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
            x_2 localMap = composer.s();
            Modifier materialized = androidx.compose.ui.c_2.e(composer, background);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            Function0<d2.g_2> nodeFactory = nodeCompanion.a();
            // When composer.l() is not an androidx.compose.runtime.d_2, h_2.c() is called before
            // the node is emitted.
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            // Everything from composer.J() to composer.w() near the end emits the box and its text
            // child. When composer.h() is true the node comes from nodeFactory through z();
            // otherwise t() is called.
            composer.J();
            if (composer.h()) {
                composer.z(nodeFactory);
            } else {
                composer.t();
            }
            // Each e4_2.c call writes one value into the node through a setter from nodeCompanion:
            // the measure policy, then the local map, then the materialized modifier.
            k_2 updater = e4_2.a(composer);
            e4_2.c(updater, measurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only on the first pass, when updater.h() is true, or when
            // the stored E() value differs from compositeKeyHash, so an unchanged hash is not
            // written again.
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }
            e4_2.c(updater, materialized, nodeCompanion.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The message text comes from the comment_error_tooltip_msg string resource through
            // i2.h_2.a.
            String message = i2.h_2.a(R.string.comment_error_tooltip_msg, composer, 0);
            long textColor = y0_2.a.a(composer, y0_2.b).a();
            long fontSize = a3.w_2.g(14);
            // The text gets q_2.i with 8 on Modifier.Companion, the y0_2 a() color, size 14 and
            // the font family of the CommentsThemeProvider local theme. The other arguments are
            // null or zero.
            CommentsText.styledText(message, androidx.compose.foundation.layout.q_2.i(companion, a3.h_2.h(8)), textColor, fontSize, null, null, ((CommentsThemeColors) composer.o(CommentsThemeProvider.getLocalTheme())).getFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
            composer.w();
            if (n_2.H()) {
                n_2.O();
            }
        }
    }

    /**
     * Two-argument lambda that builds two sample comments and shows the first with the second
     * passed alongside.
     */
    static final class CommentItemPreviewLambda extends Lambda implements Function2 {
        public static final CommentItemPreviewLambda INSTANCE = new CommentItemPreviewLambda();

        /**
         * This callback takes five arguments but passes only the four Strings to kotlin.jvm.internal.Intrinsics.checkNotNullParameter and
         * ignores the int. It has no other effect, so actions in the sample lead nowhere.
         */
        static final class CommentItemIgnoredArgsLambda extends Lambda implements Function5 {
            public static final CommentItemIgnoredArgsLambda INSTANCE = new CommentItemIgnoredArgsLambda();

            CommentItemIgnoredArgsLambda() {
                super(5);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
                ignoreArguments((String) obj, (String) obj2, (String) obj3, ((Number) obj4).intValue(), (String) obj5);
                return Unit.INSTANCE;
            }

            /**
             * Only the four String parameters are checked; the int parameter is a primitive and
             * cannot be null.
             */
            public final void ignoreArguments(String str, String str2, String str3, int i, String str4) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 2>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "<anonymous parameter 4>");
            }
        }

        CommentItemPreviewLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((k_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(k_2 composer, int changed) {
            // Masking changed with 11 and comparing to 2 decides the early exit. For example,
            // changed 2 or 6 both mask to 2, so if composer.k() is also true, composer.N() runs
            // and nothing is built. Changed 3 masks to 3, so the body runs.
            if ((changed & 11) == 2 && composer.k()) {
                composer.N();
                return;
            }
            if (n_2.H()) {
                n_2.P(2097906458, changed, -1, "com.example.comments.component.ComposableSingletons$MyCommentItemKt.lambda-2.<anonymous> (MyCommentItem.kt:292)");
            }
            // Both samples use separate but equal CommentAuthor objects built from the same four
            // arguments.
            CommentAuthor commentAuthor = new CommentAuthor("auth0|000000000000000000000001", "SampleUser", "SampleUser", null, 8, null);
            List actionSummaries = kotlin.collections.CollectionsKt.listOf(new ActionSummary("LikeActionSummary", 2, null));
            ModerationStatus moderationStatus = ModerationStatus.PREMOD;
            CommentTimestamp commentTimestamp = new CommentTimestamp(false, "2023-04-01T11:34:35.876Z");
            // First sample: index 0, status PREMOD and one LikeActionSummary. The slot where the
            // replies preview passes a CommentReplies is null here, so this sample has no replies.
            CommentItem commentItem = new CommentItem(0, commentAuthor, "2023-04-01T11:04:35.876Z", "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam", "5d1a47ea-3929-4a3f-90a6-c1bfc5ccad67", null, null, null, actionSummaries, new CommentBody("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), null, 0, moderationStatus, commentTimestamp, true, false, 0, 98368, null);
            CommentAuthor commentAuthor2 = new CommentAuthor("auth0|000000000000000000000001", "SampleUser", "SampleUser", null, 8, null);
            List actionSummaries2 = kotlin.collections.CollectionsKt.listOf(new ActionSummary("LikeActionSummary", 2, null));
            ModerationStatus moderationStatus2 = ModerationStatus.ACCEPTED;
            CommentTimestamp commentTimestamp2 = new CommentTimestamp(false, "2024-04-01T03:26:29.874Z");
            // Second sample: index 1, status ACCEPTED and its own id string. It is not shown
            // directly but is passed as MyCommentItem's fifth argument.
            CommentItem commentItem2 = new CommentItem(1, commentAuthor2, "2023-04-01T02:56:29.874Z", "Learn to negotiate and don\u2019t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0", "51b08181-b652-48d9-831d-eeb6bb60966e", null, null, null, actionSummaries2, new CommentBody("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), null, 0, moderationStatus2, commentTimestamp2, true, false, 0, 98368, null);
            // Opens two groups with D(-550968255) and D(564614654); the two V() calls below close
            // them, so adding or removing a D or V call would leave them unbalanced.
            composer.D(-550968255);
            // A null owner throws IllegalStateException, so this preview only works where a
            // ViewModelStoreOwner is provided.
            ViewModelStoreOwner owner = s4.a_2.a_5.a(composer, 8);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory factory = n4.a_2.a(owner, composer, 8);
            composer.D(564614654);
            // The MyActivityViewModel class argument is what makes the cast in the MyCommentItem
            // call valid.
            ViewModel viewModel = s4.c_2.c(MyActivityViewModel.class, owner, null, factory, composer, 4168, 0);
            composer.V();
            composer.V();
            // Passes the first sample, the no-op five-argument callback, Modifier.Companion, 0,
            // the second sample and the view model.
            MyCommentItemKt.MyCommentItem(commentItem, CommentItemIgnoredArgsLambda.INSTANCE, androidx.compose.ui.Modifier.Companion, 0, commentItem2, (MyActivityViewModel) viewModel);
            if (n_2.H()) {
                n_2.O();
            }
        }
    }

    /**
     * Wraps the comment item preview by handing it to n2_2.a as content.
     */
    static final class CommentItemSlotLambda extends Lambda implements Function2 {
        public static final CommentItemSlotLambda INSTANCE = new CommentItemSlotLambda();

        CommentItemSlotLambda() {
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
                n_2.P(1086895743, changed, -1, "com.example.comments.component.ComposableSingletons$MyCommentItemKt.lambda-3.<anonymous> (MyCommentItem.kt:291)");
            }
            // All arguments before the content lambda are null or zero; the lambda is fetched
            // through INSTANCE's getter on every invocation.
            n2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, MyCommentItemComposables.INSTANCE.getCommentItemLambda(), composer, 12582912, 127);
            if (n_2.H()) {
                n_2.O();
            }
        }
    }

    /**
     * Builds a three-level sample thread, plus a flat comment, and shows the top of the thread.
     */
    static final class CommentRepliesPreviewLambda extends Lambda implements Function2 {
        public static final CommentRepliesPreviewLambda INSTANCE = new CommentRepliesPreviewLambda();

        /**
         * Behaves like CommentItemIgnoredArgsLambda: it checks four Strings for null and does
         * nothing else.
         */
        static final class RepliesIgnoredArgsLambda extends Lambda implements Function5 {
            public static final RepliesIgnoredArgsLambda INSTANCE = new RepliesIgnoredArgsLambda();

            RepliesIgnoredArgsLambda() {
                super(5);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
                ignoreArguments((String) obj, (String) obj2, (String) obj3, ((Number) obj4).intValue(), (String) obj5);
                return Unit.INSTANCE;
            }

            /**
             * A null in any String parameter throws from Intrinsics; the int parameter is not
             * checked.
             */
            public final void ignoreArguments(String str, String str2, String str3, int i, String str4) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 2>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "<anonymous parameter 4>");
            }
        }

        CommentRepliesPreviewLambda() {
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
                n_2.P(-1655337807, changed, -1, "com.example.comments.component.ComposableSingletons$MyCommentItemKt.lambda-4.<anonymous> (MyCommentItem.kt:365)");
            }
            CommentAuthor commentAuthor = new CommentAuthor("auth0|000000000000000000000001", "SampleUser", "SampleUser", null, 8, null);
            List actionSummaries = kotlin.collections.CollectionsKt.listOf(new ActionSummary("LikeActionSummary", 2, null));
            // Used only by the middle comment; the innermost reply builds its own empty list
            // inline.
            List emptyActionSummaries = kotlin.collections.CollectionsKt.emptyList();
            CommentTimestamp commentTimestamp = new CommentTimestamp(false, "2023-04-01T22:30:55.602Z");
            // Innermost reply: its CommentReference repeats its own id, it has no replies, and it
            // passes 2 where the other comments pass 0 or 1. Its CommentTimestamp takes true,
            // while the other timestamps take false.
            CommentItem commentItem = new CommentItem(0, new CommentAuthor("auth0|000000000000000000000002", "ReplyUser", "ReplyUser", null, 8, null), "2023-05-04T14:29:07.953Z", "Agree", "15345d72-a34c-48ad-9de3-b13a4e295f0f", new CommentReference("15345d72-a34c-48ad-9de3-b13a4e295f0f", "15345d72-a34c-48ad-9de3-b13a4e295f0f"), null, null, kotlin.collections.CollectionsKt.emptyList(), new CommentBody("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), null, 2, ModerationStatus.ACCEPTED, new CommentTimestamp(true, "2023-05-04T14:59:07.953Z"), true, false, 0, 98368, null);
            // Wraps the single innermost reply, with false, so that the middle comment can carry
            // it.
            CommentReplies commentReplies = new CommentReplies(kotlin.collections.CollectionsKt.listOf(commentItem), false, "2023-05-04T14:29:07.953Z", "2023-05-04T14:29:07.953Z");
            // Middle comment: it carries commentReplies and passes 1. Its CommentReference repeats
            // the top comment's id string, which links it to commentItem3.
            CommentItem commentItem2 = new CommentItem(1, new CommentAuthor("auth0|000000000000000000000003", "ThreadUser", "ThreadUser", null, 8, null), "2023-04-01T22:00:55.602Z", "It\'s funny we only hear these stories in the entertainment industry, isn\'t it?", "3c1e8954-4fd5-4a40-b46f-f78d36894552", new CommentReference("51b08181-b652-48d9-831d-eeb6bb60966e", "51b08181-b652-48d9-831d-eeb6bb60966e"), null, null, emptyActionSummaries, new CommentBody("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), commentReplies, 1, ModerationStatus.ACCEPTED, commentTimestamp, true, false, 0, 98368, null);
            // Wraps the middle comment so that the top comment can carry it.
            CommentReplies commentReplies2 = new CommentReplies(kotlin.collections.CollectionsKt.listOf(commentItem2), false, "2023-04-01T22:00:55.602Z", "2023-04-01T22:00:55.602Z");
            ModerationStatus moderationStatus = ModerationStatus.ACCEPTED;
            CommentTimestamp commentTimestamp3 = new CommentTimestamp(false, "2024-04-01T03:26:29.874Z");
            // Top comment: it passes 0 at the depth position, so the depth values rise 0, 1, 2
            // from the top down. It carries commentReplies2 and shares its id with commentItem4.
            CommentItem commentItem3 = new CommentItem(1, commentAuthor, "2023-04-01T02:56:29.874Z", "Learn to negotiate and don\u2019t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0", "51b08181-b652-48d9-831d-eeb6bb60966e", null, null, null, actionSummaries, new CommentBody("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), commentReplies2, 0, moderationStatus, commentTimestamp3, true, false, 0, 98368, null);
            CommentAuthor commentAuthor2 = new CommentAuthor("auth0|000000000000000000000001", "SampleUser", "SampleUser", null, 8, null);
            List actionSummaries2 = kotlin.collections.CollectionsKt.listOf(new ActionSummary("LikeActionSummary", 2, null));
            ModerationStatus moderationStatus2 = ModerationStatus.ACCEPTED;
            CommentTimestamp commentTimestamp4 = new CommentTimestamp(false, "2024-04-01T03:26:29.874Z");
            // Same content as commentItem3 but with no replies; it becomes MyCommentItem's fifth
            // argument.
            CommentItem commentItem4 = new CommentItem(1, commentAuthor2, "2023-04-01T02:56:29.874Z", "Learn to negotiate and don\u2019t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0", "51b08181-b652-48d9-831d-eeb6bb60966e", null, null, null, actionSummaries2, new CommentBody("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), null, 0, moderationStatus2, commentTimestamp4, true, false, 0, 98368, null);
            // Same group and view model sequence as the single-comment preview; the two V() calls
            // must match these two D() calls.
            composer.D(-550968255);
            ViewModelStoreOwner owner = s4.a_2.a_5.a(composer, 8);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory factory = n4.a_2.a(owner, composer, 8);
            composer.D(564614654);
            ViewModel viewModel = s4.c_2.c(MyActivityViewModel.class, owner, null, factory, composer, 4168, 0);
            composer.V();
            composer.V();
            // Shows the threaded top comment, with the flat copy as the fifth argument.
            MyCommentItemKt.MyCommentItem(commentItem3, RepliesIgnoredArgsLambda.INSTANCE, androidx.compose.ui.Modifier.Companion, 0, commentItem4, (MyActivityViewModel) viewModel);
            if (n_2.H()) {
                n_2.O();
            }
        }
    }

    /**
     * Wraps the replies preview by handing it to n2_2.a as content.
     */
    static final class CommentRepliesSlotLambda extends Lambda implements Function2 {
        public static final CommentRepliesSlotLambda INSTANCE = new CommentRepliesSlotLambda();

        CommentRepliesSlotLambda() {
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
                n_2.P(-1678385066, changed, -1, "com.example.comments.component.ComposableSingletons$MyCommentItemKt.lambda-5.<anonymous> (MyCommentItem.kt:364)");
            }
            // Fetches the replies preview through INSTANCE's getter, with the same default
            // arguments as the comment item slot.
            n2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, MyCommentItemComposables.INSTANCE.getCommentRepliesLambda(), composer, 12582912, 127);
            if (n_2.H()) {
                n_2.O();
            }
        }
    }

    /**
     * Returns the shared tooltip lambda rather than a new one on each call.
     */
    public final Function3 getTooltipBoxLambda() {
        return tooltipBoxLambda;
    }

    public final Function2 getCommentItemLambda() {
        return commentItemLambda;
    }

    public final Function2 getCommentRepliesLambda() {
        return commentRepliesLambda;
    }
}
