/*
 * Robolectric tests that start the local services before each test and stop them after, load
 * stories through the app's content client, show them in an ArticleFragment2 inside the Host
 * activity, and read back the text of the page's list rows. Host hands the fragment its page from
 * the static Host.story and builds the screen's view models through its own factory. open attaches
 * and settles the fragment, and shownRows binds every adapter position into a fresh holder and
 * gathers the TextView texts in order. Tests that give the builder an article id instead of a
 * story poll the main looper until the fragment's own fetch fills the list or shows its error
 * view.
 */
package app.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.videos.player.VideoAdConfig;
import app.videos.player.VideoPlayerConfig;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.article.component.ArticleComponents;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PrimarySection;
import com.sylavel.commonui.viewmodels.CustomWebViewViewModel;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import ads.AdsWebViewManager;
import api.ArticleApi;
import localservices.LocalServices;
import pager.ArticleEntry;
import pager.ArticleProvider;
import preferences.VideoAnalyticsConfig;
import start.AppStart;
import tracking.EventTracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The article page shows a story from the content service as rows. */
@RunWith(RobolectricTestRunner.class)
public class ArticleBodyTest {
    private LocalServices services;

    /**
     * Loads one piece of content through the app's content client, as the pager does before it
     * hands a page its story.
     */
    static Content load(String id) throws Exception {
        // The client is initialised again on every call with the application's API base URL. The
        // CompletableFuture turns the callback into a value: onResponse completes it with the
        // body, which may be null, and onFailure completes it exceptionally, so get then throws an
        // ExecutionException.
        ArticleApi.init(NetworkUtils.getApiBaseUrl(RuntimeEnvironment.getApplication()), null);
        CompletableFuture<Content> body = new CompletableFuture<>();
        ArticleApi.fetchContent(RuntimeEnvironment.getApplication(), id, false, new Callback<Content>() {
            @Override
            public void onResponse(Call<Content> call, Response<Content> response) {
                body.complete(response.body());
            }

            @Override
            public void onFailure(Call<Content> call, Throwable t) {
                body.completeExceptionally(t);
            }
        });
        // The client calls back on the main thread, as on a device: run it until the answer is in.
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to ten seconds, running queued main-thread work and then sleeping 20 ms
        // each round; if no answer has come by then, get waits one more second and throws a
        // TimeoutException.
        while (!body.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return body.get(1, TimeUnit.SECONDS);
    }

    /** The pager's part: the page's story and row styles, and the screen's view models. */
    public static class Host extends AppCompatActivity implements ArticleProvider, ArticleActionListener {
        /**
         * Static, so it is shared by every Host instance and carries over between tests; each test
         * sets it before opening a page, and sets it to null when the fragment should fetch the
         * story by its article id.
         */
        static NewsStory story;

        @Override
        public ArticleEntry createArticlePage(int position) {
            // A fresh set of row styles is built for each page request, with this activity as the
            // context and fixed numeric arguments.
            ArticleComponents styles = new ArticleComponents(this, null, null, null, null, null, null, null,
                    16, 16, 16, 16, 16, 16, 16, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 1f,
                    16, null, 0, 16, null, 0, 16, null, 0, 16, null, 0, 16, null, 16, null, 0);
            return new ArticleEntry(story, styles, null);
        }

        @NonNull
        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // The fragment's view models come from this factory. A request for
            // CustomWebViewViewModel gets one backed by a new AdsWebViewManager, and every other
            // requested type gets a SingleVideoPlayerConfigViewModel.
            return new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> type) {
                    if (type == CustomWebViewViewModel.class) {
                        return (T) new CustomWebViewViewModel(new AdsWebViewManager());
                    }
                    // A story without video never reads these two.
                    return (T) new SingleVideoPlayerConfigViewModel(new VideoAdConfig.Default(Host.this).getConfig(),
                            new VideoPlayerConfig(), unused(VideoAnalyticsConfig.class), unused(EventTracker.class));
                }
            };
        }

        /**
         * Builds a dynamic proxy for an interface type in which every method call returns null, so
         * the object satisfies a constructor without doing any work.
         */
        private static <T> T unused(Class<T> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null));
        }

        /**
         * The listener callbacks do nothing, and isSubscriber reports false for every page.
         */
        @Override public void onAnalyticsEvent(String key, String type, String name, String refHost) { }
        @Override public void onSectionClick(Section s) { }
        @Override public void onLinkClick(String s) { }
        @Override public void onRetry() { }
        @Override public void onImageClick(String s) { }
        @Override public boolean isSubscriber() { return false; }
        @Override public void onDismiss() { }
    }

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /**
     * Walks the view tree depth-first, appending each TextView's text in layout order; a view that
     * is neither a TextView nor a ViewGroup adds nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Every row of the story's page as the list would show it, one text a line. */
    private static String shownRows(String storyId) throws Exception {
        // The cast throws a ClassCastException if the service returns content that is not a
        // NewsStory.
        Host.story = (NewsStory) load(storyId);
        return shownRows(open(new ArticleFragment2.ArticleFragmentBuilder()));
    }

    /** Shows the page the builder makes for Host.story. */
    private static ArticleFragment2 open(ArticleFragment2.ArticleFragmentBuilder builder) {
        // setup takes the activity through create, start and resume. commitNow attaches the
        // fragment synchronously, and idling the main looper then runs the work it has posted, so
        // the list is filled before the fragment is returned.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.setTheme(R.style.AppTheme);
        ArticleFragment2 fragment = builder.setProductKey("product").build();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String shownRows(ArticleFragment2 fragment) {
        // Rather than rely on the RecyclerView's own layout pass, this creates and binds a holder
        // for every adapter position, so rows that would be off screen count too. For example, a
        // title row followed by two body rows yields "title\nfirst\nsecond".
        RecyclerView list = fragment.requireView().findViewById(com.sylavel.api.article.R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts(holder.itemView, shown);
        }
        return String.join("\n", shown);
    }

    @Test
    public void liveStoryShowsItsPostsAfterTheBody() throws Exception {
        String all = shownRows("1003");
        int body = all.indexOf("The budget adds money for schools, hospitals and roads.");
        int first = all.indexOf("Budget papers released");
        // indexOf returns -1 for missing text, so body >= 0 proves the body is present, and first
        // > body proves the first post is present and comes after it.
        assertTrue(all, body >= 0 && first > body);
        assertTrue(all, all.indexOf("Treasurer takes questions") > first);
    }

    @Test
    public void storyFromTheContentServiceIsShownAsTitleAndBodyRows() throws Exception {
        String all = shownRows("1001");
        assertTrue(all, all.contains("Council approves new tram line"));
        assertTrue(all, all.contains("Councillors voted nine to two for the tram line."));
        assertTrue(all, all.contains("Work starts next year."));
    }

    private static void setSection(NewsStory story, PrimarySection section) throws Exception {
        // The field is looked up on AbstractContent, where it is declared, and written by
        // reflection, which skips any checks a setter might make.
        java.lang.reflect.Field field = AbstractContent.class.getDeclaredField("primarySection");
        field.setAccessible(true);
        field.set(story, section);
    }

    /** A story without a section still gets its rows, its video's too. */
    @Test
    public void storyWithoutASectionIsShownWithItsVideo() throws Exception {
        Host.story = (NewsStory) load("1001");
        setSection(Host.story, null);
        String all = shownRows(open(new ArticleFragment2.ArticleFragmentBuilder()));
        assertTrue(all, all.contains("Council approves new tram line") && all.contains("The route explained"));
    }

    /** A real-estate story whose link has no news-story segment opens, with no page to load. */
    @Test
    public void realEstateStoryWhoseLinkHasNoStoryPathOpens() throws Exception {
        Host.story = (NewsStory) load("1001");
        // The link is pointed at the local address with a path that has no news-story segment, and
        // the real-estate flag is turned on below; isAdded only confirms that the fragment
        // attached without throwing.
        Host.story.setLink("http://127.0.0.1:8090/real-estate/house-of-the-week");
        setSection(Host.story, new PrimarySection("Real Estate", "/real-estate"));
        assertTrue(open(new ArticleFragment2.ArticleFragmentBuilder().setRealEstateEnabled(true)).isAdded());
    }

    /** A story whose request failed is shown once Retry brings it, without the error view. */
    @Test
    public void storyThatFailedToLoadIsShownWhenRetrySucceeds() throws Exception {
        load("1001");
        // With no story set, the fragment must fetch article 1001 itself, and it does so only
        // after the services have been stopped, so that first request fails.
        Host.story = null;
        AppStart.online(RuntimeEnvironment.getApplication());
        services.stop();
        ArticleFragment2 fragment = open(new ArticleFragment2.ArticleFragmentBuilder().setArticleId("1001"));
        View error = fragment.requireView().findViewById(com.sylavel.api.article.R.id.error_view);
        // The update clause sleeps 20 ms after each idle; the loop ends once the error view is
        // visible or ten seconds have passed.
        for (long end = System.currentTimeMillis() + 10000; error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        // The field is reassigned so that stopServer stops this new instance.
        services = LocalServices.start();
        fragment.requireView().findViewById(com.sylavel.api.article.R.id.retry_button).performClick();
        RecyclerView list = fragment.requireView().findViewById(com.sylavel.api.article.R.id.recycler_view);
        // The adapter is set only once a story has arrived, so a null adapter means the retried
        // fetch has not finished yet.
        for (long end = System.currentTimeMillis() + 10000; list.getAdapter() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shownRows(fragment).contains("Council approves new tram line"));
        assertEquals(View.GONE, error.getVisibility());
    }

    /** A story that arrives while its page is paused leaves no connectivity receiver once the page goes. */
    @Test
    public void storyArrivingWhilePausedLeavesNoReceiverWhenThePageGoes() throws Exception {
        load("1001");
        Host.story = null;
        Intent connectivity = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Counts the registered connectivity receivers before the page exists, so the assertion at
        // the end compares against this baseline rather than against zero.
        int before = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(connectivity).size();
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        controller.get().setTheme(R.style.AppTheme);
        ArticleFragment2 fragment = new ArticleFragment2.ArticleFragmentBuilder().setProductKey("product").setArticleId("1001").build();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment is added and the activity paused before any main-thread work runs, so the
        // story's answer is delivered while the page is paused.
        controller.pause();
        RecyclerView list = fragment.requireView().findViewById(com.sylavel.api.article.R.id.recycler_view);
        for (long end = System.currentTimeMillis() + 10000; list.getAdapter() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shownRows(fragment).contains("Council approves new tram line"));
        // Stopping and destroying the activity tears down the fragment; the receiver count must
        // then be back to the baseline.
        controller.stop().destroy();
        assertEquals(before, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(connectivity).size());
    }
}
