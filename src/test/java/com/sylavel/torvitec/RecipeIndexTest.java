/*
 * Checks the recipe index view model against the local recipe service. An analytics lambda records
 * each event's parameter map into `tracked`. The `titlesOnceLoaded` helper polls the list state
 * until it is neither loading nor empty, then returns the card titles. The tests send
 * ContentClicked, with no content or with gallery content, and a Lozenge event. They check the
 * loaded titles, the tracked gallery id, the selected index and the pagination flag. One test also
 * composes IndexScreenContainer into a ComposeView and reads its texts.
 */
package com.sylavel.torvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import com.sylavel.api.config.model.sitemap.Content;
import com.sylavel.torvitec.interfaces.TorviTecAnalytics;
import com.sylavel.torvitec.models.RecipeCard;
import com.sylavel.torvitec.repository.FapiRepository;
import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import localservices.LocalServices;
import torvitec.utils.ArticleSource;
import ui.index.IndexScreenContainer;
import uistate.RecipeIndexEvent;
import utils.AppInfo;

/** The recipe index over the local recipe service. */
@RunWith(RobolectricTestRunner.class)
public class RecipeIndexTest {
    private LocalServices services;
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private final List<Map<String, ?>> tracked = new ArrayList<>();
    private RecipeIndexViewModel model;

    @Before
    public void start() throws Exception {
        services = LocalServices.start();
        Application app = RuntimeEnvironment.getApplication();
        // The lambda keeps only the parameter map. The event, page type and component type are
        // dropped.
        TorviTecAnalytics analytics = (event, pageType, componentType, params) -> tracked.add(params);
        model = new RecipeIndexViewModel(new FapiRepository(app), new AppInfo("sylavelnews"), new ArticleSource(app), app, null,
                analytics);
    }

    @After
    public void stop() {
        services.stop();
    }

    private List<String> titlesOnceLoaded() throws InterruptedException {
        // The loop runs up to 250 rounds of 20 ms, about five seconds, and idles the main looper
        // each round so results posted from background work reach the state.
        for (int i = 0; i < 250 && (model.getListState().getValue().isLoading() || model.getListState().getValue().getItems().isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> titles = new ArrayList<>();
        for (RecipeCard card : model.getListState().getValue().getItems()) {
            titles.add(card.getTitle());
        }
        return titles;
    }

    @Test
    public void withoutContentTheIndexOpensOnTrendingAndShowsItsPagesAndCards() throws Exception {
        model.onEvent(new RecipeIndexEvent.ContentClicked(null));
        assertEquals(List.of("Banana bread", "Lemon chicken tray bake", "Pumpkin soup"), titlesOnceLoaded());
        // Index 0 is the first tracked event. It names the trending gallery, the page opened when
        // no content is given.
        assertEquals("del-trending-mr-recipes.json", tracked.get(0).get("galleryId"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        FunctionReferenceImpl open = new OpenRecipe();
        // Compose takes a composable as a Function2 of composer and change flags. The cast picks
        // that type for the Java lambda.
        view.setContent((Function2<Object, Object, Unit>) (composer, changed) -> {
            IndexScreenContainer.IndexScreenContainer(null, true, () -> Unit.INSTANCE, open, model);
            return Unit.INSTANCE;
        });
        // The texts are the header, then the three page labels, then the cards already loaded.
        // This shows the screen reads its list from the same model.
        assertEquals(List.of("Recipes", "Trending", "Quick dinners", "Baking", "Banana bread", "Lemon chicken tray bake",
                "Pumpkin soup"), view.getShownTexts());
    }

    @Test
    public void aLozengeReplacesTheCardsWithItsGalleryLeavingOutRecipesKeptFromTheApp() throws Exception {
        model.onEvent(new RecipeIndexEvent.ContentClicked(null));
        titlesOnceLoaded();
        // The lozenge's index, label and slug select the Quick dinners page. Its cards then
        // replace the trending ones.
        model.onEvent(new RecipeIndexEvent.Lozenge(1, "Quick dinners", "quick-dinners"));
        assertEquals(List.of("Lemon chicken tray bake", "Fifteen-minute fried rice"), titlesOnceLoaded());
        assertTrue(model.isPaginating());
    }

    @Test
    public void contentNamingAGalleryOpensThatPage() throws Exception {
        model.onEvent(new RecipeIndexEvent.ContentClicked(new Content("recipe_gallery", "baking")));
        assertEquals(List.of("Banana bread", "Oat biscuits"), titlesOnceLoaded());
        // Baking is at index 2 in the label row shown above: Trending is 0, Quick dinners 1 and
        // Baking 2.
        assertEquals(2, model.getSelectedIndex());
    }

    /** A recipe opener as the index is given it: a reference to a one-argument function. */
    @SuppressWarnings("rawtypes")
    private static final class OpenRecipe extends FunctionReferenceImpl implements Function1 {
        OpenRecipe() {
            // The arguments give arity 1, the owning class, the method name, its JVM signature (a
            // String in, void out) and flags 0.
            super(1, RecipeIndexActivity.class, "onRecipeItemClicked", "onRecipeItemClicked(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object id) {
            return Unit.INSTANCE;
        }
    }
}
