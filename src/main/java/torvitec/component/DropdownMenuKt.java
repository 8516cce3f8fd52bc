/*
 * Renders a titled dropdown: a box holding a row of the title text and an arrow-down drawable,
 * followed by the option menu drawn with j0.c_2.a. A remembered Boolean state, starting false, is
 * the only shared state. ExpandAction sets it true, DismissAction sets it false, and each
 * per-option DropdownItemClick calls the caller's callback and then sets it false. The flag is
 * read once per pass and handed to c_2.a, whose MenuContent builds one item per option plus
 * dividers between neighbours. A RestartAction registered at the end calls Dropdown again with the
 * same arguments.
 */
package torvitec.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.u2_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.torvitec.R;

import j0.e1_2;
import j0.s2_2;

import java.util.List;

import model.DropdownOption;

import o0.y0_2;

import r2.a0_2;

import theme.RecipeTheme;
import theme.ThemeLocals;

import w.c0_2;
import w.k0_2;
import w.n0_2;

public abstract class DropdownMenuKt {
    /**
     * list may be null, and then the menu gets no items. selectedIndex is compared with each
     * option's zero-based position. Only bit 8 of defaults is read, to replace text with an empty
     * title. Only onOptionChange is null-checked, under the name onDropDownOptionChange.
     */
    public static final void Dropdown(final List list, final q20.p_2 onOptionChange, final int selectedIndex, final String text, androidx.compose.runtime.k_2 parentComposer, final int changed, final int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOptionChange, "onDropDownOptionChange");
        androidx.compose.runtime.k_2 composer = parentComposer.j(1293350310);
        // Example: defaults 8 gives 8 & 8 = 8, so title is empty whatever text holds, while
        // defaults 0 keeps text. The restart lambda later passes the resolved title back, not
        // text.
        final String title = (defaults & 8) != 0 ? "" : text;
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(1293350310, changed, -1, "com.example.recipeui.ui.component.Dropdown (DropDownMenue.kt:25)");
        }
        composer.X(-866117737);
        // The state is built only when E() returns the companion's a() value. On any other pass
        // the object E() returns is cast and used, so a flag written by the actions below is read
        // back rather than reset to false.
        Object rememberedState = composer.E();
        androidx.compose.runtime.k_2.a_2 composerCompanion = androidx.compose.runtime.k_2.a;
        if (rememberedState == composerCompanion.a()) {
            rememberedState = p3_2.i(Boolean.FALSE, null, 2, null);
            composer.u(rememberedState);
        }
        // One state object shared by ExpandAction, DismissAction, every DropdownItemClick and the
        // isExpanded read; all writes go through setExpanded.
        final p1_2 expandedState = (p1_2) rememberedState;
        composer.R();
        e1.e_2.a_2 alignment = e1.e_2.a;
        e1.e_2 boxAlignment = alignment.e();
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(boxAlignment, false);
        int boxKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
        androidx.compose.runtime.x_2 boxLocals = composer.s();
        androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(composer, modifier);
        d2.g_2.a_2 node = d2.g_2.k3;
        q20.a_2 boxFactory = node.a();
        if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        composer.J();
        if (composer.h()) {
            composer.z(boxFactory);
        } else {
            composer.t();
        }
        androidx.compose.runtime.k_2 boxUpdater = e4_2.a(composer);
        e4_2.c(boxUpdater, boxPolicy, node.e());
        e4_2.c(boxUpdater, boxLocals, node.g());
        q20.p_2 setBoxKeyHash = node.b();
        // The key hash goes to u() and then to x() with setBoxKeyHash only when h() is true or the
        // stored value differs. The row block below repeats this check with its own hash.
        if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.u(Integer.valueOf(boxKeyHash));
            boxUpdater.x(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        e4_2.c(boxUpdater, boxModifier, node.f());
        w.d_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        composer.X(975906055);
        Object rememberedExpand = composer.E();
        // ExpandAction is created under the same sentinel test as the state, so on later passes
        // d_2.f receives the stored instance rather than a new object.
        if (rememberedExpand == composerCompanion.a()) {
            final class ExpandAction extends kotlin.jvm.internal.Lambda implements q20.a_2 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    DropdownMenuKt.access$setExpanded(expandedState, true);
                }

                ExpandAction() {
                    super(0);
                }
            }
            rememberedExpand = new ExpandAction();
            composer.u(rememberedExpand);
        }
        q20.a_2 onExpand = (q20.a_2) rememberedExpand;
        composer.R();
        androidx.compose.ui.e_2 rowModifier = boxScope.a(androidx.compose.foundation.d_2.f(modifier, false, null, null, onExpand, 7, null), alignment.f());
        e1.e_2.c_2 verticalAlignment = alignment.i();
        f0_2 rowPolicy = k0_2.b(w.c_2.a.g(), verticalAlignment, composer, 48);
        int rowKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
        androidx.compose.runtime.x_2 rowLocals = composer.s();
        androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
        q20.a_2 rowFactory = node.a();
        if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        composer.J();
        if (composer.h()) {
            composer.z(rowFactory);
        } else {
            composer.t();
        }
        androidx.compose.runtime.k_2 rowUpdater = e4_2.a(composer);
        e4_2.c(rowUpdater, rowPolicy, node.e());
        e4_2.c(rowUpdater, rowLocals, node.g());
        q20.p_2 setRowKeyHash = node.b();
        if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.u(Integer.valueOf(rowKeyHash));
            rowUpdater.x(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        e4_2.c(rowUpdater, rowMaterialized, node.f());
        n0_2 rowScope = n0_2.a;
        // The title uses 4 in the first float slot, size 12, and the theme's label font family and
        // content color. The arrow modifier below uses 8 in the same slot.
        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.q_2.m(modifier, a3.h_2.h(4), 0.0f, 0.0f, 0.0f, 14, null);
        long titleFontSize = a3.w_2.g(12);
        r2.k_2 titleFontFamily = ((RecipeTheme) composer.o(ThemeLocals.getLocalRecipeTheme())).getLabelFontFamily();
        long titleColor = ((RecipeTheme) composer.o(ThemeLocals.getLocalRecipeTheme())).getContentColor(composer, 0);
        int titleAlign = y2.j_2.b.f();
        // (changed >> 9) & 14 keeps bits 1 to 3 of the shifted value and ORs them into 199728.
        // Example: changed 3072 gives 3072 >> 9 = 6, and 6 & 14 = 6.
        s2_2.b(title, titleModifier, titleColor, titleFontSize, null, a0_2.e.e(), titleFontFamily, 0L, null, y2.j_2.h(titleAlign), 0L, 0, false, 0, 0, null, null, composer, ((changed >> 9) & 14) | 199728, 0, 130448);
        androidx.compose.ui.e_2 arrowModifier = androidx.compose.foundation.layout.q_2.m(modifier, a3.h_2.h(8), 0.0f, 0.0f, 0.0f, 14, null);
        // The arrow drawable uses the same content color as the title and carries the description
        // "Options".
        e1_2.a(i2.d_2.c(R.drawable.ic_arrowdown, composer, 0), "Options", arrowModifier, ((RecipeTheme) composer.o(ThemeLocals.getLocalRecipeTheme())).getContentColor(composer, 0), composer, 440, 0);
        composer.w();
        androidx.compose.ui.e_2 menuModifier = androidx.compose.foundation.b_2.d(modifier, y0_2.a.a(composer, y0_2.b).K(), null, 2, null);
        // Read once into a final local and passed to c_2.a as its first argument; nothing else in
        // this pass reads the flag.
        final boolean isExpanded = isExpanded(expandedState);
        composer.X(975938660);
        Object rememberedDismiss = composer.E();
        // DismissAction follows the same create-once pattern. It only sets the flag to false and,
        // unlike DropdownItemClick, reports nothing to the caller.
        if (rememberedDismiss == composerCompanion.a()) {
            final class DismissAction extends kotlin.jvm.internal.Lambda implements q20.a_2 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    DropdownMenuKt.access$setExpanded(expandedState, false);
                }

                DismissAction() {
                    super(0);
                }
            }
            rememberedDismiss = new DismissAction();
            composer.u(rememberedDismiss);
        }
        q20.a_2 onDismiss = (q20.a_2) rememberedDismiss;
        composer.R();
        // Unlike the two actions, MenuContent is not stored: a new instance is made on every pass,
        // capturing the current list, onOptionChange, selectedIndex and expandedState.
        final class MenuContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
            MenuContent() {
                super(3);
            }

            public final void invoke(w.j_2 $this$DropdownMenu, androidx.compose.runtime.k_2 menuComposer, int menuChanged) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                if ((menuChanged & 81) == 16 && menuComposer.k()) {
                    menuComposer.N();
                    return;
                }
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.P(-876201825, menuChanged, -1, "com.example.recipeui.ui.component.Dropdown.<anonymous>.<anonymous> (DropDownMenue.kt:60)");
                }
                List options = list;
                // A null list skips the loop entirely. An empty list enters it with no elements,
                // so both cases give a menu with no items and no dividers.
                if (options != null) {
                    q20.p_2 optionChange = onOptionChange;
                    p1_2 expanded$delegate = expandedState;
                    int selected = selectedIndex;
                    int index = 0;
                    for (Object element : options) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so it turns negative only once more
                        // than Integer.MAX_VALUE elements wrap it, and throwIndexOverflow is
                        // reached only then.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        DropdownOption option = (DropdownOption) element;
                        float horizontalPadding = 8;
                        c0_2 itemPadding = androidx.compose.foundation.layout.q_2.e(a3.h_2.h(horizontalPadding), 0.0f, a3.h_2.h(horizontalPadding), 0.0f, 10, null);
                        // Each option gets its own DropdownItemClick and DropdownItemContent, both
                        // built with that option and its index. 865493505 is the same key that
                        // DropdownItemContent passes to its trace call.
                        j0.c_2.b(new DropdownItemClick(optionChange, option, index, expanded$delegate), null, false, itemPadding, null, z0.d_2.e(865493505, true, new DropdownItemContent(selected, index, option), menuComposer, 54), menuComposer, 199680, 22);
                        menuComposer.X(-1873751818);
                        // Separator between items, not after the last one
                        if (index != options.size() - 1) {
                            // Example: with three options size() - 1 is 2, so Divider runs after
                            // indices 0 and 1 only. A single option gets no divider.
                            DividerKt.Divider(null, menuComposer, 0, 1);
                        }
                        menuComposer.R();
                        index = nextIndex;
                    }
                }
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.O();
                }
            }

            @Override
            public Object invoke(Object scope, Object menuComposer, Object menuChanged) {
                invoke((w.j_2) scope, (androidx.compose.runtime.k_2) menuComposer, ((Number) menuChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        // The menu receives the flag, onDismiss and menuModifier. MenuContent is wrapped by
        // z0.d_2.e under -876201825, the key MenuContent also uses for its trace call.
        j0.c_2.a(isExpanded, onDismiss, menuModifier, 0L, null, null, z0.d_2.e(-876201825, true, new MenuContent(), composer, 54), composer, 1572912, 56);
        composer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        u2_2 restartScope = composer.m();
        // Registered only when m() returns non-null. The lambda repeats the call with the same
        // list, callback and index, plus the resolved title and unchanged defaults, so bit 8 again
        // yields an empty title.
        if (restartScope != null) {
            final class RestartAction extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    // changed | 1 sets the lowest bit before i2_2.a receives it; for example, 0
                    // becomes 1 and 6 becomes 7.
                    DropdownMenuKt.Dropdown(list, onOptionChange, selectedIndex, title, nextComposer, i2_2.a(changed | 1), defaults);
                }

                RestartAction() {
                    super(2);
                }
            }
            restartScope.a(new RestartAction());
        }
    }

    private static final boolean isExpanded(p1_2 isExpanded$delegate) {
        return (Boolean) isExpanded$delegate.getValue();
    }

    private static final void setExpanded(p1_2 expanded$delegate, boolean value) {
        expanded$delegate.setValue(Boolean.valueOf(value));
    }

    /**
     * Non-private route to setExpanded for DropdownItemClick, a separate top-level class that
     * cannot reach the private method; the local action classes here use it too.
     */
    public static final void access$setExpanded(p1_2 expanded$delegate, boolean value) {
        setExpanded(expanded$delegate, value);
    }
}
