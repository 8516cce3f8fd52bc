package app.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.gson.Gson;
import com.sylavel.api.article.R;
import com.sylavel.api.article.component.ArticleMediaRow;
import com.sylavel.api.article.component.ComposeRow;
import com.sylavel.api.article.component.ImageRow;
import com.sylavel.api.article.component.MoreCoverageRow;
import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.MoreCoverage;
import com.sylavel.commonui.viewmodels.CustomWebViewViewModel;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import ads.AdsWebViewManager;
import app.videos.player.VideoAdConfig;
import app.videos.player.VideoPlayerConfig;
import kotlinx.coroutines.CoroutineScope;
import preferences.VideoAnalyticsConfig;
import tracking.EventTracker;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleRowsTest {

    @Test
    public void embedLayoutIsBuiltOncePerItemAndKeptOnLaterCalls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomWebViewViewModel viewModel = new CustomWebViewViewModel(new AdsWebViewManager());
        // Layouts are cached by item key: the first call for "post-1" builds a FrameLayout whose
        // first child is a WebView.
        FrameLayout first = viewModel.getOrCreateLayout(activity, "post-1", "<blockquote>one</blockquote>", false);
        assertTrue(first.getChildAt(0) instanceof WebView);
        // A hit ignores the new content: the cached layout comes back unchanged.
        assertSame(first, viewModel.getOrCreateLayout(activity, "post-1", "<blockquote>other</blockquote>", false));
        // A different key misses the cache and gets a new layout.
        assertNotSame(first, viewModel.getOrCreateLayout(activity, "post-2", "<blockquote>two</blockquote>", false));
    }

    /** An image that opens its gallery shows the gallery link and its label again when bound again, as after a scroll. */
    @Test
    public void galleryImageRowKeepsItsLinkWhenBoundAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is given the caption "Flood in pictures" and the gallery arguments that make it
        // open a gallery. The first holder is bound and then dropped; only the second, freshly
        // inflated one is checked.
        ImageRow row = new ImageRow(activity, 0, new Image(), null, null, "Flood in pictures", true, "app", "abc-123");
        FrameLayout parent = new FrameLayout(activity);
        row.bindViewHolder(row.inflateHolder(parent));
        ImageRow.ImageViewHolder again = (ImageRow.ImageViewHolder) row.inflateHolder(parent);
        row.bindViewHolder(again);
        assertEquals(View.VISIBLE, again.galleryLayout.getVisibility());
        assertEquals("Flood in pictures", again.captionView.getText().toString());
    }

    @Test
    public void moreCoverageRowShowsEachRelatedStoryTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Kotlin function types must return Unit, so the Java click lambda returns Unit.INSTANCE.
        MoreCoverageRow row = new MoreCoverageRow(activity, Arrays.asList(
                new MoreCoverage("1", "https://example.test/a", "", "Council votes on budget"),
                new MoreCoverage("2", "https://example.test/b", "", "What the budget means")),
                story -> Unit.INSTANCE);
        // The compose holder is built by hand from the compose_view_item layout, the same way the
        // row's own view type would be inflated.
        View item = LayoutInflater.from(activity).inflate(R.layout.compose_view_item, null);
        ComposeRow.ComposeViewHolder holder = new ComposeRow.ComposeViewHolder(item);
        row.bindViewHolder(holder);
        // The shown texts must match the coverage entries' titles, in the order the entries were
        // given.
        assertEquals(Arrays.asList("Council votes on budget", "What the budget means"),
                holder.getComposeView().getShownTexts());
    }

    /**
     * Works only for interface types; every method of the returned object answers null.
     */
    private static <T> T none(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
    }

    /** A hero animation bound again, as after a scroll, lets go of the player of its earlier bind. */
    @Test
    public void heroAnimationBoundAgainReleasesItsEarlierPlayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson fills only the image link, so the animation has a clip address and nothing else.
        Animation animation = new Gson().fromJson("{\"image\": {\"link\": \"file:///clip.mp4\"}}", Animation.class);
        ArticleMediaRow row = new ArticleMediaRow(activity, null, null, null, null, null, null, "", animation, null, null, null, null, null,
                "", false, new VideoAdConfig(false), new VideoPlayerConfig(), none(VideoAnalyticsConfig.class), none(EventTracker.class),
                none(CoroutineScope.class), null, "");
        FrameLayout parent = new FrameLayout(activity);
        ArticleMediaRow.MediaViewHolder first = (ArticleMediaRow.MediaViewHolder) row.inflateHolder(parent);
        row.bindViewHolder(first);
        // The first bind gives the holder's animation view a player, which is kept here so it can
        // be checked after the row is bound again.
        ExoPlayer earlier = (ExoPlayer) first.getAnimationView().getPlayer();
        row.bindViewHolder(row.inflateHolder(parent));
        // Binding a new holder from the same row must release the player created by the earlier
        // bind.
        assertTrue(earlier.isReleased());
    }
}
