/*
 * Renders a titled block of commentary entries. A row holds a colored element and the title in the
 * header font, and below it each CommentaryItem goes to CommentaryWithCircularAvatar with the
 * author name in upper case. A click on an entry passes its NewsStory to onItemClick when both
 * exist, and an element in the border_commentary color follows every entry. Bit 4 of defaults lets
 * onItemClick fall back to null, and the restart block calls CommentaryItemsBlock again with the
 * resolved callback and the same flags.
 */
package app.video.hero;

import a3.w_2;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.x_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Locale;

import app.story.CommentaryWithCircularAvatarKt;

import n2.r0_2;

import o0.j0_2;

import q20.p_2;

import r2.a0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.StyledTextKt;

import w.k0_2;
import w.n0_2;
import w.o0_2;

import theme.AppTypography;

public abstract class CommentaryItemsBlockKt {
    /**
     * title may be null and is then shown as an empty string. commentaryList is checked for null,
     * and each of its elements must be a CommentaryItem.
     */
    public static final void CommentaryItemsBlock(
            String title,
            List commentaryList,
            q20.l_2 onItemClick,
            androidx.compose.runtime.k_2 composer,
            int changed,
            int defaults) {
        q20.l_2 effectiveOnItemClick;
        Intrinsics.checkNotNullParameter(commentaryList, "commentaryList");
        androidx.compose.runtime.k_2 activeComposer = composer.j(2126740285);
        // Only the third parameter, onItemClick, has a default; setting bit 4 replaces it with
        // null.
        if ((defaults & 4) != 0) {
            effectiveOnItemClick = null;
        } else {
            effectiveOnItemClick = onItemClick;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(2126740285, changed, -1, "com.sylavel.api.article.ui.composables.CommentaryItemsBlock (CommentryItemsBlock.kt:35)");
        }
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.t_2.f(companion, 0.0f, 1, null);
        // The same value, 16, is used for the outer padding and around each entry's trailing
        // elements.
        float spacing = 16;
        androidx.compose.ui.e_2 paddedModifier = q_2.i(fillModifier, a3.h_2.h(spacing));
        w.c_2 arrangement = w.c_2.a;
        w.c_2.m_2 verticalArrangement = arrangement.h();
        e1.e_2.a_2 alignment = e1.e_2.a;
        f0_2 columnPolicy = w.h_2.a(verticalArrangement, alignment.k(), activeComposer, 0);
        int columnKeyHash = androidx.compose.runtime.h_2.a(activeComposer, 0);
        x_2 columnLocalMap = activeComposer.s();
        androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(activeComposer, paddedModifier);
        d2.g_2.a_2 uiNode = d2.g_2.k3;
        q20.a_2 columnFactory = uiNode.a();
        if (!(activeComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        activeComposer.J();
        if (activeComposer.h()) {
            activeComposer.z(columnFactory);
        } else {
            activeComposer.t();
        }
        androidx.compose.runtime.k_2 columnUpdater = e4_2.a(activeComposer);
        e4_2.c(columnUpdater, columnPolicy, uiNode.e());
        e4_2.c(columnUpdater, columnLocalMap, uiNode.g());
        p_2 setColumnKeyHash = uiNode.b();
        if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), columnKeyHash)) {
            columnUpdater.u(columnKeyHash);
            columnUpdater.x(columnKeyHash, setColumnKeyHash);
        }
        e4_2.c(columnUpdater, columnModifier, uiNode.f());
        w.k_2 columnScope = w.k_2.a;
        // The row repeats the column's node sequence, from J through the f() update, opened while
        // the column is still open.
        e1.e_2.c_2 verticalAlignment = alignment.i();
        f0_2 rowPolicy = k0_2.b(arrangement.g(), verticalAlignment, activeComposer, 48);
        int rowKeyHash = androidx.compose.runtime.h_2.a(activeComposer, 0);
        x_2 rowLocalMap = activeComposer.s();
        androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(activeComposer, companion);
        q20.a_2 rowFactory = uiNode.a();
        if (!(activeComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        activeComposer.J();
        if (activeComposer.h()) {
            activeComposer.z(rowFactory);
        } else {
            activeComposer.t();
        }
        androidx.compose.runtime.k_2 rowUpdater = e4_2.a(activeComposer);
        e4_2.c(rowUpdater, rowPolicy, uiNode.e());
        e4_2.c(rowUpdater, rowLocalMap, uiNode.g());
        p_2 setRowKeyHash = uiNode.b();
        if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.E(), rowKeyHash)) {
            rowUpdater.u(rowKeyHash);
            rowUpdater.x(rowKeyHash, setRowKeyHash);
        }
        e4_2.c(rowUpdater, rowModifier, uiNode.f());
        n0_2 rowScope = n0_2.a;
        // Vertical accent bar before the title
        o0_2.a(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(companion, a3.h_2.h(4)), a3.h_2.h(30)), i2.a_2.a(R.color.button_background, activeComposer, 0), null, 2, null), activeComposer, 0);
        // A null title becomes an empty string, so StyledText always receives non-null text.
        StyledTextKt.StyledText(title == null ? "" : title, q_2.m(companion, a3.h_2.h(8), 0.0f, a3.h_2.h(8), 0.0f, 10, null), i2.a_2.a(R.color.raising_black, activeComposer, 0), w_2.g(24), null, null, AppTypography.getHeaderFontFamily(), 0L, null, null, 0L, 0, false, 0, null, new r0_2(0L, 0L, a0_2.e.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), activeComposer, 1575984, 196608, 32688);
        // This w() matches the row's J(); the column's matching w() comes after the loop.
        activeComposer.w();
        o0_2.a(androidx.compose.foundation.layout.t_2.i(companion, a3.h_2.h(24)), activeComposer, 6);
        int index = 0;
        // This X and the R after the loop bracket the entries.
        activeComposer.X(271338503);
        for (Object obj : commentaryList) {
            int nextIndex = index + 1;
            // index is used only for this guard: once it has wrapped past Integer.MAX_VALUE it is
            // negative, and throwIndexOverflow throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // An element that is not a CommentaryItem throws ClassCastException here.
            final CommentaryItem commentaryItem = (CommentaryItem) obj;
            androidx.compose.ui.e_2.a_2 itemCompanion = androidx.compose.ui.e_2.a_5;
            // This final copy lets the local click class capture the resolved callback.
            final q20.l_2 itemClick = effectiveOnItemClick;
            final class ItemClickHandler extends Lambda implements q20.a_2 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    NewsStory callbackData = commentaryItem.getCallbackData();
                    // An entry without callbackData, or a block without onItemClick, still gets
                    // the click modifier, but the click does nothing.
                    if (callbackData != null && itemClick != null) {
                        itemClick.invoke(callbackData);
                    }
                }

                ItemClickHandler() {
                    super(0);
                }
            }
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.f(itemCompanion, false, null, null, new ItemClickHandler(), 7, null);
            String description = commentaryItem.getDescription();

            String authorName = commentaryItem.getAuthorName();
            Locale locale = Locale.ROOT;
            String upperCase = authorName.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            String authorUrl = commentaryItem.getAuthorUrl();
            // Both styles are rebuilt for every entry, from the primary and author styles with the
            // colorPrimaryDark and button_background colors.
            r0_2 descriptionStyle = r0_2.c(AppTypography.getPrimaryStyle(), i2.a_2.a(R.color.colorPrimaryDark, activeComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            r0_2 authorStyle = r0_2.c(AppTypography.getAuthorStyle(), i2.a_2.a(R.color.button_background, activeComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            CommentaryWithCircularAvatarKt.CommentaryWithCircularAvatar(clickableModifier, description, descriptionStyle, upperCase, authorStyle, authorUrl, 0, 0.0f, activeComposer, 0, 192);
            o0_2.a(androidx.compose.foundation.layout.t_2.i(itemCompanion, a3.h_2.h(spacing)), activeComposer, 6);
            // This runs after every entry, the last one included, so n entries give n such
            // elements.
            j0_2.b(androidx.compose.foundation.layout.t_2.h(q_2.k(itemCompanion, 0.0f, a3.h_2.h(spacing), 1, null), 0.0f, 1, null), a3.h_2.h(1), i2.a_2.a(R.color.border_commentary, activeComposer, 0), activeComposer, 54, 0);
            index = nextIndex;
            // This assigns back the same value, so the callback stays unchanged across iterations
            // and is captured as block for the restart.
            effectiveOnItemClick = itemClick;
        }
        final q20.l_2 block = effectiveOnItemClick;
        activeComposer.R();
        activeComposer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // When m() returns null, no restart block is registered.
        u2_2 scopeUpdate = activeComposer.m();
        if (scopeUpdate != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartBlock extends Lambda implements p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartComposer, int ignored) {
                    // The restart passes the resolved callback, changed | 1 through i2_2.a, and
                    // the same defaults.
                    CommentaryItemsBlockKt.CommentaryItemsBlock(title, commentaryList, block, restartComposer, i2_2.a(changed | 1), defaults);
                }

                RestartBlock() {
                    super(2);
                }
            }
            scopeUpdate.a(new RestartBlock());
        }
    }
}
