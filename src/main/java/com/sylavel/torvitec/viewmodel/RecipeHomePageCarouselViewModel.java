package com.sylavel.torvitec.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

/**
 * State of the recipes promotion on the home page: the new-recipes banner shows until the reader
 * dismisses it or opens the recipes from it, and stays gone after that.
 */
public class RecipeHomePageCarouselViewModel extends AndroidViewModel {
    /** Stability flags of the compiled class, which composables that take it pass on. */
    public static final int $stable = 0;
    private static final String KEY_SHOW_RECIPE_BANNER = "show_recipe_banner";
    private final SharedPreferences preferences;

    public RecipeHomePageCarouselViewModel(Application application) {
        super(application);
        preferences = application.getSharedPreferences("recipe_home_page", 0);
    }

    public boolean shouldShowRecipeBanner() {
        return preferences.getBoolean(KEY_SHOW_RECIPE_BANNER, true);
    }

    public void setShowRecipeBanner(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_RECIPE_BANNER, show).apply();
    }
}
