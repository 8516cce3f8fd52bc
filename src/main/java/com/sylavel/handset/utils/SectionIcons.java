/*
 * A fixed lookup from config icon names to drawable ids, filled once when the class loads and then
 * shared by all callers.
 */
package com.sylavel.handset.utils;

import com.sylavel.adelaideadvertiser.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's drawables for the icon names the config gives menu sections (Section.icon).
 */
public final class SectionIcons {
    /**
     * A name with no entry gives null from get, e.g. a section whose icon is "sport".
     */
    private static final Map<String, Integer> ICONS = new HashMap<>();

    static {
        ICONS.put("search", R.drawable.ic_search);
        ICONS.put("saved", R.drawable.ic_savefull);
        ICONS.put("location", R.drawable.ic_location);
        ICONS.put("weather", R.drawable.ic_weather_sunny);
        ICONS.put("comments", R.drawable.ic_comments);
        ICONS.put("recipes", R.drawable.ic_recipe_tech);
        ICONS.put("todays_paper", R.drawable.ic_read_todays_paper_image);
        ICONS.put("video", R.drawable.ic_video_rounded_play);
        ICONS.put("information", R.drawable.ic_information);
    }

    private SectionIcons() {
    }

    /**
     * Returns the map itself, so a put or remove by a caller changes later lookups.
     */
    public static Map<String, Integer> getIconMap() {
        return ICONS;
    }
}
