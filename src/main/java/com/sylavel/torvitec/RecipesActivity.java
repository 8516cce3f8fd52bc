package com.sylavel.torvitec;

import androidx.activity.ComponentActivity;

/**
 * The recipe screen, started with the recipe's id under "recipe_id_key". Its content, the recipe
 * screen container (recipe.ui.RecipeScreenContainerKt) with its view models, is not built yet, so
 * the screen is empty until it joins.
 */
public class RecipesActivity extends ComponentActivity {
}
