package recipes;

import com.sylavel.torvitec.RecipeSearchResultActivity;

/**
 * Injection hook for RecipeSearchResultActivity, the recipe search results, called by
 * Hilt_RecipeSearchResultActivity. AppInjectorComponent implements this interface.
 */
public interface RecipeActivityInjector {
    void injectRecipeSearchResultActivity(RecipeSearchResultActivity recipeSearchResultActivity);
}
