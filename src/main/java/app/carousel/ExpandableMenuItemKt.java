/*
 * Draws a menu row whose title row can show leading and trailing content and, when expandable
 * content is supplied, a rotating chevron that shows or hides an indented area below it.
 * ExpandableMenuItem resolves each defaulted argument from the defaults bitmask, remembers a
 * Boolean expansion state that starts false, and derives the chevron angle from it. Local lambda
 * classes carry the resolved values: MenuItemContent lays out the column, rows and chevron,
 * TitleRowClick and ChevronClick handle taps, ExpandedSurfaceContent fills the expanded area, and
 * MenuItemRestart re-runs the whole function. Only ChevronClick writes the expansion state,
 * through the helpers at the end of the class.
 */
package app.carousel;

import androidx.compose.runtime.a4_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.w2_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.commonui.R;

import l1.o1_2;

import n2.r0_2;

import o0.n2_2;
import o0.w0_2;
import o0.y0_2;

import p.l0_2;

import w.k0_2;

public abstract class ExpandableMenuItemKt {
    /**
     * title must be non-null and item is handed unchanged to both click handlers. Each set bit of
     * defaults makes the matching argument ignored in favour of a fixed value; e.g. defaults =
     * 0x10 | 0x2000 leaves expandedContent and onChevronClick null, so neither a chevron nor an
     * expanded area is ever drawn. Bits 0x2 and 0x4 are never tested, so title and item have no
     * defaults.
     */
    public static final void ExpandableMenuItem(androidx.compose.ui.e_2 modifier, String title, Object item,
            q20.l_2 onClick, q20.p_2 expandedContent, q20.p_2 leadingContent, q20.p_2 trailingContent,
            r0_2 textStyle, long iconTint, float expandedStartPadding, boolean toggleOnChevronClick,
            float horizontalPadding, float verticalPadding, q20.l_2 onChevronClick,
            androidx.compose.runtime.k_2 composer, int changed, int changed1, int defaults) {
        // A null title throws here, before any composition work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        androidx.compose.runtime.k_2 restartComposer = composer.j(-168559962);
        // Bit 0x1 replaces the modifier with androidx.compose.ui.e_2.a_5; this modifier is applied
        // to the inner column, not to the outer container.
        final androidx.compose.ui.e_2 itemModifier = (defaults & 1) != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
        final q20.l_2 clickHandler = (defaults & 8) != 0 ? null : onClick;
        final q20.p_2 expandedBody = (defaults & 0x10) != 0 ? null : expandedContent;
        final q20.p_2 leading = (defaults & 0x20) != 0 ? null : leadingContent;
        final q20.p_2 trailing = (defaults & 0x40) != 0 ? null : trailingContent;
        final r0_2 style;
        int dirty;
        // When the style is defaulted it is read from y0_2, and dirty drops the three change bits
        // 22 to 24 (mask 0x01C00000), the slot of the eighth parameter textStyle; dirty is passed
        // only to the trace call below.
        if ((defaults & 0x80) != 0) {
            style = y0_2.a.c(restartComposer, y0_2.b).a();
            dirty = changed & 0xfe3fffff;
        } else {
            style = textStyle;
            dirty = changed;
        }
        // Defaults from here on: tint from o1_2.b.h(), expanded start padding 16, chevron toggling
        // on, horizontal padding 0 and vertical padding 16, each built with a3.h_2.h.
        final long tint = (defaults & 0x100) != 0 ? o1_2.b.h() : iconTint;
        final float startPadding = (defaults & 0x200) != 0 ? a3.h_2.h(16) : expandedStartPadding;
        final boolean toggle = (defaults & 0x400) != 0 ? true : toggleOnChevronClick;
        final float paddingX = (defaults & 0x800) != 0 ? a3.h_2.h(0) : horizontalPadding;
        final float paddingY = (defaults & 0x1000) != 0 ? a3.h_2.h(16) : verticalPadding;
        final q20.l_2 chevronHandler = (defaults & 0x2000) != 0 ? null : onChevronClick;
        // This P call is paired with the O call after the outer container, under the same
        // condition, so the two always match.
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-168559962, dirty, changed1,
                    "com.example.commonui.composables.ExpandableMenuItem (ExpandableMenuItem.kt:41)");
        }
        // Remembered expansion state
        restartComposer.D(1128265915);
        // The state is created only when the value read back equals k_2.a.a(), and it is seeded
        // with FALSE; later passes reuse the stored object, so the item opens collapsed and keeps
        // its expansion across recompositions.
        Object remembered = restartComposer.E();
        if (remembered == androidx.compose.runtime.k_2.a.a()) {
            remembered = p3_2.i(Boolean.FALSE, null, 2, null);
            restartComposer.u(remembered);
        }
        final p1_2 expanded = (p1_2) remembered;
        restartComposer.V();
        // Chevron rotates by 90 degrees while expanded
        final a4_2 rotation = ((p.c_2) null).d(isExpanded(expanded) ? 90.0F : 0.0F, null, 0.0F, null, null,
                restartComposer, 0, 30);
        // The outer container's modifier starts from the base modifier, adds o1_2.b.g() and an
        // animation spec built with 300, so itemModifier plays no part at this level.
        androidx.compose.ui.e_2 surfaceModifier = androidx.compose.animation.e_2.b(androidx.compose.foundation.b_2.d(androidx.compose.ui.e_2.a_5,
                o1_2.b.g(), null, 2, null), ((p.j_2) null).l(300, 0, l0_2.f(), 2, null), null, 2, null);

        // Tapping the title row only forwards item to clickHandler; it never changes the expansion
        // state, and with no handler the tap does nothing.
        final class TitleRowClick extends kotlin.jvm.internal.Lambda implements q20.a_2 {
            TitleRowClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                q20.l_2 handler = clickHandler;
                if (handler != null) {
                    handler.invoke(item);
                }
            }
        }

        // Flips the state first, and only when toggle is true, then forwards item to
        // chevronHandler. This is the only writer of the state, so with toggle false the area
        // stays collapsed and only the handler runs; e.g. toggle true and collapsed: one tap sets
        // true (chevron target 90), a second tap sets false (target 0).
        final class ChevronClick extends kotlin.jvm.internal.Lambda implements q20.a_2 {
            ChevronClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                if (toggle) {
                    access$setExpanded(expanded, !access$isExpanded(expanded));
                }
                q20.l_2 handler = chevronHandler;
                if (handler != null) {
                    handler.invoke(item);
                }
            }
        }

        // Fills the indented area with a column whose children are whatever expandedBody emits; a
        // null body leaves the column empty.
        final class ExpandedSurfaceContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
            ExpandedSurfaceContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 contentComposer, int contentChanged) {
                // Nothing is emitted only when the flags masked with 0xb equal 2 and
                // contentComposer.k() returns true; in every other case the column is built in
                // full.
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.N();
                } else {
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.P(694984149, contentChanged, -1,
                                "com.example.commonui.composables.ExpandableMenuItem.<anonymous>.<anonymous>.<anonymous> (ExpandableMenuItem.kt:84)");
                    }
                    q20.p_2 body = expandedBody;
                    // Each D call in this block has a later V call and the J call has the w call;
                    // they close in reverse order, so dropping one side of a pair leaves the
                    // groups unbalanced.
                    contentComposer.D(-483455358);
                    androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                    f0_2 columnPolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), contentComposer, 0);
                    contentComposer.D(-1323940314);
                    int columnHash = androidx.compose.runtime.h_2.a(contentComposer, 0);
                    androidx.compose.runtime.x_2 columnLocals = contentComposer.s();
                    d2.g_2.a_2 uiNode = d2.g_2.k3;
                    q20.a_2 columnFactory = uiNode.a();
                    q20.q_2 columnSkippable = b2.x_2.d(modifierCompanion);
                    // When contentComposer.l() is not a d_2, h_2.c() runs before the node is
                    // started.
                    if (!(contentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    contentComposer.J();
                    // The factory is passed to z() only when h() is true; otherwise t() is called
                    // instead.
                    if (contentComposer.h()) {
                        contentComposer.z(columnFactory);
                    } else {
                        contentComposer.t();
                    }
                    androidx.compose.runtime.k_2 columnUpdater = e4_2.a(contentComposer);
                    e4_2.c(columnUpdater, columnPolicy, uiNode.e());
                    e4_2.c(columnUpdater, columnLocals, uiNode.g());
                    q20.p_2 columnSetHash = uiNode.b();
                    // The hash is written again only when h() is true or the stored value differs
                    // from columnHash, so passes with an unchanged hash skip the write.
                    if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), Integer.valueOf(columnHash))) {
                        columnUpdater.u(Integer.valueOf(columnHash));
                        columnUpdater.x(Integer.valueOf(columnHash), columnSetHash);
                    }
                    columnSkippable.invoke(w2_2.a(w2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.D(2058660585);
                    contentComposer.D(1108890493);
                    if (body != null) {
                        body.invoke(contentComposer, 0);
                    }
                    contentComposer.V();
                    contentComposer.V();
                    contentComposer.w();
                    contentComposer.V();
                    contentComposer.V();
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.O();
                    }
                }
            }
        }

        // Builds the whole item: a column using itemModifier that holds a clickable padded row (an
        // inner row of leading content, title and trailing content, then the chevron) and, below
        // it, the indented area while expanded.
        final class MenuItemContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
            MenuItemContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.N();
                } else {
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.P(536795649, contentChanged, -1,
                                "com.example.commonui.composables.ExpandableMenuItem.<anonymous> (ExpandableMenuItem.kt:51)");
                    }
                    // Column holding the title row and the expandable area
                    contentComposer.D(-483455358);
                    // This lambda opens thirteen D groups and three J nodes (column, outer row,
                    // inner row); the V and w runs further down close them innermost first, and
                    // each run must stay in that order.
                    w.c_2 arrangement = w.c_2.a;
                    w.c_2.m_2 columnArrangement = arrangement.h();
                    e1.e_2.a_2 alignment = e1.e_2.a;
                    f0_2 columnPolicy = w.h_2.a(columnArrangement, alignment.k(), contentComposer, 0);
                    contentComposer.D(-1323940314);
                    int columnHash = androidx.compose.runtime.h_2.a(contentComposer, 0);
                    androidx.compose.runtime.x_2 columnLocals = contentComposer.s();
                    d2.g_2.a_2 uiNode = d2.g_2.k3;
                    q20.a_2 columnFactory = uiNode.a();
                    q20.q_2 columnSkippable = b2.x_2.d(itemModifier);
                    if (!(contentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    contentComposer.J();
                    if (contentComposer.h()) {
                        contentComposer.z(columnFactory);
                    } else {
                        contentComposer.t();
                    }
                    androidx.compose.runtime.k_2 columnUpdater = e4_2.a(contentComposer);
                    e4_2.c(columnUpdater, columnPolicy, uiNode.e());
                    e4_2.c(columnUpdater, columnLocals, uiNode.g());
                    q20.p_2 columnSetHash = uiNode.b();
                    if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), Integer.valueOf(columnHash))) {
                        columnUpdater.u(Integer.valueOf(columnHash));
                        columnUpdater.x(Integer.valueOf(columnHash), columnSetHash);
                    }
                    columnSkippable.invoke(w2_2.a(w2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.D(2058660585);
                    androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                    // The row carries TitleRowClick as its click handler and paddingX and paddingY
                    // (0 and 16 by default) as its two padding arguments.
                    androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.j(androidx.compose.foundation.d_2.f(androidx.compose.foundation.layout.t_2.h(modifierCompanion,
                            0.0F, 1, null), false, null, null, new TitleRowClick(), 7, null), paddingX, paddingY);
                    w.c_2.f_2 rowArrangement = arrangement.e();
                    e1.e_2.c_2 rowAlignment = alignment.i();
                    contentComposer.D(693286680);
                    // The outer row passes arrangement.e() and 54, while the inner title row uses
                    // arrangement.g() and 48, so the chevron is placed by a different arrangement
                    // than the title group.
                    f0_2 rowPolicy = k0_2.b(rowArrangement, rowAlignment, contentComposer, 54);
                    contentComposer.D(-1323940314);
                    int rowHash = androidx.compose.runtime.h_2.a(contentComposer, 0);
                    androidx.compose.runtime.x_2 rowLocals = contentComposer.s();
                    q20.a_2 rowFactory = uiNode.a();
                    q20.q_2 rowSkippable = b2.x_2.d(rowModifier);
                    if (!(contentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    contentComposer.J();
                    if (contentComposer.h()) {
                        contentComposer.z(rowFactory);
                    } else {
                        contentComposer.t();
                    }
                    androidx.compose.runtime.k_2 rowUpdater = e4_2.a(contentComposer);
                    e4_2.c(rowUpdater, rowPolicy, uiNode.e());
                    e4_2.c(rowUpdater, rowLocals, uiNode.g());
                    q20.p_2 rowSetHash = uiNode.b();
                    if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), Integer.valueOf(rowHash))) {
                        rowUpdater.u(Integer.valueOf(rowHash));
                        rowUpdater.x(Integer.valueOf(rowHash), rowSetHash);
                    }
                    rowSkippable.invoke(w2_2.a(w2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.D(2058660585);
                    e1.e_2.c_2 titleAlignment = alignment.i();
                    contentComposer.D(693286680);
                    f0_2 titlePolicy = k0_2.b(arrangement.g(), titleAlignment, contentComposer, 48);
                    contentComposer.D(-1323940314);
                    int titleHash = androidx.compose.runtime.h_2.a(contentComposer, 0);
                    androidx.compose.runtime.x_2 titleLocals = contentComposer.s();
                    q20.a_2 titleFactory = uiNode.a();
                    q20.q_2 titleSkippable = b2.x_2.d(modifierCompanion);
                    if (!(contentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    contentComposer.J();
                    if (contentComposer.h()) {
                        contentComposer.z(titleFactory);
                    } else {
                        contentComposer.t();
                    }
                    androidx.compose.runtime.k_2 titleUpdater = e4_2.a(contentComposer);
                    e4_2.c(titleUpdater, titlePolicy, uiNode.e());
                    e4_2.c(titleUpdater, titleLocals, uiNode.g());
                    q20.p_2 titleSetHash = uiNode.b();
                    if (titleUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(titleUpdater.E(), Integer.valueOf(titleHash))) {
                        titleUpdater.u(Integer.valueOf(titleHash));
                        titleUpdater.x(Integer.valueOf(titleHash), titleSetHash);
                    }
                    titleSkippable.invoke(w2_2.a(w2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.D(2058660585);
                    // A null leading or trailing slot emits nothing, but its D/V pair is still
                    // opened and closed, so the group structure is the same whether or not content
                    // is present.
                    contentComposer.D(1108858301);
                    if (leading != null) {
                        leading.invoke(contentComposer, 0);
                    }
                    contentComposer.V();
                    // Only title and the resolved style are set here; every other text argument is
                    // left at its default.
                    ThemedTextKt.ThemedText(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            style, contentComposer, 0, 0, 32766);
                    contentComposer.D(1108862493);
                    if (trailing != null) {
                        trailing.invoke(contentComposer, 0);
                    }
                    contentComposer.V();
                    // These four calls close the inner title row; the matching four after the
                    // chevron close the outer row.
                    contentComposer.V();
                    contentComposer.w();
                    contentComposer.V();
                    contentComposer.V();
                    // The chevron is only shown when there is content to expand
                    contentComposer.D(-596165368);
                    // The chevron appears only when expandedBody is non-null; it uses title as its
                    // second argument, is rotated by the animated angle, takes ChevronClick on tap
                    // with padding 4, and is tinted with tint.
                    if (expandedBody != null) {
                        w0_2.a(i2.d_2.c(R.drawable.ic_chevron_right, contentComposer, 0), title,
                                androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.d_2.f(i1.j_2.a(modifierCompanion,
                                access$getRotation(rotation)), false, null, null, new ChevronClick(), 7, null),
                                a3.h_2.h(4)), tint, contentComposer, 8, 0);
                    }
                    contentComposer.V();
                    contentComposer.V();
                    contentComposer.w();
                    contentComposer.V();
                    contentComposer.V();
                    contentComposer.D(2115802535);
                    // The area is emitted only while the state is true, indented by startPadding
                    // in the first padding slot with the other three at 0. If expandedBody is null
                    // while the state is true, the area is still emitted but its column is empty.
                    if (access$isExpanded(expanded)) {
                        n2_2.a(androidx.compose.foundation.layout.q_2.m(modifierCompanion, startPadding, 0.0F, 0.0F, 0.0F, 14, null),
                                null, 0L, 0L, 0.0F, 0.0F, null,
                                z0.d_2.b(contentComposer, 694984149, true, new ExpandedSurfaceContent()), contentComposer,
                                12582912, 126);
                    }
                    // Closes the outer column opened at the start of this lambda.
                    contentComposer.V();
                    contentComposer.V();
                    contentComposer.w();
                    contentComposer.V();
                    contentComposer.V();
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.O();
                    }
                }
            }
        }

        // The outer container receives MenuItemContent as its content, keyed with 536795649, the
        // same number used in that lambda's trace call.
        n2_2.a(surfaceModifier, null, 0L, 0L, 0.0F, 0.0F, null, z0.d_2.b(restartComposer, 536795649, true, new MenuItemContent()),
                restartComposer, 12582912, 126);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // MenuItemRestart is handed to the scope only when m() returns non-null.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            // Restarts the composable with the resolved default values
            final class MenuItemRestart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                MenuItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartedComposer, int restartChanged) {
                    // Passes the resolved values but the original defaults mask, so each defaulted
                    // parameter is resolved again on the rerun; e.g. with bit 0x80 set, style is
                    // re-read from y0_2 rather than reused. changed | 1 sets the lowest bit of the
                    // first flag word.
                    ExpandableMenuItem(itemModifier, title, item, clickHandler, expandedBody, leading, trailing, style, tint,
                            startPadding, toggle, paddingX, paddingY, chevronHandler, restartedComposer,
                            i2_2.a(changed | 1), i2_2.a(changed1), defaults);
                }
            }
            scope.a(new MenuItemRestart());
        }
    }

    /**
     * Unboxes the stored Boolean; the state is seeded with FALSE and only ever set from a boolean,
     * so the value is never null.
     */
    private static final boolean isExpanded(p1_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setExpanded(p1_2 state, boolean value) {
        state.setValue(value);
    }

    private static final float getRotation(a4_2 animation) {
        return ((Number) animation.getValue()).floatValue();
    }

    /**
     * These public wrappers forward unchanged to the private helpers and are what the lambda
     * classes and the chevron modifier call.
     */
    public static final boolean access$isExpanded(p1_2 state) {
        return isExpanded(state);
    }

    public static final void access$setExpanded(p1_2 state, boolean value) {
        setExpanded(state, value);
    }

    public static final float access$getRotation(a4_2 animation) {
        return getRotation(animation);
    }
}
