package recipes;

import com.sylavel.torvitec.RecipeIndexActivity;

/**
 * Injection hook for RecipeIndexActivity, the recipe list, called by Hilt_RecipeIndexActivity.
 * AppInjectorComponent implements this interface.
 */
public interface RecipeListActivityInjector {
    void injectRecipeIndexActivity(RecipeIndexActivity recipeIndexActivity);
}
