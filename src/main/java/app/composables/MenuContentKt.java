/*
 * Builds a menu screen from three lists of Section: explore, sitemap and footer. MenuContent gives
 * n2_2.a a body with a header from R.string.explore and a grid filled by ExploreGridBuilder. That
 * grid's last item runs GridSectionContent, which calls SectionMenuBlock and FooterMenuBlock;
 * SectionMenuBlock hands its items to ExpandableMenuList, which calls itself for sub-sections.
 * Sections become MenuData through toMenuItems and toMenuItem, which look icons up in SectionIcons
 * and keep the Section as the item's data. Every click reaches the one onItemClick listener with
 * the MenuData and either a one-based grid position or null.
 */
package app.composables;

import android.content.Context;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.carousel.ExpandableMenuItemKt;
import app.carousel.HeaderWithActionKt;
import app.carousel.MenuTextKt;
import app.carousel.TextWithLeftIconKt;

import badges.RecipeBadgeKt;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.utils.NavItem;
import com.sylavel.handset.utils.SectionIcons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import models.MenuData;

import o0.n2_2;

import palette.BrandColors;

import theme.RecipeTheme;
import theme.ThemeLocals;

import theme.AppColors;
import theme.AppTypography;

import w.x0_2;

public abstract class MenuContentKt {

