/*
 * Draws the action row under a comment: a like control with its count and a reply control with its
 * reply count, side by side. CommentAction opens an outer and an inner layout node and calls
 * LikeAction, then ReplyAction, inside them, passing on the callbacks and flags derived from its
 * own changed value. LikeAction keeps a like count and a liked flag in remembered holders seeded
 * from the comment's like summary, and flips them on tap before calling the like or unlike
 * callback. Pre-moderated comments get muted colors and no like handler, and comments at depth 3
 * get a reply label without a click action. Each function ends by handing its scope a lambda that
 * calls the same function again with the same arguments.
 */
package app.comments.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.u2_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.comments.R;

import java.util.Iterator;
import java.util.List;

import n2.r0_2;

import o0.w0_2;
import o0.y0_2;

import w.k0_2;
import w.n0_2;

import app.comments.api.ModerationStatus;
import app.comments.design.ColorTokens;

import featured.CommentsText;

import app.comments.model.ActionLink;
import app.comments.model.ActionSummary;
import app.comments.model.CommentItem;
import app.comments.model.CommentReplies;

import q20.Function0;
import q20.Function1;
import q20.Function2;
import q20.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

/**
 * Holds only static composable functions; the class is abstract and the three functions share no
 * fields, only the CommentItem and callbacks that CommentAction passes down.
 */
