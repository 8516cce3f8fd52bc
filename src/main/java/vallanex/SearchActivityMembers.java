package vallanex;

import com.sylavel.handset.SearchActivity;

import dagger.MembersInjector;

import theme.RecipeTheme;
import torvitec.ThemeFontSizes;
import theme.ThemeSpacing;

/**
 * Three independent setters for SearchActivity's design-token, font-size and padding fields. Each
 * stores its value as given, and order does not matter.
 */
public abstract class SearchActivityMembers implements MembersInjector {
    public static void injectTorviTecDesignToken(SearchActivity searchActivity, RecipeTheme recipeTheme) {
        searchActivity.torviTecDesignToken = recipeTheme;
    }

    public static void injectTorviTecFontSizes(SearchActivity searchActivity, ThemeFontSizes themeFontSizes) {
        searchActivity.torviTecFontSizes = themeFontSizes;
    }

    public static void injectTorviTecPadding(SearchActivity searchActivity, ThemeSpacing themeSpacing) {
        searchActivity.torviTecPadding = themeSpacing;
    }
}
