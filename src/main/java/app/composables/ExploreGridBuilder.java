/*
 * Fills the explore grid: invoke casts its argument to z.c0_2 and hands it to buildGrid, which
 * makes three calls in a fixed order. It first calls z.c0_2.f with GridItemKeyLambda and a
 * MenuContentSingletons lambda. It then calls grid.g with list.size(), GridItemCountLambda and
 * GridMenuItemContent, and finally calls z.c0_2.f again with GridItemContentTypeLambda and
 * GridSectionContent. The five constructor values are stored by reference and handed on to those
 * lambdas.
 */
package app.composables;

import java.util.List;

// Grid layout: a full-width top item, the explore sections, then the section and footer menus.
final class ExploreGridBuilder extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    final List exploreSections;
    final q20.p_2 onItemClick;
    final List sitemapSections;
    final boolean showRecipeIcon;
    final List footerSections;

    ExploreGridBuilder(List exploreSections, q20.p_2 onItemClick, List sitemapSections, boolean showRecipeIcon,
            List footerSections) {
        super(1);
        this.exploreSections = exploreSections;
        this.onItemClick = onItemClick;
        this.sitemapSections = sitemapSections;
        this.showRecipeIcon = showRecipeIcon;
        this.footerSections = footerSections;
    }

    public final void buildGrid(z.c0_2 grid) {
        z.c0_2.f(grid, null, GridItemKeyLambda.instance, null, MenuContentSingletons.INSTANCE.getLambda1(), 5, null);
        List list = this.exploreSections;
        q20.p_2 listener = this.onItemClick;
        // The count and the per-index lookups in GridMenuItemContent use the same list, so an
        // empty list adds no cells, and the same onItemClick reaches every cell.
        grid.g(list.size(), null, null, new GridItemCountLambda(list),
                z0.d_2.c(1229287273, true, new GridMenuItemContent(list, listener)));
        z.c0_2.f(grid, null, GridItemContentTypeLambda.instance, null,
                z0.d_2.c(-1467206489, true, new GridSectionContent(this.sitemapSections, this.onItemClick,
                        this.showRecipeIcon, this.footerSections)), 5, null);
    }

    @Override
    public Object invoke(Object o) {
        buildGrid((z.c0_2) o);
        return kotlin.Unit.INSTANCE;
    }
}
