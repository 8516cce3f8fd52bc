/*
 * Builds a small section tree and renders MenuContent with one explore entry and two site-map
 * sections. It then checks the shown texts and the ids of the same Section objects afterwards. The
 * id check works only because rendering rewrites ids in place: local is the object that was passed
 * in, and it started with the id "news-local".
 */
package app.composables;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.platform.ComposeView;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.utils.NavItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu screen's content over the explore, site-map and footer sections. */
@RunWith(RobolectricTestRunner.class)
public class MenuContentTest {

    @Test
    public void menuShowsTheExploreGridThenTheFoldedSiteMapWhoseEntriesAllOpenAsSections() {
        Section local = section("news-local", "Local", null);
        // News has Local as its only subsection. Wrapping it in ArrayList gives a modifiable list
        // rather than the fixed one from List.of.
        Section news = section("news", "News", new ArrayList<>(List.of(local)));
        Section sport = section("sport", "Sport", null);
        // Saved takes the SAVED_ARTICLES id, which the test later finds unchanged.
        Section saved = section(NavItem.SAVED_ARTICLES.getId(), "Saved", null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2<Object, Object, Unit>) (composer, changed) -> {
            // The arguments are the explore list, the site-map list, an empty third list, no-op
            // item and click callbacks, false, and then the composer with two zero flag words.
            MenuContentKt.MenuContent(List.of(saved), List.of(news, sport), Collections.emptyList(),
                    (item, index) -> Unit.INSTANCE, () -> Unit.INSTANCE, false, (k_2) composer, 0, 0);
            return Unit.INSTANCE;
        });

        // News's subsection stays folded until News is expanded.
        assertEquals(Arrays.asList("Explore", "Saved", "Sections", "News", "Sport"), view.getShownTexts());
        // The explore entry keeps its own id; the site map's entries all open as section items.
        assertEquals(NavItem.SAVED_ARTICLES.getId(), saved.id);
        // Local was never shown because News stayed folded, yet its id was rewritten. So the
        // rewrite reaches nested subsections, not just the visible entries.
        assertEquals(NavItem.SECTION_MENU_ITEM.getId(), local.id);
    }

    /**
     * The slug is set from the id, so each section's slug keeps the id it was built with even
     * after its id is rewritten.
     */
    private static Section section(String id, String title, List<Section> subSections) {
        Section section = new Section();
        section.id = id;
        section.title = title;
        section.slug = id;
        section.subSections = subSections;
        return section;
    }
}
