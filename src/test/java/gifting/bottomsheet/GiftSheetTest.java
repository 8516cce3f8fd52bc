/*
 * Drives the gifting view model and its Compose bottom sheet against local services started before
 * each test and stopped after. gift sends a generate-link event and polls the main looper until
 * the UI state leaves Loading, so the caller reads the state the service's answer produced. shown
 * renders the sheet in a fresh activity and returns what it shows. The tests cover the sheet's
 * text before and after a link exists, the dialog's gift count, and the per-cycle limit: a repeat
 * request for one story gives back its earlier link, and a third distinct story is refused.
 */
package gifting.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.platform.ComposeView;

import com.google.gson.Gson;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.feature.gifting.viewmodel.GiftingViewModel;
import com.sylavel.handset.utils.NetworkUtils;

import contentapi.ContentApiClient;

import giftarticle.GiftArticleRequest;

import giftdialog.GiftArticleDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uistate.GiftState;
import uistate.GiftingUIEvent;

/** The gift sheet asks the gift service for a link and shows what the service answers. */
@RunWith(RobolectricTestRunner.class)
public class GiftSheetTest {
    /**
     * Started anew in setUp and stopped in tearDown, so each test runs against a freshly started
     * instance.
     */
    private LocalServices services;
    /**
     * A new model per test, so UI state and gift details never carry over between tests.
     */
    private GiftingViewModel model;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        model = new GiftingViewModel((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        services.stop();
    }

    private static NewsStory story(String id) {
        // Only id, title and link are set; the link ends in the id, so id 1001 gives a link ending
        // in story-1001, which the expected gift link extends with a query.
        return new Gson().fromJson("{\"id\": \"" + id + "\", \"title\": \"Story " + id
                + "\", \"link\": \"https://www.example.com/news/story-" + id + "\"}", NewsStory.class);
    }

    /** Asks for a link to the story and runs the main thread until the service has answered. */
    private GiftState.UIState gift(String id) throws Exception {
        model.onUiEvent(new GiftingUIEvent.GenerateLink(null, "News", "Story " + id, story(id)));
        // Polls for up to ten seconds; if the state is still Loading at the deadline, that Loading
        // state is returned and the caller's assertion fails on it.
        long end = System.currentTimeMillis() + 10000;
        while (model.getUiState().getValue() == GiftState.UIState.Loading.INSTANCE && System.currentTimeMillis() < end) {
            // Idling runs main-thread work the view model has posted; the short sleep gives work
            // off the main thread time to progress between idles.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return model.getUiState().getValue();
    }

    private java.util.List<String> shown(NewsStory story) {
        // A new activity per call, so each render is a fresh composition that reads the model's
        // current state.
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // The content is passed as a two-argument function; composer and changed are ignored, and
        // the sheet gets null for its first two arguments and no-op callbacks.
        Function2<Object, Object, Unit> content = (composer, changed) -> {
            GiftBottomSheetLayoutKt.GiftingBottomSheet(null, null, story.getTitle(), "News", story, model,
                    () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        };
        view.setContent(content);
        return view.getShownTexts();
    }

    @Test
    public void sheetOffersTheGiftThenShowsTheLinkTheServiceMade() throws Exception {
        NewsStory story = story("1001");
        // Before any gift is requested, the sheet must offer the gift action; the shown texts go
        // into the message so that a failure shows what was rendered.
        assertTrue(shown(story).toString(), shown(story).contains("Gift this article"));

        assertEquals(GiftState.UIState.LinkGenerated.INSTANCE, gift("1001"));
        // The generated link is the story's link with a gift token added as a query parameter.
        assertEquals("https://www.example.com/news/story-1001?giftid=g-1001-1",
                model.getGiftDetails().getValue().getPathWithToken());
        // Rendering again after the link exists must show the link itself.
        assertTrue(shown(story).toString(), shown(story).contains("https://www.example.com/news/story-1001?giftid=g-1001-1"));
    }

    /** The sheet over an article page shows once it has the story its request names, with the reader's gift count. */
    @Test
    public void giftDialogShowsTheReadersGiftCount() throws Exception {
        // Points the content client at the app's base domain, so the dialog can load the story its
        // request names.
        ContentApiClient.INSTANCE.configure(NetworkUtils.getBaseDomain(RuntimeEnvironment.getApplication()), "");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog receives its request as JSON, naming story 1001.
        GiftArticleDialog dialog = GiftArticleDialog.newInstance(new Gson().toJson(new GiftArticleRequest(null, "1001")));
        dialog.show(activity.getSupportFragmentManager(), null);
        long end = System.currentTimeMillis() + 10000;
        // Waits up to ten seconds until the dialog has a view and its Compose content shows at
        // least one text.
        while ((dialog.getView() == null || ((ComposeView) dialog.getView()).getShownTexts().isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // requireView throws if the view never appeared, so a timeout fails here rather than later
        // on a null.
        java.util.List<String> shown = ((ComposeView) dialog.requireView()).getShownTexts();
        assertTrue(shown.toString(), shown.contains("Gift up to 2 free articles"));
    }

    /** The same article gives its earlier link; once the cycle's gifts are used, none is made. */
    @Test
    public void giftsStopAtTheCycleLimit() throws Exception {
        // 1001 is generated, a repeat of 1001 returns the earlier link, 1002 is generated, and
        // 1003 is refused, so two new links use up the cycle and the remaining allowance drops to
        // 0.
        assertEquals(GiftState.UIState.LinkGenerated.INSTANCE, gift("1001"));
        assertEquals(GiftState.UIState.LinkAlreadyGenerated.INSTANCE, gift("1001"));
        assertEquals(GiftState.UIState.LinkGenerated.INSTANCE, gift("1002"));
        assertEquals(GiftState.UIState.LimitReached.INSTANCE, gift("1003"));
        assertEquals(Integer.valueOf(0), model.getGiftDetails().getValue().getRemainingAllowance());
        // The next cycle's expiry is formatted as day, full month name and year.
        assertEquals("31 December 2026", model.formatExpiryDate(model.getGiftDetails().getValue().getNextCycleExpiry()));
    }
}
