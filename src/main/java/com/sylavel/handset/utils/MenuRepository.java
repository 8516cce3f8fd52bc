/*
 * Keeps a menu list in memory over a MenuStorage. getMenus returns that list, or until setMenus is
 * called reads from storage on each call without keeping the result; setMenus updates memory and
 * persists the list.
 */
package com.sylavel.handset.utils;

import java.util.List;

public final class MenuRepository {
    private final MenuStorage menuStorage;
    private List cachedMenus;

    public MenuRepository(MenuStorage menuStorage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuStorage, "menuStorage");
        this.menuStorage = menuStorage;
    }

    public final List getMenus() {
        List menus = this.cachedMenus;
        if (menus == null) {
            menus = this.menuStorage.loadMenus();
        }

        return menus;
    }

    public final void setMenus(List menus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menus, "menus");
        this.cachedMenus = menus;
        this.menuStorage.saveMenus(menus);
    }
}
