package com.sylavel.torvitec;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelProvider;

import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel;
import com.sylavel.torvitec.viewmodel.RecipeViewModel;

import kotlin.Unit;
import recipe.ui.RecipeScreenContainerKt;

/**
 * The recipe screen, started with the recipe's id under "recipe_id_key": the recipe screen
 * container with its recipe and reviews view models; back closes it. Recipes carry no videos or
 * saved-recipe snack bar here, and a tapped picture opens nothing further.
 */
public class RecipesActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extra = getIntent().getStringExtra("recipe_id_key");
        String recipeId = extra == null ? "" : extra;
        ViewModelProvider provider = new ViewModelProvider(this);
        RecipeReviewsWebViewModel reviews = provider.get(RecipeReviewsWebViewModel.class);
        RecipeViewModel recipe = provider.get(RecipeViewModel.class);
        ComponentActivityKt.setContent(this, null, (composer, changed) -> {
            RecipeScreenContainerKt.RecipeScreenContainer(reviews, recipe, recipeId,
                    (video, title, url) -> Unit.INSTANCE,
                    () -> {
                        finish();
                        return Unit.INSTANCE;
                    },
                    () -> Unit.INSTANCE,
                    (images, index) -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }
}
