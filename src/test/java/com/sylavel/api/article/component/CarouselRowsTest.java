/*
 * Checks that a section list holding a teams carousel and a trending recipes carousel shows each
 * row's items and passes taps to that row's handlers. Both rows go into an AdInsertingAdapter on a
 * RecyclerView, the main looper is idled so the rows bind, and the test then reads and clicks the
 * text inside each row's ComposeView. Every handler appends to one shared list, so the list's
 * order records the order of the taps.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylavel.api.article.R;
import com.sylavel.api.sports.model.Team;
import com.sylavel.torvitec.models.RecipeCard;
import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import java.util.ArrayList;
import java.util.List;

import app.article.AdInsertingAdapter;
import article.newsstory.NewsStoryExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A section list holding the trending recipes carousel and the teams carousel: each shows its
 * items, and a tap on one reaches the row's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class CarouselRowsTest {

    @Test
    public void carouselRowsShowTheirItemsAndHandTapsToTheirHandlers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> picked = new ArrayList<>();
        // The card handler records the tapped recipe's id, and the second handler records "more".
        RecipeCarouselRow recipes = new RecipeCarouselRow(null, new RecipeHomePageCarouselViewModel(activity.getApplication()),
                activity, 1, List.of(new RecipeCard("r1", "Lamb shanks", null), new RecipeCard("r2", "Pavlova", null)),
                id -> picked.add(id), () -> picked.add("more"));
        Team crows = new Gson().fromJson("{\"id\": 7, \"name\": \"Crows\"}", Team.class);
        // The team handler records the Team object itself.
        TeamsCarouselRow teams = new TeamsCarouselRow(activity, List.of(crows), 1, picked::add, null);
        // Teams come first and recipes second, so the recipe carousel sits at index 1.
        List<ArticleRow> rows = new ArrayList<>(List.of(teams, recipes));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new AdInsertingAdapter(activity, rows, true, false, null, 0, 0, false, false, List.of()));
        activity.setContentView(list);
        // Idling lets the RecyclerView lay out and bind both rows before their views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, NewsStoryExtensionsKt.indexOfFirstRecipeCarousel(rows));
        ComposeView teamsView = list.getChildAt(0).findViewById(R.id.compose_view);
        ComposeView recipesView = list.getChildAt(1).findViewById(R.id.compose_view);
        assertEquals(List.of("Crows"), teamsView.getShownTexts());
        // Both cards are shown, followed by a trailing "More" entry.
        assertEquals(List.of("Lamb shanks", "Pavlova", "More"), recipesView.getShownTexts());

        assertTrue(recipesView.clickText("Pavlova"));
        assertTrue(recipesView.clickText("More"));
        assertTrue(teamsView.clickText("Crows"));
        // Tapping Pavlova gives its id "r2", More gives "more", and Crows gives the team.
        assertEquals(List.of("r2", "more", crows), picked);
    }
}
