/*
 * Opens the recipe search results screen with "ba" in its intent, against the local recipe
 * service. It takes the screen's own SearchResultViewModel from the activity's ViewModelProvider,
 * so the search the screen started is the one observed. The `titlesOnceLoaded` helper polls the UI
 * state until it stops loading, then returns the card titles. The tests check the first results
 * and the composed screen's text, a sort that reloads the results in title order, and the intents
 * and results that the click handlers produce.
 */
package com.sylavel.torvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.sylavel.torvitec.models.RecipeCard;
import com.sylavel.torvitec.viewmodel.SearchResultViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import torvitec.search.SearchResultScreenKt;
import torvitec.state.SearchResultEvent;

/** The recipe search results over the local recipe service's search. */
@RunWith(RobolectricTestRunner.class)
public class RecipeSearchTest {
    private LocalServices services;
    private RecipeSearchResultActivity activity;
    private SearchResultViewModel model;

    @Before
    public void start() throws Exception {
        services = LocalServices.start();
        // "ba" matches three recipes in the local service's data, as the first test expects.
        Intent intent = new Intent().putExtra("search_text_key", "ba");
        activity = Robolectric.buildActivity(RecipeSearchResultActivity.class, intent).setup().get();
        // This provider uses the activity's store, so it returns the instance the screen created
        // during setup.
        model = new ViewModelProvider(activity).get(SearchResultViewModel.class);
    }

    @After
    public void stop() {
        services.stop();
    }

    private List<String> titlesOnceLoaded() throws InterruptedException {
        // Only the loading flag is checked, so an empty result ends the wait and gives an empty
        // list. The cap is about five seconds.
        for (int i = 0; i < 250 && model.getUiState().getValue().isLoading(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> titles = new ArrayList<>();
        for (RecipeCard card : model.getUiState().getValue().getItems()) {
            titles.add(card.getTitle());
        }
        return titles;
    }

    @Test
    public void theSearchFromTheIntentShowsTheMatchingRecipesWithTheirCount() throws Exception {
        assertEquals(List.of("Lemon chicken tray bake", "Sponsored pasta bake", "Banana bread"), titlesOnceLoaded());

        // The screen as it shows the loaded results.
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2<Object, Object, Unit>) (composer, changed) -> {
            SearchResultScreenKt.SearchResultScreen(() -> Unit.INSTANCE, () -> Unit.INSTANCE, id -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, model);
            return Unit.INSTANCE;
        });
        String shown = view.getShownTexts().toString();
        // List.toString joins the texts with ", ". This puts the count of 3 right before the sort
        // control's label.
        assertTrue(shown, shown.contains("3 Recipe, Sort by"));
        // The closing "]" comes from the list. The cards appear in result order, and the link to
        // more recipes is the last text.
        assertTrue(shown, shown.endsWith("Lemon chicken tray bake, Sponsored pasta bake, Banana bread, More recipes on the recipe site]"));
    }

    @Test
    public void aSortOrderSearchesAgainFromTheFirstPage() throws Exception {
        titlesOnceLoaded();
        model.onEvent(new SearchResultEvent.SortSelected("title", "A-Z", 1));

        // The same three recipes come back in alphabetical order and the total stays 3. This shows
        // the sort replaced the first page rather than appending to it.
        assertEquals(List.of("Banana bread", "Lemon chicken tray bake", "Sponsored pasta bake"), titlesOnceLoaded());
        assertEquals("A-Z", model.getSelectedSortLabel().getValue());
        assertEquals(3, (int) model.getUiState().getValue().getTotalResults());
    }

    @Test
    public void aResultOpensItsRecipeAndClosingTheSearchBarAnswersTheCaller() {
        // The static helper calls the screen's click handler directly, without composition.
        // Opening a result starts RecipesActivity with the recipe id.
        RecipeSearchResultActivity.callOnRecipeItemClicked(activity, "r4");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r4", next.getStringExtra("recipe_id_key"));

        // Closing the search bar sets RESULT_OK with the cross-button extra set to true, and
        // finishes the screen.
        RecipeSearchResultActivity.callOnSearchBarCloseButtonClick(activity);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("searchResultCrossButtonKey", false));
        assertTrue(activity.isFinishing());
    }
}
