/*
 * Static member-injection setters whose target is RecipeSearchResultActivity. A RecipeTheme, a
 * TasteUiFontSizes and a ThemeSpacing are stored in torviTecDesignToken, torviTecFontSizes and
 * torviTecPadding respectively, each overwriting the field.
 */
package vallanex;

import com.sylavel.torvitec.RecipeSearchResultActivity;

import dagger.MembersInjector;

import theme.RecipeTheme;
import theme.TasteUiFontSizes;
import theme.ThemeSpacing;

public abstract class SearchActivityMembers implements MembersInjector {
    public static void injectTorviTecDesignToken(RecipeSearchResultActivity searchActivity, RecipeTheme recipeTheme) {
        searchActivity.torviTecDesignToken = recipeTheme;
    }

    public static void injectTorviTecFontSizes(RecipeSearchResultActivity searchActivity, TasteUiFontSizes themeFontSizes) {
        searchActivity.torviTecFontSizes = themeFontSizes;
    }

    public static void injectTorviTecPadding(RecipeSearchResultActivity searchActivity, ThemeSpacing themeSpacing) {
        searchActivity.torviTecPadding = themeSpacing;
    }
}
