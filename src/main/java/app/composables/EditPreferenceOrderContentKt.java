/*
 * Builds a screen for reordering items. An outer column with a themed background holds an inner
 * column, followed by a save bar. The inner column holds a title bar with a close action, a fixed
 * message, a w.o0_2.a element and a reorderable list. The four caller callbacks are never handed
 * on directly. Each is wrapped in a small lambda that is stored through the composer and reused
 * until that callback's change bits mark it as different. OrderingMessage builds the message block
 * and takes no data. Both functions register a lambda that calls them again with the same
 * arguments.
 */
package app.composables;

import android.content.Context;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.adelaideadvertiser.R;

import app.carousel.ColorKt;
import components.ReorderableListKt;

import java.util.List;

import o0.x2_2;
import o0.y0_2;

import theme.AppTypographyKt;

import w.x0_2;

/**
 * Holds only static composables; being abstract, it cannot be instantiated.
 */
public abstract class EditPreferenceOrderContentKt {
    /**
     * changed packs three-bit groups per parameter above bit 0: bits 1-3 for onMove (mask 14), 4-6
     * for itemsToOrder (112), 7-9 for onSavePressed (896) and 10-12 for onCloseButtonPressed
     * (7168).
     */
    public static final void EditPreferenceOrderContent(q20.p_2 onMove, q20.a_2 itemsToOrder, q20.a_2 onSavePressed, q20.a_2 onCloseButtonPressed, androidx.compose.runtime.k_2 parentComposer, int changed) {
        int dirty;
        // All four callbacks are required; a null one makes checkNotNullParameter throw before any
        // composer work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMove, "onMove");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemsToOrder, "itemsToOrder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSavePressed, "onSavePressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCloseButtonPressed, "onCloseButtonPressed");
        // The key 1359608689 is the same one passed to n_2.P below; every later call, including
        // the registration of the re-invoke lambda, goes through this child composer rather than
        // parentComposer.
        androidx.compose.runtime.k_2 composer = parentComposer.j(1359608689);
        // Collect per-parameter change flags
        if ((changed & 14) == 0) {
            // When the caller left onMove's group empty (changed & 14 is 0), the group becomes 4
            // if composer.G(onMove) is true and 2 otherwise; a group the caller filled is kept as
            // given.
            dirty = changed | (composer.G(onMove) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // Same pattern for the later groups: itemsToOrder yields 32 or 16, onSavePressed 256
            // or 128, onCloseButtonPressed 2048 or 1024.
            dirty |= composer.G(itemsToOrder) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.G(onSavePressed) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.G(onCloseButtonPressed) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the lowest and highest bit of each group, and 1170 needs each
        // lowest bit (2, 16, 128, 1024) set with all other kept bits clear. Example: G false for
        // all four and changed 0 gives dirty 1170, so N() runs if composer.k() is true; onMove
        // giving 4 instead leaves 1168 and the whole body runs.
        if ((dirty & 5851) == 1170 && composer.k()) {
            composer.N();
        } else {
            // n_2.P and n_2.O bracket the body only when n_2.H() is true.
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1359608689, dirty, -1, "com.sylavel.handset.ui.composables.EditPreferenceOrderContent (EditPreferenceOrderContent.kt:31)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 insetsModifier = x0_2.b(x0_2.d(companion));
            y0_2 materialTheme = y0_2.a;
            int themeDefaults = y0_2.b;
            // The background is applied on top of insetsModifier, with its color read from
            // materialTheme.a(...).a().
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.b_2.d(insetsModifier, materialTheme.a(composer, themeDefaults).a(), null, 2, null);
            w.c_2 arrangements = w.c_2.a;
            w.c_2.m_2 verticalArrangement = arrangements.h();
            e1.e_2.a_2 alignments = e1.e_2.a;
            // The outer column uses arrangements.h() and alignments.k(); the inner content column
            // reuses the same pair.
            b2.f0_2 columnPolicy = w.h_2.a(verticalArrangement, alignments.k(), composer, 0);
            int columnHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 columnLocals = composer.s();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(composer, backgroundModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 columnFactory = nodeCompanion.a();
            // A composer whose l() is not a d_2 triggers h_2.c() first. The node is created
            // through columnFactory only when composer.h() is true; otherwise t() is called.
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(columnFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 columnUpdater = e4_2.a(composer);
            // Policy, locals and the materialized modifier are written through e4_2.c with the
            // matching nodeCompanion setter. The hash is written only when the updater's h() is
            // true or its stored value differs from columnHash.
            e4_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
            e4_2.c(columnUpdater, columnLocals, nodeCompanion.g());
            q20.p_2 columnSetHash = nodeCompanion.b();
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), Integer.valueOf(columnHash))) {
                columnUpdater.u(Integer.valueOf(columnHash));
                columnUpdater.x(Integer.valueOf(columnHash), columnSetHash);
            }
            e4_2.c(columnUpdater, columnModifier, nodeCompanion.f());
            w.k_2 columnScope = w.k_2.a;
            // contentModifier applies q_2.k with h(16) to the bare modifier, then passes it with
            // 1.0F and false through w.j_2.b on columnScope; the list below gets the same call
            // with 1.0F.
            androidx.compose.ui.e_2 contentModifier = w.j_2.b(columnScope, androidx.compose.foundation.layout.q_2.k(companion, a3.h_2.h(16), 0.0F, 2, null), 1.0F, false, 2, null);
            b2.f0_2 contentPolicy = w.h_2.a(arrangements.h(), alignments.k(), composer, 0);
            int contentHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 contentLocals = composer.s();
            androidx.compose.ui.e_2 contentMaterialized = androidx.compose.ui.c_2.e(composer, contentModifier);
            q20.a_2 contentFactory = nodeCompanion.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            // The inner column follows the outer one's start, factory and setter sequence. It
            // stays open until the composer.w() after ReorderableList, so the top bar, message,
            // w.o0_2.a element and list are its children and SaveBar is not.
            composer.J();
            if (composer.h()) {
                composer.z(contentFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 contentUpdater = e4_2.a(composer);
            e4_2.c(contentUpdater, contentPolicy, nodeCompanion.e());
            e4_2.c(contentUpdater, contentLocals, nodeCompanion.g());
            q20.p_2 contentSetHash = nodeCompanion.b();
            if (contentUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(contentUpdater.E(), Integer.valueOf(contentHash))) {
                contentUpdater.u(Integer.valueOf(contentHash));
                contentUpdater.x(Integer.valueOf(contentHash), contentSetHash);
            }
            e4_2.c(contentUpdater, contentMaterialized, nodeCompanion.f());
            // The title string is resolved from the Context read through composer.o each time this
            // body runs.
            Context context = (Context) composer.o(AndroidCompositionLocals_androidKt.g());
            String string = context.getString(R.string.ordering_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // titleColor and closeIconColor come from the same expression, so they are always
            // equal.
            long titleColor = materialTheme.a(composer, themeDefaults).s();
            long closeIconColor = materialTheme.a(composer, themeDefaults).s();
            // Each X(key)..R() pair brackets one stored lambda. E() returns what was stored, and a
            // new lambda is built and stored with u() when the change test is true or E() returns
            // k_2.a.a().
            composer.X(246863275);
            // The test is true when onCloseButtonPressed's group is exactly 2048, which covers G
            // returning true with the caller's group empty; 1024 (G false) reuses the stored
            // lambda.
            boolean closeChanged = (dirty & 7168) == 2048;
            Object closeHandler = composer.E();
            if (closeChanged || closeHandler == androidx.compose.runtime.k_2.a.a()) {
                // The lambda captures onCloseButtonPressed when it is built, so a reused instance
                // keeps calling that captured callback; this is why a changed callback must
                // rebuild it.
                final class CloseLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
                    @Override
                    public Object invoke() {
                        call();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void call() {
                        onCloseButtonPressed.invoke();
                    }

                    CloseLambda() {
                        super(0);
                    }
                }
                closeHandler = new CloseLambda();
                composer.u(closeHandler);
            }
            composer.R();
            TopBarWithCloseButtonKt.TopBarWithCloseButton(string, titleColor, closeIconColor, (q20.a_2) closeHandler, composer, 0, 0);
            // OrderingMessage gets 0 as changed, so whether it rebuilds depends only on its own
            // composer's k().
            OrderingMessage(composer, 0);
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(companion, a3.h_2.h(32)), composer, 6);
            androidx.compose.ui.e_2 listModifier = w.j_2.b(columnScope, companion, 1.0F, false, 2, null);
            composer.X(246870186);
            // 32 in itemsToOrder's group is its G-true value.
            boolean itemsChanged = (dirty & 112) == 32;
            Object itemsProvider = composer.E();
            if (itemsChanged || itemsProvider == androidx.compose.runtime.k_2.a.a()) {
                final class ItemsLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
                    @Override
                    public final List invoke() {
                        // The list is fetched fresh from itemsToOrder on every call; a result that
                        // is not a List throws ClassCastException here.
                        return (List) itemsToOrder.invoke();
                    }

                    ItemsLambda() {
                        super(0);
                    }
                }
                itemsProvider = new ItemsLambda();
                composer.u(itemsProvider);
            }
            composer.R();
            composer.X(246871869);
            // 4 in onMove's group is its G-true value.
            boolean moveChanged = (dirty & 14) == 4;
            Object moveHandler = composer.E();
            if (moveChanged || moveHandler == androidx.compose.runtime.k_2.a.a()) {
                final class MoveLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                    MoveLambda() {
                        super(2);
                    }

                    public final void move(g40.d_2 fromPos, g40.d_2 toPos) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromPos, "fromPos");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toPos, "toPos");
                        // Both positions are cast to g40.d_2 and must be non-null, then go to
                        // onMove unchanged in the same from/to order.
                        onMove.invoke(fromPos, toPos);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        move((g40.d_2) o, (g40.d_2) o1);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                moveHandler = new MoveLambda();
                composer.u(moveHandler);
            }
            composer.R();
            // ReorderableList receives the stored items and move lambdas rather than the raw
            // callbacks; its text style is getListItemStyle() combined with getColorPrimary
            // through n2.r0_2.c.
            ReorderableListKt.ReorderableList(listModifier, (q20.a_2) itemsProvider, (q20.p_2) moveHandler, n2.r0_2.c(AppTypographyKt.getListItemStyle(), ColorKt.getColorPrimary(composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0, 0L, 0L, composer, 0, 112);
            // Closes the inner column; what follows, up to the next w(), is a direct child of the
            // outer column.
            composer.w();
            composer.X(-2062822484);
            // 256 in onSavePressed's group is its G-true value.
            boolean saveChanged = (dirty & 896) == 256;
            Object saveHandler = composer.E();
            if (saveChanged || saveHandler == androidx.compose.runtime.k_2.a.a()) {
                final class SaveLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
                    @Override
                    public Object invoke() {
                        call();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void call() {
                        onSavePressed.invoke();
                    }

                    SaveLambda() {
                        super(0);
                    }
                }
                saveHandler = new SaveLambda();
                composer.u(saveHandler);
            }
            composer.R();
            // SaveBar is given false, the stored save lambda, and 1 as its last argument.
            SaveBarKt.SaveBar(false, (q20.a_2) saveHandler, composer, 0, 1);
            // Closes the outer column.
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Re-invoke this composable when its scope is recomposed
        u2_2 scope = composer.m();
        // When composer.m() returns null nothing is registered.
        if (scope != null) {
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    // The four callbacks are passed back as they are; changed, with bit 0 set,
                    // goes through i2_2.a first. The force argument is not used.
                    EditPreferenceOrderContentKt.EditPreferenceOrderContent(onMove, itemsToOrder, onSavePressed, onCloseButtonPressed, nextComposer, i2_2.a(changed | 1));
                }

                RecomposeLambda() {
                    super(2);
                }
            }
            scope.a(new RecomposeLambda());
        }
    }

    /**
     * With no data parameters, changed is only tested for being nonzero. The body is built when it
     * is nonzero or composer.k() is false; otherwise N() is called.
     */
    public static final void OrderingMessage(androidx.compose.runtime.k_2 parentComposer, int changed) {
        androidx.compose.runtime.k_2 composer = parentComposer.j(-612075968);
        if (changed != 0 || !composer.k()) {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-612075968, changed, -1, "com.sylavel.handset.ui.composables.OrderingMessage (EditPreferenceOrderContent.kt:61)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null);
            // Same column policy pair as the columns in EditPreferenceOrderContent; the column
            // gets fillModifier.
            b2.f0_2 columnPolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), composer, 0);
            int columnHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 columnLocals = composer.s();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(composer, fillModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 columnFactory = nodeCompanion.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(columnFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 columnUpdater = e4_2.a(composer);
            e4_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
            e4_2.c(columnUpdater, columnLocals, nodeCompanion.g());
            q20.p_2 columnSetHash = nodeCompanion.b();
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), Integer.valueOf(columnHash))) {
                columnUpdater.u(Integer.valueOf(columnHash));
                columnUpdater.x(Integer.valueOf(columnHash), columnSetHash);
            }
            e4_2.c(columnUpdater, columnModifier, nodeCompanion.f());
            w.k_2 columnScope = w.k_2.a;
            // The message text comes from R.string.order_change_message through the Context read
            // from composer.o.
            String string = ((Context) composer.o(AndroidCompositionLocals_androidKt.g())).getString(R.string.order_change_message);
            y0_2 materialTheme = y0_2.a;
            int themeDefaults = y0_2.b;
            // Background color comes from materialTheme.a(...).E(); this modifier is then passed
            // through t_2.h before q_2.j adds the two sizes below.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.b_2.d(companion, materialTheme.a(composer, themeDefaults).E(), null, 2, null), 0.0F, 1, null);
            float verticalPadding = a3.h_2.h(8);
            float horizontalPadding = a3.h_2.h(32);
            // Text color is materialTheme.a(...).s(), the same expression as the title color
            // above.
            x2_2.b(string, androidx.compose.foundation.layout.q_2.j(backgroundModifier, horizontalPadding, verticalPadding), 0L, 0L, null, null, null, 0L, null, y2.j_2.h(y2.j_2.b.a()), 0L, 0, false, 0, 0, null, n2.r0_2.c(AppTypographyKt.getMessageStyle(), materialTheme.a(composer, themeDefaults).s(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 65020);
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        } else {
            composer.N();
        }
        // Re-invoke this composable when its scope is recomposed
        u2_2 scope = composer.m();
        if (scope != null) {
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    // Only changed, with bit 0 set and passed through i2_2.a, needs to be carried
                    // over.
                    EditPreferenceOrderContentKt.OrderingMessage(nextComposer, i2_2.a(changed | 1));
                }

                RecomposeLambda() {
                    super(2);
                }
            }
            scope.a(new RecomposeLambda());
        }
    }
}
