/*
 * Renders one comment card and, recursively, its replies: a rounded, colored box holding a column
 * with the header, the mention-highlighted body, a row of edit/reply/like actions, and then a
 * nested column of reply cards. CommentItem reads moderation status, depth, author id, edit
 * deadline and replies from the item, and passes the same callbacks, index, reply-count holder,
 * screen and view models down to every reply it draws. The view models are used only to decide
 * whether the author is the current user. buildMentionStyledText turns the plain body into styled
 * text in which each @word is drawn in the theme's primary color. Layout nodes are opened and
 * closed in strict nesting order (box, column, row, replies column), so the paired calls on the
 * composer must stay balanced when steps are moved.
 */
package app.comments.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.u2_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.comments.CommentsPageViewModel;
import com.sylavel.comments.CommentsViewDiscussionViewModel;
import com.sylavel.comments.R;

import java.util.Iterator;
import java.util.List;

import app.comments.model.CommentItem;
import app.comments.model.CommentReplies;
import app.comments.model.CommentTimestamp;

import app.comments.api.ModerationStatus;

import n2.r0_2;

import o0.j0_2;
import o0.y0_2;

import text.StyledTextKt;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import app.comments.util.DateTimeUtils;

import w.k0_2;
import w.n0_2;

/**
 * Holds only static composable functions; the class is abstract and declares no state of its own.
 */
