package com.sylavel.torvitec;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelProvider;

import com.sylavel.handset.SavedArticlesActivity;
import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel;
import com.sylavel.torvitec.viewmodel.RecipeViewModel;

import kotlin.Unit;
import recipe.ui.RecipeScreenContainerKt;

/**
 * The recipe screen, started with the recipe's id under "recipe_id_key": the recipe screen
 * container with its recipe and reviews view models; back closes it. On each resume it reads
 * again whether the recipe is saved; the saved-recipe snack bar's action opens the saved screen on
 * its Recipes tab. Recipes carry no videos here, and a tapped picture opens nothing further.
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
                    () -> {
                        startActivity(new Intent(this, SavedArticlesActivity.class).putExtra("selected_tab_position_key", 1));
                        return Unit.INSTANCE;
                    },
                    (images, index) -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        new ViewModelProvider(this).get(RecipeViewModel.class).refreshSaved();
    }
}
