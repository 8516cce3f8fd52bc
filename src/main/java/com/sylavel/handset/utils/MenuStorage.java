package com.sylavel.handset.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylavel.api.config.model.Section;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Keeps the menu's list of sections as JSON in its own preferences file. load/save and
 * loadMenus/saveMenus read and write the same list.
 */
public final class MenuStorage {

    private static final String PREFS_NAME = "menu_storage";
    private static final String KEY_MENU = "menu_sections";

    private final SharedPreferences preferences;

    public MenuStorage(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing has been saved yet.
     */
    public List<Section> load() {
        Type type = TypeToken.getParameterized(List.class, Section.class).getType();
        return new Gson().fromJson(preferences.getString(KEY_MENU, null), type);
    }

    public void save(List sections) {
        preferences.edit().putString(KEY_MENU, new Gson().toJson(sections)).apply();
    }

    public List<Section> loadMenus() {
        return load();
    }

    public void saveMenus(List menus) {
        save(menus);
    }
}