public abstract class CommentActions {
    /**
     * Lays out the like and reply controls for one comment. position is not used here except to
     * pass it to ReplyAction, which hands it back as the third argument of onReplyClick.
     */
    public static final void CommentAction(final CommentItem item, final Function3<? super String, ? super String, ? super Integer, Unit> onReplyClick, final Function1<? super CommentItem, Unit> onLikeClick, final Function2<? super String, ? super String, Unit> onUnlikeClick, final int position, androidx.compose.runtime.k_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
        Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        Intrinsics.checkNotNullParameter(onUnlikeClick, "onUnlikeClick");
        // All later composition in this method goes through the returned restartComposer, not the
        // composer argument, and the same key is repeated in the P() trace call below.
        androidx.compose.runtime.k_2 restartComposer = composer.j(-1114572835);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-1114572835, changed, -1, "com.sylavel.comments.component.CommentAction (CommentAction.kt:44)");
        }
        w.c_2 arrangement = w.c_2.a;
        w.c_2.e_2 horizontalArrangement = arrangement.c();
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        // Only the outer node receives this derived modifier; the inner node below is given the
        // plain root modifier.
        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.h(modifier, 0.0f, 1, null), 0.0f, a3.h_2.h(8), 0.0f, a3.h_2.h(16), 5, null);
        e1.e_2.a_2 alignment = e1.e_2.a;
        f0_2 outerMeasurePolicy = k0_2.b(horizontalArrangement, alignment.l(), restartComposer, 6);
        int compositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.x_2 outerLocalMap = restartComposer.s();
        androidx.compose.ui.e_2 outerModifier = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
        d2.g_2.a_2 node = d2.g_2.k3;
        Function0 outerFactory = node.a();
        if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.z(outerFactory);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.k_2 outerUpdater = e4_2.a(restartComposer);
        e4_2.c(outerUpdater, outerMeasurePolicy, node.e());
        e4_2.c(outerUpdater, outerLocalMap, node.g());
        Function2 outerKeyHashSetter = node.b();
        // The key hash is written only when h() is true or the stored value differs from
        // compositeKeyHash, so an unchanged hash skips the setter call; the inner node repeats the
        // same check.
        if (outerUpdater.h() || !Intrinsics.areEqual(outerUpdater.E(), Integer.valueOf(compositeKeyHash))) {
            outerUpdater.u(Integer.valueOf(compositeKeyHash));
            outerUpdater.x(Integer.valueOf(compositeKeyHash), outerKeyHashSetter);
        }
        e4_2.c(outerUpdater, outerModifier, node.f());
        n0_2 rowScope = n0_2.a;
        e1.e_2.c_2 verticalAlignment = alignment.i();
        // The inner node uses the arrangement from g() and the vertical alignment from i(), and
        // passes 48 instead of 6 as its flags.
        f0_2 innerMeasurePolicy = k0_2.b(arrangement.g(), verticalAlignment, restartComposer, 48);
        int compositeKeyHash2 = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.x_2 innerLocalMap = restartComposer.s();
        androidx.compose.ui.e_2 innerModifier = androidx.compose.ui.c_2.e(restartComposer, modifier);
        Function0 innerFactory = node.a();
        if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.z(innerFactory);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.k_2 innerUpdater = e4_2.a(restartComposer);
        e4_2.c(innerUpdater, innerMeasurePolicy, node.e());
        e4_2.c(innerUpdater, innerLocalMap, node.g());
        Function2 innerKeyHashSetter = node.b();
        if (innerUpdater.h() || !Intrinsics.areEqual(innerUpdater.E(), Integer.valueOf(compositeKeyHash2))) {
            innerUpdater.u(Integer.valueOf(compositeKeyHash2));
            innerUpdater.x(Integer.valueOf(compositeKeyHash2), innerKeyHashSetter);
        }
        e4_2.c(innerUpdater, innerModifier, node.f());
        // Both child calls receive bits taken from changed: LikeAction gets changed shifted right
        // by 3 and masked, ReplyAction gets changed masked with 112 plus changed shifted right by
        // 6 and masked, and each also ORs in 8. With changed = 0, both children receive 8.
        int shiftedChanged = changed >> 3;
        // LikeAction is called before ReplyAction, which fixes their order inside the inner node.
        LikeAction(item, onLikeClick, onUnlikeClick, restartComposer, shiftedChanged & 896 | (shiftedChanged & 112 | 8));
        ReplyAction(item, onReplyClick, position, restartComposer, changed & 112 | 8 | changed >> 6 & 896);
        // Two w() calls, one for each of the two J() calls above, so the calls stay paired.
        restartComposer.w();
        restartComposer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // m() may return null, in which case no recompose lambda is registered.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class RecomposeCommentAction extends Lambda implements Function2 {
                RecomposeCommentAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object force) {
                    invoke((androidx.compose.runtime.k_2) recomposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 recomposer, int force) {
                    // The force argument is ignored; the captured arguments are reused and changed
                    // is passed with its lowest bit set, through i2_2.a.
                    CommentActions.CommentAction(item, onReplyClick, onLikeClick, onUnlikeClick, position, recomposer, i2_2.a(changed | 1));
                }
            }
            scope.a(new RecomposeCommentAction());
        }
    }

    /**
     * Shows the like icon and count for one comment and owns the local like state. The number
     * shown comes from the remembered holder, not from the comment, so a tap changes it without
     * the comment itself being changed.
     */
    public static final void LikeAction(final CommentItem comment, final Function1<? super CommentItem, Unit> onLikeClick, final Function2<? super String, ? super String, Unit> onUnlikeClick, androidx.compose.runtime.k_2 composer, final int changed) {
        Object obj = null;
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        Intrinsics.checkNotNullParameter(onUnlikeClick, "onUnlikeClick");
        androidx.compose.runtime.k_2 restartComposer = composer.j(-168664325);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-168664325, changed, -1, "com.sylavel.comments.component.LikeAction (CommentAction.kt:139)");
        }
        // Picks the first summary whose type equals "LikeActionSummary". A null list, an empty
        // list or no match leaves obj null, and the loop stops at the first match, so later
        // duplicates are ignored.
        List actionSummaries = comment.getActionSummaries();
        if (actionSummaries != null) {
            Iterator it = actionSummaries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((ActionSummary) obj).getType(), "LikeActionSummary")) {
                    break;
                }
            }
        }
        final ActionSummary actionSummary = (ActionSummary) obj;
        restartComposer.X(85421492);
        // The holder is built only when E() returns the companion's a() value, and is then stored
        // with u(), so the summary's count seeds it there; a missing summary seeds 0.
        Object rememberedCount = restartComposer.E();
        androidx.compose.runtime.k_2.a_2 composerCompanion = androidx.compose.runtime.k_2.a;
        if (rememberedCount == composerCompanion.a()) {
            rememberedCount = p3_2.i(Integer.valueOf(actionSummary != null ? actionSummary.getCount() : 0), null, 2, null);
            restartComposer.u(rememberedCount);
        }
        final p1_2 likeCount = (p1_2) rememberedCount;
        restartComposer.R();
        restartComposer.X(85424268);
        Object rememberedLiked = restartComposer.E();
        if (rememberedLiked == composerCompanion.a()) {
            // Liked starts true only when a summary exists, its count is above zero and it has a
            // current user action. Example: count 3 with an action link gives true, while count 0
            // with an action link gives false.
            rememberedLiked = p3_2.i(Boolean.valueOf(actionSummary != null && actionSummary.getCount() > 0 && actionSummary.getCurrentUserAction() != null), null, 2, null);
            restartComposer.u(rememberedLiked);
        }
        final p1_2 liked = (p1_2) rememberedLiked;
        restartComposer.R();
        q1.c_2 likePainter;
        // The filled thumb is chosen for liked and the outline one otherwise; the premod branch
        // below draws the outline icon directly and ignores this choice.
        if (((Boolean) liked.getValue()).booleanValue()) {
            restartComposer.X(-1646655987);
            likePainter = i2.d_2.c(R.drawable.thumbs_up_filled, restartComposer, 0);
            restartComposer.R();
        } else {
            restartComposer.X(-1646585679);
            likePainter = i2.d_2.c(R.drawable.ic_thumbs_up, restartComposer, 0);
            restartComposer.R();
        }
        // premod is used twice: it removes the click handler from the icon and mutes the count
        // color.
        boolean premod = comment.getStatus() == ModerationStatus.PREMOD;
        if (premod) {
            restartComposer.X(-1646432818);
            // No click modifier is attached here, so pre-moderated comments cannot be liked or
            // unliked from this control, and the icon stays the outline one even if liked is true.
            w0_2.a(i2.d_2.c(R.drawable.ic_thumbs_up, restartComposer, 0), null, androidx.compose.ui.e_2.a_5, ColorTokens.neutral700WhenDarkElseNeutral500(restartComposer, 0), restartComposer, 440, 0);
            restartComposer.R();
        } else {
            restartComposer.X(-1646188259);
            // Toggles the like locally and reports it through the like or unlike callback
            final class LikeClick extends Lambda implements Function0 {
                LikeClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    toggleLike();
                    return Unit.INSTANCE;
                }

                /**
                 * Example: liked with count 3 becomes 2 and onUnlikeClick gets the comment id and
                 * the action id; a second tap makes it 3 and calls onLikeClick with the comment.
                 * Because liked starts true only when the count is above zero, the first decrement
                 * starts from at least 1.
                 */
                public final void toggleLike() {
                    if (((Boolean) liked.getValue()).booleanValue()) {
                        likeCount.setValue(Integer.valueOf(((Number) likeCount.getValue()).intValue() - 1));
                        // The unlike id comes from the summary captured when this lambda was
                        // built. If the summary, its user action or that action's id is null, the
                        // count still drops and the flag still flips, but no callback runs.
                        ActionSummary actionSummary2 = actionSummary;
                        if (actionSummary2 != null) {
                            ActionLink userAction = actionSummary2.getCurrentUserAction();
                            if (userAction != null) {
                                String actionId = userAction.getId();
                                if (actionId != null) {
                                    onUnlikeClick.invoke(comment.getId(), actionId);
                                }
                            }
                        }
                    } else {
                        likeCount.setValue(Integer.valueOf(((Number) likeCount.getValue()).intValue() + 1));
                        onLikeClick.invoke(comment);
                    }
                    // The flag flips last, after the branch above has read its old value to choose
                    // between like and unlike.
                    liked.setValue(Boolean.valueOf(!((Boolean) liked.getValue()).booleanValue()));
                }
            }
            // Each time this branch runs, the clickable wraps a new LikeClick that captures the
            // current holders and callbacks.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.f(androidx.compose.ui.e_2.a_5, false, null, null, new LikeClick(), 7, null);
            l1.p1_2 colorFilter;
            // Not liked tints the icon with the s() color of the material theme; liked tints it
            // with the accent color from the local CommentsThemeColors.
            if (!((Boolean) liked.getValue()).booleanValue()) {
                restartComposer.X(-1645687423);
                colorFilter = l1.p1_2.a_2.b(l1.p1_2.b, y0_2.a.a(restartComposer, y0_2.b).s(), 0, 2, null);
                restartComposer.R();
            } else {
                restartComposer.X(85465580);
                colorFilter = l1.p1_2.a_2.b(l1.p1_2.b, ((CommentsThemeColors) restartComposer.o(CommentsThemeProvider.getLocalColors())).getAccentColor(restartComposer, 8), 0, 2, null);
                restartComposer.R();
            }
            q.y_2.a(likePainter, null, clickableModifier, null, null, 0.0f, colorFilter, restartComposer, 56, 56);
            restartComposer.R();
        }
        // The count text is read from likeCount, so it reflects local taps rather than the
        // comment's summary; with no like summary it shows 0.
        String countText = String.valueOf(((Number) likeCount.getValue()).intValue());
        y0_2 materialTheme = y0_2.a;
        int themeChanged = y0_2.b;
        r0_2 textStyle = materialTheme.c(restartComposer, themeChanged).b();
        androidx.compose.ui.e_2 countModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, a3.h_2.h(8), 0.0f, 0.0f, 0.0f, 14, null);
        long countColor;
        if (premod) {
            restartComposer.X(85474292);
            countColor = ColorTokens.neutral700WhenDarkElseNeutral500(restartComposer, 0);
            restartComposer.R();
        } else {
            restartComposer.X(85476576);
            countColor = materialTheme.a(restartComposer, themeChanged).s();
            restartComposer.R();
        }
        r2.k_2 fontFamily = ((CommentsThemeColors) restartComposer.o(CommentsThemeProvider.getLocalColors())).getFontFamily();
        CommentsText.Text(countText, countModifier, countColor, 0L, null, r2.a0_2.e.d(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 196656, 0, 65432);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class RecomposeLikeAction extends Lambda implements Function2 {
                RecomposeLikeAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object force) {
                    invoke((androidx.compose.runtime.k_2) recomposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 recomposer, int force) {
                    CommentActions.LikeAction(comment, onLikeClick, onUnlikeClick, recomposer, i2_2.a(changed | 1));
                }
            }
            scope.a(new RecomposeLikeAction());
        }
    }

    /**
     * Shows the reply icon, the reply label and, when there are replies, their count. The label
     * gets a click handler only when depth is not 3, and that handler calls onReplyClick only for
     * accepted comments, so a pre-moderated comment shows a clickable label that does nothing.
     */
    public static final void ReplyAction(final CommentItem item, final Function3<? super String, ? super String, ? super Integer, Unit> onReplyClick, final int position, androidx.compose.runtime.k_2 composer, final int changed) {
        final long iconColor;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
        androidx.compose.runtime.k_2 restartComposer = composer.j(-689801683);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-689801683, changed, -1, "com.sylavel.comments.component.ReplyAction (CommentAction.kt:83)");
        }
        boolean premod = item.getStatus() == ModerationStatus.PREMOD;
        q1.c_2 replyPainter = i2.d_2.c(R.drawable.ic_reply_comment, restartComposer, 0);
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.q_2.m(modifier, a3.h_2.h(16), 0.0f, 0.0f, 0.0f, 14, null);
        // The icon is muted for pre-moderated comments and at depth 3, the same depth at which the
        // label loses its click action; any other case uses the theme's s() color.
        if (premod || item.getDepth() == 3) {
            restartComposer.X(-561938631);
            iconColor = ColorTokens.neutral700WhenDarkElseNeutral500(restartComposer, 0);
            restartComposer.R();
        } else {
            restartComposer.X(-561936603);
            iconColor = y0_2.a.a(restartComposer, y0_2.b).s();
            restartComposer.R();
        }
        w0_2.a(replyPainter, "reply comment", iconModifier, iconColor, restartComposer, 440, 0);
        // At depth 3 the reply label is shown without a click action
        if (item.getDepth() == 3) {
            restartComposer.X(-240097090);
            String replyText = i2.h_2.a(R.string.text_reply, restartComposer, 0);
            r0_2 textStyle = y0_2.a.c(restartComposer, y0_2.b).b();
            // This branch also shows no reply count, even if the comment has replies.
            CommentsText.Text(replyText, androidx.compose.foundation.layout.q_2.m(modifier, a3.h_2.h(8), 0.0f, 0.0f, 0.0f, 14, null), ColorTokens.neutral700WhenDarkElseNeutral500(restartComposer, 0), 0L, null, null, ((CommentsThemeColors) restartComposer.o(CommentsThemeProvider.getLocalColors())).getFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 48, 0, 65464);
            restartComposer.R();
        } else {
            restartComposer.X(-239661199);
            String replyText = i2.h_2.a(R.string.text_reply, restartComposer, 0);
            y0_2 materialTheme = y0_2.a;
            int themeChanged = y0_2.b;
            r0_2 textStyle = materialTheme.c(restartComposer, themeChanged).b();
            // Only accepted comments can be replied to
            final class ReplyClick extends Lambda implements Function0 {
                ReplyClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    reply();
                    return Unit.INSTANCE;
                }

                public final void reply() {
                    if (item.getStatus() == ModerationStatus.ACCEPTED) {
                        // The arguments are the comment id, the author's name and the position
                        // received from CommentAction.
                        onReplyClick.invoke(item.getId(), item.getAuthor().getName(), Integer.valueOf(position));
                    }
                }
            }
            // The text color below depends only on premod, since depth 3 never reaches this
            // branch.
            androidx.compose.ui.e_2 replyModifier = androidx.compose.foundation.d_2.f(androidx.compose.foundation.layout.q_2.m(modifier, a3.h_2.h(8), 0.0f, 0.0f, 0.0f, 14, null), false, null, null, new ReplyClick(), 7, null);
            long textColor;
            if (premod) {
                restartComposer.X(-561904999);
                textColor = ColorTokens.neutral700WhenDarkElseNeutral500(restartComposer, 0);
                restartComposer.R();
            } else {
                restartComposer.X(-561902459);
                textColor = materialTheme.a(restartComposer, themeChanged).s();
                restartComposer.R();
            }
            r2.k_2 fontFamily = ((CommentsThemeColors) restartComposer.o(CommentsThemeProvider.getLocalColors())).getFontFamily();
            CommentsText.Text(replyText, replyModifier, textColor, 0L, null, r2.a0_2.e.d(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 196608, 0, 65432);
            // The reply count is the size of the replies' comments list. A null replies object or
            // a null list gives null and skips the count, and zero is skipped by the check below.
            // Example: a list of 2 replies shows "2".
            CommentReplies replies = item.getReplies();
            List replyList;
            Integer replyCount;
            if (replies != null && (replyList = replies.getComments()) != null) {
                replyCount = Integer.valueOf(replyList.size());
            } else {
                replyCount = null;
            }
            if (replyCount != null) {
                int intValue = replyCount.intValue();
                restartComposer.X(-561894970);
                if (intValue > 0) {
                    String replyCountText = String.valueOf(intValue);
                    r0_2 countStyle = materialTheme.c(restartComposer, themeChanged).b();
                    // The count uses the theme's s() color even for pre-moderated comments, unlike
                    // the label beside it.
                    CommentsText.Text(replyCountText, androidx.compose.foundation.layout.q_2.m(modifier, a3.h_2.h(8), 0.0f, 0.0f, 0.0f, 14, null), materialTheme.a(restartComposer, themeChanged).s(), 0L, null, null, ((CommentsThemeColors) restartComposer.o(CommentsThemeProvider.getLocalColors())).getFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, restartComposer, 48, 0, 65464);
                }
                restartComposer.R();
            }
            restartComposer.R();
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // As in the other two functions, the registered lambda calls ReplyAction again with the
        // same captured item, callback and position.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class RecomposeReplyAction extends Lambda implements Function2 {
                RecomposeReplyAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object force) {
                    invoke((androidx.compose.runtime.k_2) recomposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 recomposer, int force) {
                    CommentActions.ReplyAction(item, onReplyClick, position, recomposer, i2_2.a(changed | 1));
                }
            }
            scope.a(new RecomposeReplyAction());
        }
    }
}
