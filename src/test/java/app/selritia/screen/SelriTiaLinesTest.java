/*
 * Checks two live blog line actions: the read more button's label for closed and open posts, and a
 * key event tap that scrolls the post list. The scroll case builds a real SelriTiaViewModel from a
 * saved story, polls until the local services have delivered its posts, then runs ItemRevealAction
 * against a bare LazyListState and reads where the list landed.
 */
package app.selritia.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel;
import com.sylavel.selritia.viewmodels.SelriTiaViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import localservices.LocalServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selritia.SelriTiaFragment;

/** A live blog line's actions: the read more / read less label, and a tap on a key event going to its post. */
@RunWith(RobolectricTestRunner.class)
public class SelriTiaLinesTest {

    /**
     * Composes only the button for one HTML part; the expanded state passed in is the inverse of
     * closed, so the label reflects both inputs agreeing.
     */
    private static List<String> readMoreLabel(boolean closed) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        SelriTiaEntryHtmlUiModel part = new SelriTiaEntryHtmlUiModel("p1-2", "p1", "<p>More</p>", closed);
        view.setContent((Function2<Object, Object, Unit>) (composer, changed) -> {
            new ReadMoreButtonContent(part, SnapshotStateKt.mutableStateOf(!closed)).invoke(new w.m0_2() { }, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // The texts the composition shows, in order, for the caller to compare with the expected
        // label.
        return view.getShownTexts();
    }

    @Test
    public void aClosedPostOffersReadMoreAndAnOpenOneReadLess() {
        assertEquals(Collections.singletonList("Read more"), readMoreLabel(true));
        assertEquals(Collections.singletonList("Read less"), readMoreLabel(false));
    }

    @Test
    public void revealingAnItemScrollsToItsPostAndAnUnknownOneStays() throws Exception {
        LocalServices services = LocalServices.start();
        try {
            // The story's liveCoverage id tells the view model which live blog to fetch from the
            // local services.
            NewsStory story = new Gson().fromJson("{\"id\":\"live-1\",\"link\":\"http://127.0.0.1:8090/news/harbour\","
                    + "\"liveCoverage\":{\"enabled\":true,\"version\":2,\"id\":\"lc-harbour-festival\"}}", NewsStory.class);
            SelriTiaViewModel model = new SelriTiaViewModel(RuntimeEnvironment.getApplication(),
                    new SavedStateHandle(Map.of(SelriTiaFragment.ARG_STORY, story)));
            // Polls up to 500 times at 20 ms, about ten seconds, idling the main looper each time
            // so loaded posts reach the state; it stops as soon as any post arrives.
            for (int i = 0; i < 500 && model.getUiState().getValue().getPosts().isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The list starts at item 0, so any later index comes only from a reveal.
            LazyListState list = new LazyListState(0, 0);
            c30.k0_2 scope = Dispatchers::getUnconfined;

            // The pinned post leads, then the newest: the first key event's post is third.
            new ItemRevealAction(new SelriTiaEntryTimeLineUiModel("p1", "Festival gates open", null, null, false),
                    scope, model, list).invoke();
            // The list scrolled to index 2.
            assertEquals(2, list.getFirstVisibleItemIndex());
            new ItemRevealAction(new SelriTiaEntryTimeLineUiModel("gone", "Removed", null, null, false),
                    scope, model, list).invoke();
            // An id matching no post leaves the list where the previous reveal put it.
            assertEquals(2, list.getFirstVisibleItemIndex());
            // The view model reports a negative selected index after the unknown reveal.
            assertTrue(model.selectedIndex() < 0);
        } finally {
            // Runs even when an assertion fails, so the services do not stay up for later tests.
            services.stop();
        }
    }
}
