/*
 * Fixed set of nine navigation destinations, each with a distinct string id returned by getId. The
 * ids are plain literals, so renaming a constant leaves its id unchanged.
 */
package com.sylavel.handset.utils;

/***
 * Navigation item types with their ids.
 */
public enum NavItem {
    SECTION_MENU_ITEM("nav_item_section_menu"),
    SAVED_ARTICLES("nav_item_saved_articles"),
    GAMES("nav_item_games"),
    SETTINGS("nav_item_settings"),
    SUPER_COACH("nav_item_super_coach"),
    WEB_VIEW("nav_item_webview"),
    NAV_BROWSER("nav_item_browser"),
    SPORTS_SCORES("nav_item_scores"),
    PODCASTS("nav_item_podcasts");

    private final String id;

    NavItem(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
