/*
 * Builds one layout node whose children are, in order: a w.o0_2.a call given h(16), the section
 * menu block, a w.o0_2.a call given h(8), and the footer menu block. The sitemap sections first
 * get their ids rewritten by setMenuIds and are then converted to MenuData. The footer list is
 * passed as is and converted inside FooterMenuBlock. The listener goes to both blocks, while the
 * badge flag goes only to the section block.
 */
package app.composables;

import androidx.compose.runtime.e4_2;

import java.util.List;

// Full-width grid item holding the section menu and the footer menu.
final class GridSectionContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    final List sitemapSections;
    final q20.p_2 onItemClick;
    final boolean showRecipeIcon;
    final List footerSections;

    GridSectionContent(List sitemapSections, q20.p_2 onItemClick, boolean showRecipeIcon, List footerSections) {
        super(3);
        this.sitemapSections = sitemapSections;
        this.onItemClick = onItemClick;
        this.showRecipeIcon = showRecipeIcon;
        this.footerSections = footerSections;
    }

    public final void invoke(z.n_2 item, androidx.compose.runtime.k_2 composer, int changed) {
        // Worked mask: changed = 16 gives 16 & 0x51 = 16, so composer.k() decides between
        // composer.N() and the body; changed = 17 gives 17, so the body always runs.
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-1467206489, changed, -1,
                        "com.sylavel.handset.ui.composables.MenuContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MenuContent.kt:85)");
            }
            List sitemap = this.sitemapSections;
            q20.p_2 listener = this.onItemClick;
            boolean showIcon = this.showRecipeIcon;
            List footer = this.footerSections;
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            b2.f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), composer, 0);
            int compositeKey = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 localMap = composer.s();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(composer, modifier);
            d2.g_2.a_2 node = d2.g_2.k3;
            q20.a_2 factory = node.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(factory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(composer);
            e4_2.c(updater, measurePolicy, node.e());
            e4_2.c(updater, localMap, node.g());
            q20.p_2 setCompositeKey = node.b();
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), compositeKey)) {
                updater.u(compositeKey);
                updater.x(compositeKey, setCompositeKey);
            }
            e4_2.c(updater, materialized, node.f());
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, a3.h_2.h(16)), composer, 6);
            // setMenuIds must run before convertSections, because toMenuItem reads section.id when
            // building each MenuData; swapping them would build items from the old ids. The ids
            // are rewritten in place on every run, at every depth.
            MenuContentKt.setMenuIds(sitemap);
            MenuContentKt.SectionMenuBlock(MenuContentKt.convertSections(sitemap), listener, showIcon, composer, 8, 0);
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, a3.h_2.h(8)), composer, 6);
            // Footer sections never pass through setMenuIds, so their MenuData keep whatever id
            // each Section already holds.
            MenuContentKt.FooterMenuBlock(footer, listener, composer, 8, 0);
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((z.n_2) o, (androidx.compose.runtime.k_2) o1, ((Number) o2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
