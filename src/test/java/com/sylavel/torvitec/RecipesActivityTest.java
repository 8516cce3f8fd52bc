/*
 * Opens recipe screens against the local services by an intent carrying the recipe id. The `await`
 * helper waits on the screen's RecipeViewModel until it stops loading. The tests check three
 * cases. First, a found recipe with its reviews, including after the activity is recreated.
 * Second, an unknown id, which shows only the empty message. Third, saving a recipe and then
 * opening it from the saved screen. All tests read the window's texts through AppStart.shownTexts
 * and tap through AppStart.tap.
 */
package com.sylavel.torvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.sylavel.handset.SavedArticlesActivity;
import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel;
import com.sylavel.torvitec.viewmodel.RecipeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import localservices.LocalServices;
import start.AppStart;
import torvitec.state.RecipeState;

/**
 * A recipe opened from the recipe index or a recipe link, with its reviews; saved, it is listed
 * under the saved screen's Recipes tab.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipesActivityTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    private static void await(BooleanSupplier done) {
        // The deadline is five seconds of wall time. On timeout the method returns quietly, and
        // the caller's next assertion reports the failure.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances the main looper's clock by 50 ms, which runs delayed posts that
            // fall due. The 20 ms sleep then gives background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private static ActivityController<RecipesActivity> open(String recipeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipesActivity.class).putExtra("recipe_id_key", recipeId);
        // setup() takes the activity through create, start and resume before the wait.
        return awaitRecipe(Robolectric.buildActivity(RecipesActivity.class, intent).setup());
    }

    /** The screen asks for its recipe each time its content enters composition: waits for the answer. */
    private static ActivityController<RecipesActivity> awaitRecipe(ActivityController<RecipesActivity> controller) {
        // A provider over the given activity returns that screen's own view model. After a
        // recreate the provider is built again on the new instance.
        RecipeViewModel model = new ViewModelProvider(controller.get()).get(RecipeViewModel.class);
        await(() -> !model.getState().getValue().isLoading());
        return controller;
    }

    @Test
    public void showsTheRecipeAndItsReviews() {
        ActivityController<RecipesActivity> controller = open("r1");
        RecipeState state = new ViewModelProvider(controller.get()).get(RecipeViewModel.class).getState().getValue();
        assertEquals("Lemon chicken tray bake", state.getRecipe().getTitle());
        RecipeReviewsWebViewModel reviews = new ViewModelProvider(controller.get()).get(RecipeReviewsWebViewModel.class);
        // The reviews arrive apart from the recipe, so the test waits for them as well. The first
        // review id is expected to be c8.
        await(() -> !reviews.getReviews().getValue().isEmpty());
        assertEquals("c8", reviews.getReviews().getValue().get(0).id());
        // Shown again (as after rotation), the screen shows the recipe loaded.
        awaitRecipe(controller.recreate());
        List<String> shown = AppStart.shownTexts(controller.get().getWindow().getDecorView());
        // The top bar shows the recipe's title, the page under it the recipe.
        assertEquals("Lemon chicken tray bake", shown.get(0));
        // The title appears once more after the top bar, as part of the page itself.
        assertTrue(shown.toString(), shown.subList(1, shown.size()).contains("Lemon chicken tray bake"));
        assertTrue(shown.contains("Tray bake"));
        assertTrue(shown.contains("Reviews"));
        // Its method follows, one numbered step each.
        assertTrue(shown.containsAll(List.of("Method", "Step 1", "Step 2")));
    }

    @Test
    public void anUnknownRecipeShowsThatThereIsNone() {
        ActivityController<RecipesActivity> controller = open("r404");
        RecipeState state = new ViewModelProvider(controller.get()).get(RecipeViewModel.class).getState().getValue();
        assertNull(state.getRecipe());
        awaitRecipe(controller.recreate());
        List<String> shown = AppStart.shownTexts(controller.get().getWindow().getDecorView());
        // An unknown recipe shows exactly two texts, a blank one and the empty-recipe message, and
        // nothing else.
        assertEquals(List.of("", controller.get().getString(R.string.recipes_empty)), shown);
    }

    @Test
    public void aSavedRecipeIsListedUnderSavedRecipesAndATapOpensIt() {
        RecipesActivity recipe = open("r1").get();
        assertTrue(AppStart.tap(recipe, "Save recipe"));
        // Idling lets the snack bar appear, so the next tap can find its action.
        shadowOf(Looper.getMainLooper()).idle();
        // The snack bar's action opens the saved screen on its Recipes tab.
        assertTrue(AppStart.tap(recipe, "View saved"));
        // The saved screen is built from the intent the recipe screen started, so it opens with
        // that intent's extras.
        SavedArticlesActivity saved = Robolectric.buildActivity(SavedArticlesActivity.class,
                shadowOf(recipe).getNextStartedActivity()).setup().get();
        await(() -> AppStart.shownTexts(saved.getWindow().getDecorView()).contains("Lemon chicken tray bake"));
        List<String> shown = AppStart.shownTexts(saved.getWindow().getDecorView());
        // Both conditions must hold: the saved title is listed and the empty-list placeholder is
        // gone.
        assertTrue(shown.toString(), shown.contains("Lemon chicken tray bake")
                && !shown.contains(saved.getString(R.string.saved_recipes_will_appear_here)));
        assertTrue(AppStart.tap(saved, "Lemon chicken tray bake"));
        // Tapping the saved entry starts a screen with recipe id r1.
        assertEquals("r1", shadowOf(saved).getNextStartedActivity().getStringExtra("recipe_id_key"));
    }
}
