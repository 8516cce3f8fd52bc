/*
 * Tests the live-blog fragment that the article override makes for a live coverage story, against
 * local services started and stopped around each test. story fills a version into the LIVE
 * template, and holdVideoConfig puts a player config view model on the activity before the
 * fragment is added. The first test checks which stories are overridden and the order of the
 * rendered posts. The second finds the tweet embed's web view layout and checks that the twitter
 * view model hands back that same layout. The third checks that a kept layout uses the application
 * as its context and that clearing the store destroys its web view.
 */
package selritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.videos.player.VideoAdConfig;
import app.videos.player.VideoPlayerConfig;

import com.google.gson.Gson;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.commonui.viewmodels.CommonTwitterWebViewViewModel;
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel;

import giftarticle.ArticleFragmentOverride;

import java.lang.reflect.Proxy;
import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preferences.VideoAnalyticsConfig;
import tracking.EventTracker;

/** A live coverage (version 2) story opens as a live blog that shows its feed's posts. */
@RunWith(RobolectricTestRunner.class)
public class SelriTiaFragmentTest {
    /**
     * %d takes the live coverage version, so story(1) and story(2) differ only there.
     */
    private static final String LIVE = "{\"id\":\"live-1\",\"title\":\"Harbour festival\",\"link\":\"http://127.0.0.1:8090/news/harbour\","
            + "\"liveCoverage\":{\"enabled\":true,\"version\":%d,\"id\":\"lc-harbour-festival\"}}";
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    private static NewsStory story(int version) {
        return new Gson().fromJson(String.format(LIVE, version), NewsStory.class);
    }

    /** The activity's video player settings, as the app's activities hold them for their fragments. */
    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        // Every boolean method answers false and every other method answers null; Proxy requires
        // the type to be an interface.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
    }

    private static void holdVideoConfig(AppCompatActivity activity) {
        // The view model goes into the activity's store; get creates it once through the factory,
        // and later lookups on the activity return that instance.
        new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new SingleVideoPlayerConfigViewModel(new VideoAdConfig(false), new VideoPlayerConfig(),
                        none(VideoAnalyticsConfig.class), none(EventTracker.class)));
            }
        }).get(SingleVideoPlayerConfigViewModel.class);
    }

    @Test
    public void testLiveStoryOpensAsLiveBlogShowingItsPosts() throws Exception {
        // Version 1 and null are not overridden; of the three, only the version 2 story is.
        assertFalse(ArticleFragmentOverride.INSTANCE.shouldOverride(story(1)));
        assertFalse(ArticleFragmentOverride.INSTANCE.shouldOverride(null));
        NewsStory live = story(2);
        assertTrue(ArticleFragmentOverride.INSTANCE.shouldOverride(live));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        holdVideoConfig(activity);
        Fragment fragment = ArticleFragmentOverride.INSTANCE.createFragment(live);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ComposeView view = (ComposeView) fragment.requireView();
        // Polls up to 500 rounds of about 20 ms each until the gates post's text shows.
        for (int i = 0; i < 500 && !view.getShownTexts().contains("Festival gates open"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> texts = view.getShownTexts();
        // The pinned welcome post leads and lists the key events; then the posts, newest first.
        int welcome = texts.indexOf("Welcome to our live coverage");
        int closures = texts.indexOf("Road closures in place");
        // lastIndexOf, because this text appears twice: under the pinned post's key events and as
        // the post itself, which comes after the road closures post.
        int gates = texts.lastIndexOf("Festival gates open");
        assertTrue(texts.toString(), welcome >= 0 && welcome < closures && closures < gates);
        // The text right after the key events heading is the first key event.
        assertEquals("Festival gates open", texts.get(texts.indexOf(activity.getString(R.string.selritia_key_events)) + 1));
        assertTrue(texts.contains("The esplanade is closed to traffic until midnight."));
        assertTrue(texts.contains("Follow the day's events as they happen."));
    }

    /** The twitter embed of a post shows in the layout that the twitter view model keeps for it. */
    @Test
    public void aPostsTweetShowsInTheLayoutTheTwitterViewModelKeeps() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        holdVideoConfig(activity);
        Fragment fragment = ArticleFragmentOverride.INSTANCE.createFragment(story(2));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ComposeView view = (ComposeView) fragment.requireView();
        FrameLayout tweet = null;
        // Scans only the Compose view's direct children for a FrameLayout whose first child is a
        // WebView; within a round, the last match wins.
        for (int i = 0; i < 500 && tweet == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < view.getChildCount(); c++) {
                if (view.getChildAt(c) instanceof FrameLayout && ((FrameLayout) view.getChildAt(c)).getChildAt(0) instanceof WebView) {
                    tweet = (FrameLayout) view.getChildAt(c);
                }
            }
        }
        // The web view must have been loaded with HTML that contains the tweet's text.
        assertTrue(shadowOf((WebView) tweet.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("Esplanade closed from six tonight."));
        // Resolves the twitter view model from the view tree's store owner.
        CommonTwitterWebViewViewModel twitter = new ViewModelProvider(ViewTreeViewModelStoreOwner.get(view))
                .get(CommonTwitterWebViewViewModel.class);
        // The same key returns the same layout even with different HTML, so the cache lookup goes
        // by key and not by content.
        assertSame(tweet, twitter.getCachedLayout(activity, "p2/2", "<p>other</p>", false));
    }

    /** A kept tweet layout holds no activity, and its web view is destroyed with the view model. */
    @Test
    public void theTwitterViewModelKeepsNoActivityAndDestroysItsWebViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewModelStore store = new ViewModelStore();
        // A standalone store, so the view model lives only until this store is cleared.
        FrameLayout tweet = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
                .get(CommonTwitterWebViewViewModel.class).getCachedLayout(activity, "p2/2", "<p>tweet</p>", false);
        // The web view's context is the application, not the activity that was passed in.
        assertSame(activity.getApplication(), tweet.getChildAt(0).getContext());
        // Clearing the store clears its view models; the test then requires that the web view was
        // destroyed.
        store.clear();
        assertTrue(shadowOf((WebView) tweet.getChildAt(0)).wasDestroyCalled());
    }
}