    /**
     * defaults bits 8, 0x10 and 0x20 replace onItemClick, onExploreAction and showRecipeBadge with
     * null, null and false. Example: defaults = 0x18 drops both callbacks, so null reaches
     * HeaderWithAction and every click handler, and the handlers skip a null listener; the badge
     * flag is kept.
     */
    public static final void MenuContent(List exploreMenuSections, List sitemapSections, List footerSections,
            q20.p_2 onItemClick, q20.a_2 onExploreAction, boolean showRecipeBadge,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.k_2 restartComposer = composer.j(-1674216681);
        final q20.p_2 itemClick = (defaults & 8) != 0 ? null : onItemClick;
        final q20.a_2 exploreAction = (defaults & 0x10) != 0 ? null : onExploreAction;
        final boolean showBadge = (defaults & 0x20) != 0 ? false : showRecipeBadge;
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-1674216681, changed, -1,
                    "com.sylavel.handset.ui.composables.MenuContent (MenuContent.kt:56)");
        }
        androidx.compose.ui.e_2 surfaceModifier = x0_2.e(androidx.compose.foundation.layout.t_2.f(
                androidx.compose.ui.e_2.a_5, 0.0F, 1, null));

        // Surface content: "Explore" header followed by the explore grid.
        final class MenuContentBody extends kotlin.jvm.internal.Lambda implements q20.p_2 {
            MenuContentBody() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                return kotlin.Unit.INSTANCE;
            }

            /**
             * Worked mask: innerChanged = 2 gives 2 & 0xb = 2, so innerComposer.k() decides
             * between innerComposer.N() and the body; innerChanged = 3 gives 3, and the body
             * always runs. SubMenuContent and RecipeBadgeContent use the same test.
             */
            public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    innerComposer.N();
                } else {
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.P(-654885518, innerChanged, -1,
                                "com.sylavel.handset.ui.composables.MenuContent.<anonymous> (MenuContent.kt:58)");
                    }
                    androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                    float horizontalPadding = 16;
                    androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.k(modifier,
                            a3.h_2.h(horizontalPadding), 0.0F, 2, null);
                    w.c_2 arrangement = w.c_2.a;
                    // The same node steps recur in SectionMenuBlock, FooterMenuBlock and
                    // GridSectionContent: the measure policy, the local map, the composite key,
                    // then the materialized modifier. The key is written only when updater.h()
                    // holds or updater.E() differs from compositeKey.
                    b2.f0_2 measurePolicy = w.h_2.a(arrangement.h(), e1.e_2.a.k(), innerComposer, 0);
                    int compositeKey = androidx.compose.runtime.h_2.a(innerComposer, 0);
                    androidx.compose.runtime.x_2 localMap = innerComposer.s();
                    androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(innerComposer, paddedModifier);
                    d2.g_2.a_2 node = d2.g_2.k3;
                    q20.a_2 factory = node.a();
                    if (!(innerComposer.l() instanceof androidx.compose.runtime.d_2)) {
                        androidx.compose.runtime.h_2.c();
                    }
                    innerComposer.J();
                    if (innerComposer.h()) {
                        innerComposer.z(factory);
                    } else {
                        innerComposer.t();
                    }
                    androidx.compose.runtime.k_2 updater = e4_2.a(innerComposer);
                    e4_2.c(updater, measurePolicy, node.e());
                    e4_2.c(updater, localMap, node.g());
                    q20.p_2 setCompositeKey = node.b();
                    if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), compositeKey)) {
                        updater.u(compositeKey);
                        updater.x(compositeKey, setCompositeKey);
                    }
                    e4_2.c(updater, materialized, node.f());
                    w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, a3.h_2.h(horizontalPadding)),
                            innerComposer, 6);
                    // The text comes from R.string.explore through the Context in the composition
                    // local, so it follows the app's resource configuration.
                    String string = ((Context) innerComposer.o(AndroidCompositionLocals_androidKt.g()))
                            .getString(R.string.explore);
                    // exploreAction is null when defaults has bit 0x10. The tint comes from
                    // AppColors or BrandColors depending on q.o_2.a, the same test
                    // GridMenuItemContent uses for its icon tint.
                    HeaderWithActionKt.HeaderWithAction(string, exploreAction,
                            q.o_2.a(innerComposer, 0) ? AppColors.getHeaderTint() : BrandColors.getHeaderTint(),
                            innerComposer, 0, 0);
                    w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, a3.h_2.h(4)), innerComposer, 6);
                    z.b_2.a_2 columns = new z.b_2.a_2(2);
                    float spacing = 8;
                    // ExploreGridBuilder stores the three lists by reference, so in-place changes
                    // such as setMenuIds rewriting ids are seen when the grid runs again.
                    z.g_2.a(columns, null, null, null, false, arrangement.o(a3.h_2.h(spacing)),
                            arrangement.o(a3.h_2.h(spacing)), null, false, null,
                            new ExploreGridBuilder(exploreMenuSections, itemClick, sitemapSections, showBadge,
                                    footerSections),
                            innerComposer, 1769472, 0, 926);
                    innerComposer.w();
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.O();
                    }
                }
            }
        }
        // MenuContentBody reads itemClick, exploreAction and showBadge from the enclosing locals,
        // so Java requires them to stay final.
        n2_2.a(surfaceModifier, null, 0L, 0L, 0.0F, 0.0F, null,
                z0.d_2.e(-654885518, true, new MenuContentBody(), restartComposer, 54), restartComposer, 12582912, 126);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // When m() returns a scope, it is given MenuContentRestart. That lambda calls MenuContent
        // again with the same captured arguments and defaults, passes changed | 1 through i2_2.a,
        // and uses its own innerComposer rather than the outer one.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class MenuContentRestart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                MenuContentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                    MenuContent(exploreMenuSections, sitemapSections, footerSections, itemClick, exploreAction,
                            showBadge, innerComposer, i2_2.a(changed | 1), defaults);
                }
            }
            scope.a(new MenuContentRestart());
        }
    }

    /**
     * One expandable entry per MenuData. An item whose data is a Section with non-empty
     * subSections gets a nested list of them. Any other item has no expand content. Nesting
     * follows the Section tree, so the tree must be finite and acyclic.
     */
    public static final void ExpandableMenuList(List menuData, q20.p_2 onItemClick, boolean showRecipeBadge,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.k_2 restartComposer = composer.j(-789194986);
        // Bit 2 forces a null listener and bit 4 forces showBadge to false. Nested lists are
        // called with defaults 4, so the badge can only appear at the top level.
        final q20.p_2 itemClick = (defaults & 2) != 0 ? null : onItemClick;
        final boolean showBadge = (defaults & 4) != 0 ? false : showRecipeBadge;
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-789194986, changed, -1,
                    "com.sylavel.handset.ui.composables.ExpandableMenuList (MenuContent.kt:121)");
        }
        // menuData must hold only MenuData values, or the cast throws.
        Iterator iterator = ((Iterable) menuData).iterator();
        while (iterator.hasNext()) {
            MenuData menuItem = (MenuData) iterator.next();
            Object data = menuItem.getData();
            Section section = data instanceof Section ? (Section) data : null;
            List<Section> subSections = section != null ? section.subSections : null;
            // Sub-items are rebuilt from subSections on every pass of the loop. Their ids are
            // whatever the Sections hold, and applyMenuIds sets those when the list came through
            // GridSectionContent.
            List subItems = subSections != null ? toMenuItems(subSections) : null;
            String title = menuItem.getTitle();
            // Each X call in the loop body is matched by one R call in the same pass, so the calls
            // stay paired for any list length, including an empty list.
            restartComposer.X(-276968491);
            z0.b_2 subMenuContent;
            if (subItems != null && !subItems.isEmpty()) {
                // Nested list for the item's sub-sections.
                final class SubMenuContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                    SubMenuContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                        if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                            innerComposer.N();
                        } else {
                            if (androidx.compose.runtime.n_2.H()) {
                                androidx.compose.runtime.n_2.P(1345063587, innerChanged, -1,
                                        "com.sylavel.handset.ui.composables.ExpandableMenuList.<anonymous>.<anonymous> (MenuContent.kt:136)");
                            }
                            // Every depth shares the same itemClick. Defaults 4 makes showBadge
                            // false here regardless of the false argument, and changed is fixed at
                            // 8 for each nested call.
                            ExpandableMenuList(subItems, itemClick, false, innerComposer, 8, 4);
                            if (androidx.compose.runtime.n_2.H()) {
                                androidx.compose.runtime.n_2.O();
                            }
                        }
                    }
                }
                subMenuContent = z0.d_2.e(1345063587, true, new SubMenuContent(), restartComposer, 54);
            } else {
                subMenuContent = null;
            }
            restartComposer.R();
            restartComposer.X(1569394793);
            // && binds tighter than ||. Worked case: changed & 0x70 of 0 gives 48 > 32, so
            // W(itemClick) decides; 0x20 makes (changed & 0x30) == 32 true; 0x10 gives 32 and 16,
            // so both fail and the value from E() is kept unless it equals k_2.a.a().
            boolean invalid = (changed & 0x70 ^ 0x30) > 32 && restartComposer.W(itemClick)
                    || (changed & 0x30) == 32;
            Object clickHandler = restartComposer.E();
            if (invalid || clickHandler == androidx.compose.runtime.k_2.a.a()) {
                // The handler captures only itemClick and no loop variable; the clicked item
                // reaches it as the call argument.
                final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements q20.l_2 {
                    ItemClickHandler() {
                        super(1);
                    }

                    /**
                     * Non-MenuData values and a missing listener are ignored. The second argument
                     * is always null, unlike grid cells, which pass a position.
                     */
                    public final void onClick(Object item) {
                        MenuData clicked;
                        if (item instanceof MenuData) {
                            clicked = (MenuData) item;
                        } else {
                            clicked = null;
                        }
                        if (clicked != null) {
                            if (itemClick != null) {
                                itemClick.invoke(clicked, null);
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        onClick(o);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                clickHandler = new ItemClickHandler();
                restartComposer.u(clickHandler);
            }
            q20.l_2 onClick = (q20.l_2) clickHandler;
            restartComposer.R();

            // Badge shown next to the "Recipes" entry when enabled.
            final class RecipeBadgeContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                RecipeBadgeContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.N();
                    } else {
                        if (androidx.compose.runtime.n_2.H()) {
                            androidx.compose.runtime.n_2.P(-1790546521, innerChanged, -1,
                                    "com.sylavel.handset.ui.composables.ExpandableMenuList.<anonymous>.<anonymous> (MenuContent.kt:128)");
                        }
                        // The title match is exact and case-sensitive, and a null title never
                        // matches; otherwise, or with showBadge false, nothing is drawn. The badge
                        // colour comes from the RecipeTheme held in
                        // ThemeLocals.getLocalRecipeTheme().
                        if (kotlin.jvm.internal.Intrinsics.areEqual(menuItem.getTitle(), "Recipes") && showBadge) {
                            RecipeBadgeKt.RecipeBadge(
                                    ((RecipeTheme) innerComposer.o(ThemeLocals.getLocalRecipeTheme())).getBadgeColor(),
                                    androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5, 0.0F, 0.0F,
                                            0.0F, a3.h_2.h(18), 7, null),
                                    innerComposer, 48, 0);
                        }
                        if (androidx.compose.runtime.n_2.H()) {
                            androidx.compose.runtime.n_2.O();
                        }
                    }
                }
            }
            // A RecipeBadgeContent is passed for every item and decides inside itself whether to
            // draw; title and menuItem come from the same MenuData.
            ExpandableMenuItemKt.ExpandableMenuItem(null, title, menuItem, onClick, subMenuContent, null,
                    z0.d_2.e(-1790546521, true, new RecipeBadgeContent(), restartComposer, 54), null, 0L, 0.0F,
                    false, 0.0F, 0.0F, null, restartComposer, MenuData.$stable << 6 | 0x180000, 0, 16289);
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // As in MenuContent, ExpandableMenuListRestart repeats the call with the same list,
        // listener, badge flag and defaults. The list is the caller's reference, so later changes
        // to it are seen by that call.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class ExpandableMenuListRestart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                ExpandableMenuListRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                    ExpandableMenuList(menuData, itemClick, showBadge, innerComposer, i2_2.a(changed | 1), defaults);
                }
            }
            scope.a(new ExpandableMenuListRestart());
        }
    }

    /**
     * In one layout node, draws a call coloured with AppColors.getDividerColor, a w.o0_2.a call
     * given h(12), the R.string.menu_sections title in the section title style, then
     * ExpandableMenuList over menuData. An empty list returns before any of this, so neither the
     * title nor the divider call appears.
     */
    public static final void SectionMenuBlock(List menuData, q20.p_2 onItemClick, boolean showRecipeBadge,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.k_2 restartComposer = composer.j(-1655136786);
        final q20.p_2 itemClick = (defaults & 2) != 0 ? null : onItemClick;
        final boolean showBadge = (defaults & 4) != 0 ? false : showRecipeBadge;
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-1655136786, changed, -1,
                    "com.sylavel.handset.ui.composables.SectionMenuBlock (MenuContent.kt:108)");
        }
        // The early return comes before restartComposer.J(), so none of the node steps run.
        // SectionEmptyRestart is still handed to the scope with the same arguments.
        if (menuData.isEmpty()) {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
            u2_2 scope = restartComposer.m();
            if (scope != null) {
                final class SectionEmptyRestart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                    SectionEmptyRestart() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                        SectionMenuBlock(menuData, itemClick, showBadge, innerComposer, i2_2.a(changed | 1), defaults);
                    }
                }
                scope.a(new SectionEmptyRestart());
            }
            return;
        }
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        b2.f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), restartComposer, 0);
        int compositeKey = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.x_2 localMap = restartComposer.s();
        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(restartComposer, modifier);
        d2.g_2.a_2 node = d2.g_2.k3;
        q20.a_2 factory = node.a();
        if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.z(factory);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
        e4_2.c(updater, measurePolicy, node.e());
        e4_2.c(updater, localMap, node.g());
        q20.p_2 setCompositeKey = node.b();
        if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), compositeKey)) {
            updater.u(compositeKey);
            updater.x(compositeKey, setCompositeKey);
        }
        e4_2.c(updater, materialized, node.f());
        o0.j0_2.a(null, 0.0F, AppColors.getDividerColor(), restartComposer, 0, 3);
        w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, a3.h_2.h(12)), restartComposer, 6);
        String string = ((Context) restartComposer.o(AndroidCompositionLocals_androidKt.g()))
                .getString(R.string.menu_sections);
        MenuTextKt.MenuText(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                AppTypography.getSectionTitleStyle(), restartComposer, 0, 0, 32766);
        // Only bits 0x70 and 0x380 of changed are kept, and the low bits become 8. Worked: changed
        // 0x1F6 gives 0x70 | 8 | 0x180 = 0x1F8. defaults is 0, so the listener and badge flag
        // arrive as given.
        ExpandableMenuList(menuData, itemClick, showBadge, restartComposer, changed & 0x70 | 8 | changed & 0x380, 0);
        restartComposer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // SectionRestart repeats the whole call, including the empty check, with the same menuData
        // and defaults.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class SectionRestart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                SectionRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                    SectionMenuBlock(menuData, itemClick, showBadge, innerComposer, i2_2.a(changed | 1), defaults);
                }
            }
            scope.a(new SectionRestart());
        }
    }

    /**
     * Draws one clickable row per footer section, each preceded by a call coloured with
     * AppColors.getDividerColor, so none follows the last row. An empty list returns before the
     * layout node is opened. Conversion uses toMenuItems without applyMenuIds, so ids stay as
     * stored.
     */
    public static final void FooterMenuBlock(List sections, q20.p_2 onItemClick,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.k_2 restartComposer = composer.j(1978197688);
        final q20.p_2 itemClick = (defaults & 2) != 0 ? null : onItemClick;
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(1978197688, changed, -1,
                    "com.sylavel.handset.ui.composables.FooterMenuBlock (MenuContent.kt:142)");
        }
        if (sections.isEmpty()) {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
            u2_2 scope = restartComposer.m();
            if (scope != null) {
                final class FooterEmptyRestart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                    FooterEmptyRestart() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                        FooterMenuBlock(sections, itemClick, innerComposer, i2_2.a(changed | 1), defaults);
                    }
                }
                scope.a(new FooterEmptyRestart());
            }
            return;
        }
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        b2.f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), restartComposer, 0);
        int compositeKey = androidx.compose.runtime.h_2.a(restartComposer, 0);
        androidx.compose.runtime.x_2 localMap = restartComposer.s();
        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(restartComposer, modifier);
        d2.g_2.a_2 node = d2.g_2.k3;
        q20.a_2 factory = node.a();
        if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.z(factory);
        } else {
            restartComposer.t();
        }
        androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
        e4_2.c(updater, measurePolicy, node.e());
        e4_2.c(updater, localMap, node.g());
        q20.p_2 setCompositeKey = node.b();
        if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), compositeKey)) {
            updater.u(compositeKey);
            updater.x(compositeKey, setCompositeKey);
        }
        e4_2.c(updater, materialized, node.f());
        restartComposer.X(-820587703);
        // All sections are converted before the loop starts, so a null entry throws in toMenuItem
        // before any row is drawn; the conversion is repeated on every run.
        Iterator iterator = ((Iterable) toMenuItems(sections)).iterator();
        while (iterator.hasNext()) {
            MenuData menuItem = (MenuData) iterator.next();
            o0.j0_2.a(null, 0.0F, AppColors.getDividerColor(), restartComposer, 0, 3);
            // FooterItemClick is created per row on every run and captures that row's menuItem.
            // ExpandableMenuList's handler instead takes the item as an argument. Either way the
            // item is reported with null as the position.
            final class FooterItemClick extends kotlin.jvm.internal.Lambda implements q20.a_2 {
                FooterItemClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    click();
                    return kotlin.Unit.INSTANCE;
                }

                public final void click() {
                    if (itemClick != null) {
                        itemClick.invoke(menuItem, null);
                    }
                }
            }
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.f(
                    androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), false, null,
                    null, new FooterItemClick(), 7, null);
            float verticalPadding = 16;
            // The row receives menuItem.getIconRes() and the title; the icon id falls back to
            // R.drawable.ic_information when the section's icon has no map entry.
            TextWithLeftIconKt.render(androidx.compose.foundation.layout.q_2.m(clickableModifier, 0.0F,
                    a3.h_2.h(verticalPadding), 0.0F, a3.h_2.h(verticalPadding), 5, null),
                    menuItem.getIconRes(), menuItem.getTitle(), null, 0L, restartComposer, 0, 24);
        }
        restartComposer.R();
        restartComposer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // FooterRestart repeats the call with the same sections list, listener and defaults.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class FooterRestart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                FooterRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 innerComposer, int innerChanged) {
                    FooterMenuBlock(sections, itemClick, innerComposer, i2_2.a(changed | 1), defaults);
                }
            }
            scope.a(new FooterRestart());
        }
    }

    /**
     * convertSections, convertSection and setMenuIds are the public entry points used by
     * GridSectionContent and GridMenuItemContent; each forwards to one private helper and adds
     * nothing.
     */
    public static final List convertSections(List list) {
        return toMenuItems(list);
    }

    public static final MenuData convertSection(Section section) {
        return toMenuItem(section);
    }

    public static final void setMenuIds(List list) {
        applyMenuIds(list);
    }

    // Prepends a "Trending" entry to the sub-sections of the trending recipes section, if present.
    public static final List<Section> addTrendingSection(List<Section> list) {
        Object obj;
        List<Section> list2;
        // Only the first section whose sitemapContentType.type equals "trending_recipes" is used.
        // Every section checked before a match must have a non-null sitemapContentType, since its
        // type is read directly.
        Iterator<Section> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Section) obj).sitemapContentType.type, "trending_recipes")) {
                break;
            }
        }
        Section section = (Section) obj;
        // The insert changes that section's subSections in place, so the list must accept add. A
        // second call inserts a second entry at index 0, because the outer match is found again.
        // No match, or null subSections, leaves everything untouched, and the same list object is
        // returned either way.
        if (section != null && (list2 = section.subSections) != null) {
            Section section2 = new Section();
            section2.title = "Trending";
            section2.slug = "https://cdn.example/food/trending-recipes.json";
            section2.sitemapContentType = new Section.SitemapContentType();
            section2.sitemapContentType.type = "trending_recipes";
            list2.add(0, section2);
        }
        return list;
    }

    /**
     * One MenuData per section, in the same order. A null entry throws in toMenuItem.
     */
    private static final List toMenuItems(List list) {
        Iterable sections = (Iterable) list;
        // collectionSizeOrDefault uses the size when the argument is a Collection and 10
        // otherwise, so a list gets an exact initial capacity.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (Object section : sections) {
            arrayList.add(toMenuItem((Section) section));
        }
        return arrayList;
    }

    /**
     * The Section itself is stored as the MenuData's data; ExpandableMenuList reads it back
     * through getData to find subSections.
     */
    private static final MenuData toMenuItem(Section section) {
        int iconResId = iconResId(section);
        String str = section.title;
        String str2 = section.id;
        return new MenuData(iconResId, str, str2, section);
    }

    /**
     * Every Section at every depth gets NavItem.SECTION_MENU_ITEM.getId(), so all sitemap items
     * share one id. Recursion follows subSections: a null list ends that branch, and a cyclic tree
     * would never finish. The list is read as List<Section>, so a non-Section entry throws
     * ClassCastException.
     */
    private static final void applyMenuIds(List list) {
        for (Section section : (List<Section>) list) {
            section.id = NavItem.SECTION_MENU_ITEM.getId();
            List<Section> list2 = section.subSections;
            if (list2 != null) {
                applyMenuIds(list2);
            }
        }
    }

    /**
     * Map.get returns null for an absent key, and a key mapped to null reads the same, so both
     * cases fall back to R.drawable.ic_information.
     */
    private static final int iconResId(Section section) {
        Integer num = (Integer) SectionIcons.getIconMap().get(section.icon);
        return num != null ? num.intValue() : R.drawable.ic_information;
    }
}