public abstract class CommentItemKt {
    /**
     * The trailing bitmask `defaults` chooses which optional arguments are replaced by defaults:
     * 64 for modifier, 128 for index, 256 for the reply-count holder, 1024 and 2048 for the two
     * view models. For example, nested replies are drawn with defaults 64, so only their modifier
     * is defaulted and every other argument is forwarded unchanged.
     */
    public static final void CommentItem(final CommentItem item, final q20.q_2 onReplyClick, final q20.s_2 onEditClick, final q20.l_2 onLikeClick, final q20.p_2 onUnlikeClick, final q20.s_2 reportComment, androidx.compose.ui.e_2 modifier, int index, p1_2 visibleReplyCount, final CommentsTab fromScreen, CommentsPageViewModel pageViewModel, CommentsViewDiscussionViewModel discussionViewModel, androidx.compose.runtime.k_2 composer, final int changed, final int changed1, final int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLikeClick, "onLikeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUnlikeClick, "onUnlikeClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportComment, "reportComment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        // Every later call in this function goes through the composer returned here, not the one
        // passed in.
        androidx.compose.runtime.k_2 currentComposer = composer.j(670482868);
        // The resolved modifier is used twice, on the content column and on the body text, and is
        // also forwarded when the function is called again through the scope registered at the
        // end.
        final androidx.compose.ui.e_2 itemModifier = (defaults & 64) != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
        if ((defaults & 128) != 0) {
            index = 0;
        }
        int changedFlags = changed;
        // With no caller-supplied holder, a fresh one starting at 0 is created. A top-level
        // comment that uses this default therefore shows no replies until something raises the
        // value.
        if ((defaults & 256) != 0) {
            // Clears the bits masked by 234881024, the same mask that is later forwarded with the
            // reply-count argument to nested replies.
            changedFlags &= -234881025;
            visibleReplyCount = p3_2.i(0, null, 2, null);
        }
        final p1_2 replyCountState = visibleReplyCount;
        // Both view models may be null; when both are null, isOwn below is null and the edit
        // action stays hidden.
        final CommentsPageViewModel pageViewModel2 = (defaults & 1024) != 0 ? null : pageViewModel;
        final CommentsViewDiscussionViewModel discussionViewModel2 = (defaults & 2048) != 0 ? null : discussionViewModel;
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(670482868, changedFlags, changed1, "com.sylavel.comments.component.CommentItem (CommentItem.kt:64)");
        }
        long backgroundColor;
        // Comments in PREMOD status get a different background color, an inset of 8 on the box and
        // an end padding of 16 on the content; every other status gets the second color and no
        // inset.
        if (item.getStatus() == ModerationStatus.PREMOD) {
            currentComposer.X(1327231156);
            backgroundColor = y0_2.a.a(currentComposer, y0_2.b).z();
            currentComposer.R();
        } else {
            currentComposer.X(1327232725);
            backgroundColor = y0_2.a.a(currentComposer, y0_2.b).a();
            currentComposer.R();
        }
        // Indentation stops growing after depth 3: depths 0 to 3 get a start padding of 16 and
        // depth 4 or more gets 0, so deep threads do not keep shifting right.
        float startPadding = a3.h_2.h(item.getDepth() < 4 ? 16 : 0);
        // Only a top-level card (depth 0) gets an end padding of 16; replies at any depth get 0,
        // unless they are PREMOD (see contentEndPadding).
        float endPadding = a3.h_2.h(item.getDepth() == 0 ? (float) 16 : 0);
        // The page view model takes priority over the discussion view model. The author id is
        // checked only against the first one that is present, and the result stays null when
        // neither is present.
        final Boolean isOwn = pageViewModel2 != null ? Boolean.valueOf(pageViewModel2.isOwnComment(item.getAuthor().getId())) : discussionViewModel2 != null ? Boolean.valueOf(discussionViewModel2.isOwnComment(item.getAuthor().getId())) : null;
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        // The modifier chain for the outer box receives the value 16, the full-width size
        // parameters, the status-dependent inset of 8 or 0, and the background color picked above.
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.layout.t_2.h(i1.e_2.a(modifierCompanion, c0.g_2.c(a3.h_2.h(16))), 0.0f, 1, null), item.getStatus() == ModerationStatus.PREMOD ? a3.h_2.h(8) : a3.h_2.h(0)), backgroundColor, null, 2, null);
        e1.e_2.a_2 alignment = e1.e_2.a;
        f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
        int boxHash = androidx.compose.runtime.h_2.a(currentComposer, 0);
        androidx.compose.runtime.x_2 boxLocals = currentComposer.s();
        androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(currentComposer, boxModifier);
        d2.g_2.a_2 uiNode = d2.g_2.k3;
        q20.a_2 boxFactory = uiNode.a();
        // This guard runs before each node is opened; the same check appears for every layout node
        // below.
        if (!(currentComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        // If a node is to be inserted, h() is true and the node is built from the factory;
        // otherwise t() is called on the existing one. The J here is balanced by a w further down.
        currentComposer.J();
        if (currentComposer.h()) {
            currentComposer.z(boxFactory);
        } else {
            currentComposer.t();
        }
        androidx.compose.runtime.k_2 boxUpdater = e4_2.a(currentComposer);
        e4_2.c(boxUpdater, boxPolicy, uiNode.e());
        e4_2.c(boxUpdater, boxLocals, uiNode.g());
        q20.p_2 boxSetHash = uiNode.b();
        // The composite hash is written again only on insertion or when the stored value differs
        // from boxHash, so an unchanged node skips that update.
        if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), Integer.valueOf(boxHash))) {
            boxUpdater.u(Integer.valueOf(boxHash));
            boxUpdater.x(Integer.valueOf(boxHash), boxSetHash);
        }
        e4_2.c(boxUpdater, boxMaterialized, uiNode.f());
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        // Example: a PREMOD reply at depth 2 gets padding of 16 on start, top and end, while the
        // same reply in another status gets 16 on start and top and 0 on end.
        float contentEndPadding = item.getStatus() == ModerationStatus.PREMOD ? a3.h_2.h(16) : endPadding;
        // The caller's modifier is applied to this inner column, not to the outer colored box.
        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.q_2.m(itemModifier, startPadding, a3.h_2.h(16), contentEndPadding, 0.0f, 8, null);
        w.c_2 arrangement = w.c_2.a;
        f0_2 columnPolicy = w.h_2.a(arrangement.h(), alignment.k(), currentComposer, 0);
        int columnHash = androidx.compose.runtime.h_2.a(currentComposer, 0);
        androidx.compose.runtime.x_2 columnLocals = currentComposer.s();
        androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(currentComposer, columnModifier);
        q20.a_2 columnFactory = uiNode.a();
        if (!(currentComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        currentComposer.J();
        if (currentComposer.h()) {
            currentComposer.z(columnFactory);
        } else {
            currentComposer.t();
        }
        androidx.compose.runtime.k_2 columnUpdater = e4_2.a(currentComposer);
        e4_2.c(columnUpdater, columnPolicy, uiNode.e());
        e4_2.c(columnUpdater, columnLocals, uiNode.g());
        q20.p_2 columnSetHash = uiNode.b();
        if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), Integer.valueOf(columnHash))) {
            columnUpdater.u(Integer.valueOf(columnHash));
            columnUpdater.x(Integer.valueOf(columnHash), columnSetHash);
        }
        e4_2.c(columnUpdater, columnMaterialized, uiNode.f());
        w.k_2 columnScope = w.k_2.a;
        // Captured so the lambdas and nested replies below all see the resolved index, including
        // the default of 0.
        final int actionIndex = index;
        // The header receives the report callback and the isOwn flag, which may be null, together
        // with flag bits taken from changedFlags.
        CommentHeaderKt.CommentHeader(item, reportComment, null, isOwn, currentComposer, ((changedFlags >> 12) & 112) | 8, 4);

        // Comment body with highlighted @mentions, selectable by the user
        final class BodyContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Builds the body text inside a lambda that the composer invokes, rather than inline
             * in this function.
             */
            public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                // When the low flag bits equal 2 and k() reports true, N() is called and the body
                // is not rebuilt on this pass.
                if ((innerChanged & 11) == 2 && innerComposer.k()) {
                    innerComposer.N();
                } else {
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.P(1051163155, innerChanged, -1, "com.sylavel.comments.component.CommentItem.<anonymous>.<anonymous>.<anonymous> (CommentItem.kt:90)");
                    }
                    // A null body becomes the empty string, because buildMentionStyledText rejects
                    // a null argument.
                    String body = item.getBody();
                    n2.d_2 styledBody = CommentItemKt.buildMentionStyledText(body == null ? "" : body, innerComposer, 0);
                    y0_2 materialTheme = y0_2.a;
                    int themeKey = y0_2.b;
                    long textColor = materialTheme.a(innerComposer, themeKey).s();
                    // Applies 16 above and 8 below the body text, on top of the same caller
                    // modifier used by the column.
                    androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.q_2.m(itemModifier, 0.0f, a3.h_2.h(16), 0.0f, a3.h_2.h(8), 5, null);
                    r0_2 textStyle = materialTheme.c(innerComposer, themeKey).b();
                    r2.k_2 fontFamily = ((CommentsThemeColors) innerComposer.o(CommentsThemeProvider.getLocalTheme())).getFontFamily();
                    // The text uses the theme's font family from the local comments theme, while
                    // its color and style come from the other theme object queried above.
                    StyledTextKt.StyledText(styledBody, textModifier, textColor, 0L, null, r2.a0_2.e.d(), fontFamily, 0L, null, null, a3.w_2.d(1.33), 0, false, 0, 0, null, null, textStyle, innerComposer, 196608, 6, 129944);
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.O();
                    }
                }
            }

            BodyContent() {
                super(2);
            }
        }
        // The body lambda is created under the key 1051163155, the same key that its own trace
        // call uses.
        i0.x_2.b(null, z0.d_2.e(1051163155, true, new BodyContent(), currentComposer, 54), currentComposer, 48, 1);
        // The action row is opened inside the column, and its node is closed by the w() after
        // CommentAction.
        f0_2 rowPolicy = k0_2.b(arrangement.f(), alignment.l(), currentComposer, 6);
        int rowHash = androidx.compose.runtime.h_2.a(currentComposer, 0);
        androidx.compose.runtime.x_2 rowLocals = currentComposer.s();
        androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(currentComposer, modifierCompanion);
        q20.a_2 rowFactory = uiNode.a();
        if (!(currentComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        currentComposer.J();
        if (currentComposer.h()) {
            currentComposer.z(rowFactory);
        } else {
            currentComposer.t();
        }
        androidx.compose.runtime.k_2 rowUpdater = e4_2.a(currentComposer);
        e4_2.c(rowUpdater, rowPolicy, uiNode.e());
        e4_2.c(rowUpdater, rowLocals, uiNode.g());
        q20.p_2 rowSetHash = uiNode.b();
        if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), Integer.valueOf(rowHash))) {
            rowUpdater.u(Integer.valueOf(rowHash));
            rowUpdater.x(Integer.valueOf(rowHash), rowSetHash);
        }
        e4_2.c(rowUpdater, rowMaterialized, uiNode.f());
        n0_2 rowScope = n0_2.a;
        // Computes how long editing is still allowed. With no edit info or no deadline,
        // editTimeLeft is 0, which still passes the >= 0 check, so editAllowed is true.
        CommentTimestamp editInfo = item.getEditInfo();
        String editTimestamp;
        long editTimeLeft;
        if (editInfo != null && (editTimestamp = editInfo.getEditableUntil()) != null) {
            editTimeLeft = DateTimeUtils.INSTANCE.timeLeftToEdit(editTimestamp);
        } else {
            editTimeLeft = 0L;
        }
        // A negative value from timeLeftToEdit marks an expired deadline and hides the edit
        // action.
        boolean editAllowed = editTimeLeft >= 0L;
        // Content for the animated visibility block; it draws only the edit action, with the item,
        // the edit callback and the resolved index.
        final class EditActionContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
            EditActionContent() {
                super(3);
            }

            public final void invoke(o.e_2 animatedVisibilityScope, androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.P(-1898844692, innerChanged, -1, "com.sylavel.comments.component.CommentItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentItem.kt:106)");
                }
                CommentEditActionKt.CommentEditAction(item, onEditClick, actionIndex, innerComposer, 8);
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.O();
                }
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                invoke((o.e_2) scopeArg, (androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The edit action is visible only for the user's own comments while editing is still allowed
        o.d_2.f(rowScope, kotlin.jvm.internal.Intrinsics.areEqual(isOwn, Boolean.TRUE) && editAllowed, null, null, null, null, z0.d_2.e(-1898844692, true, new EditActionContent(), currentComposer, 54), currentComposer, 1572870, 30);
        // Flag bits are repacked for CommentAction by shifting changedFlags so that each
        // callback's bits line up with its position in that call.
        int replyFlags = (changedFlags & 112) | 8;
        int shiftedFlags = changedFlags >> 3;
        CommentActions.CommentAction(item, onReplyClick, onLikeClick, onUnlikeClick, actionIndex, currentComposer, (shiftedFlags & 7168) | replyFlags | (shiftedFlags & 896) | ((changedFlags >> 9) & 57344));
        // Closes the action row node, so the replies below go into the column and not into the
        // row.
        currentComposer.w();
        Integer replyCount;
        // A top-level comment takes its reply count from the shared holder, while a reply at any
        // depth shows all of its own replies. Example: a depth-0 item with 5 replies and a holder
        // value of 2 shows 2, and its depth-1 replies show every reply they contain.
        if (item.getDepth() == 0) {
            replyCount = (Integer) replyCountState.getValue();
        } else {
            CommentReplies replies = item.getReplies();
            List replyList;
            replyCount = (replies == null || (replyList = replies.getComments()) == null) ? null : Integer.valueOf(replyList.size());
        }
        currentComposer.X(1241926205);
        // A null count skips the replies column entirely. This happens only for a reply whose
        // replies object or list is null.
        if (replyCount != null) {
            int shownCount = replyCount.intValue();
            currentComposer.X(1241927958);
            CommentReplies replies = item.getReplies();
            List replyList;
            List shownReplies;
            if (replies != null && (replyList = replies.getComments()) != null) {
                // take keeps the first shownCount entries, or all of them if the list is shorter;
                // a negative holder value would make take throw.
                shownReplies = kotlin.collections.CollectionsKt.take((Iterable) replyList, shownCount);
            } else {
                shownReplies = null;
            }
            // Replies stack in a column that has its own layout node, opened and closed inside
            // this group.
            f0_2 repliesPolicy = w.h_2.a(arrangement.h(), alignment.k(), currentComposer, 0);
            int repliesHash = androidx.compose.runtime.h_2.a(currentComposer, 0);
            androidx.compose.runtime.x_2 repliesLocals = currentComposer.s();
            androidx.compose.ui.e_2 repliesMaterialized = androidx.compose.ui.c_2.e(currentComposer, modifierCompanion);
            q20.a_2 repliesFactory = uiNode.a();
            if (!(currentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            currentComposer.J();
            if (currentComposer.h()) {
                currentComposer.z(repliesFactory);
            } else {
                currentComposer.t();
            }
            androidx.compose.runtime.k_2 repliesUpdater = e4_2.a(currentComposer);
            e4_2.c(repliesUpdater, repliesPolicy, uiNode.e());
            e4_2.c(repliesUpdater, repliesLocals, uiNode.g());
            q20.p_2 repliesSetHash = uiNode.b();
            if (repliesUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(repliesUpdater.E(), Integer.valueOf(repliesHash))) {
                repliesUpdater.u(Integer.valueOf(repliesHash));
                repliesUpdater.x(Integer.valueOf(repliesHash), repliesSetHash);
            }
            e4_2.c(repliesUpdater, repliesMaterialized, uiNode.f());
            currentComposer.X(-344322514);
            // Each reply is preceded by a divider of height 1, in a color read from a color
            // resource.
            if (shownReplies != null) {
                for (CommentItem reply : (List<CommentItem>) shownReplies) {
                    long dividerColor = i2.a_2.a(R.color.reply_divider_background, currentComposer, 0);
                    j0_2.a(null, a3.h_2.h(1), dividerColor, currentComposer, 48, 1);
                    // The recursive call forwards the same callbacks, index, reply-count holder
                    // and view models, lets only the modifier default (defaults 64), and fixes
                    // changed1 at 72.
                    CommentItem(reply, onReplyClick, onEditClick, onLikeClick, onUnlikeClick, reportComment, null, actionIndex, replyCountState, fromScreen, pageViewModel2, discussionViewModel2, currentComposer, replyFlags | (changedFlags & 896) | (changedFlags & 7168) | (changedFlags & 57344) | (458752 & changedFlags) | (29360128 & changedFlags) | (234881024 & changedFlags) | (1879048192 & changedFlags), 72, 64);
                }
                Unit unit = Unit.INSTANCE;
            }
            // The R calls from here to the end close, from the inside out, the X groups opened
            // above. The one at the end of this block closes the replies group, and the two after
            // it close the count group and then the outer reply group.
            currentComposer.R();
            currentComposer.w();
            Unit unit2 = Unit.INSTANCE;
            currentComposer.R();
        }
        currentComposer.R();
        // These two w() calls close the content column and then the outer box, in the reverse of
        // the order they were opened.
        currentComposer.w();
        currentComposer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // When m() returns a non-null scope, a lambda that calls CommentItem again with the same
        // resolved arguments is handed to it.
        u2_2 restartScope = currentComposer.m();
        if (restartScope != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                    // Passes changed | 1 and the original defaults, so the resolved modifier is
                    // again replaced by the default whenever bit 64 was set.
                    CommentItemKt.CommentItem(item, onReplyClick, onEditClick, onLikeClick, onUnlikeClick, reportComment, itemModifier, actionIndex, replyCountState, fromScreen, pageViewModel2, discussionViewModel2, innerComposer, i2_2.a(changed | 1), i2_2.a(changed1), defaults);
                }

                Recompose() {
                    super(2);
                }
            }
            restartScope.a(new Recompose());
        }
    }

    public static final n2.d_2 buildMentionStyledText(String text, androidx.compose.runtime.k_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        composer.X(649057261);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(649057261, changed, -1, "com.sylavel.comments.component.buildMentionStyledText (CommentItem.kt:198)");
        }
        // The regex is built again on every call.
        z20.k_2 mentionRegex = new z20.k_2("@\\w+");
        int lastEnd = 0;
        n2.d_2.b_2 builder = new n2.d_2.b_2(0, 1, null);
        composer.X(839370900);
        // Matches come back in order of position, so lastEnd only moves forward and each substring
        // between the previous end and the next start is valid.
        Iterator it = z20.k_2.d(mentionRegex, text, 0, 2, null).iterator();
        while (it.hasNext()) {
            kotlin.text.MatchResult match = (kotlin.text.MatchResult) it.next();
            int mentionStart = match.getRange().getFirst();
            // The match range is inclusive, so 1 is added to get the exclusive end used by
            // substring. For "@ann" starting at 3, the range is 3..6 and mentionEnd is 7.
            int mentionEnd = match.getRange().getLast() + 1;
            String plainPart = text.substring(lastEnd, mentionStart);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(plainPart, "substring(...)");
            builder.f(plainPart);
            // The style holds the local theme's primary color. The index returned by n is passed
            // to l on both the normal path and the failure path, so the styled span covers only
            // the mention text.
            int styleIndex = builder.n(new n2.c0_2(((CommentsThemeColors) composer.o(CommentsThemeProvider.getLocalTheme())).primaryColor(composer, 8), 0L, r2.a0_2.e.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null));
            try {
                String mentionPart = text.substring(mentionStart, mentionEnd);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mentionPart, "substring(...)");
                builder.f(mentionPart);
                Unit unit = Unit.INSTANCE;
                builder.l(styleIndex);
                // lastEnd moves past the mention so that the next plain part, or the final
                // remainder, begins right after it.
                lastEnd = mentionEnd;
            } catch (Throwable th) {
                builder.l(styleIndex);
                throw th;
            }
        }
        composer.R();
        // This appends the text after the last mention, or the whole text when there was no match.
        // When the text ends with a mention, lastEnd equals the length and nothing is appended.
        if (lastEnd < text.length()) {
            String remainder = text.substring(lastEnd);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(remainder, "substring(...)");
            builder.f(remainder);
        }
        // The finished styled text is built here, after every append; the trace end and group
        // close follow before it is returned.
        n2.d_2 result = builder.o();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        composer.R();
        return result;
    }
}
