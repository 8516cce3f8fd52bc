package app.home.builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.foundation.Clickable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.ui.states.HomeView;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.handset.viewmodel.HomeViewModel;

import java.lang.reflect.Field;
import java.util.List;

import api.ArticleApi;
import app.handset.fragments.TabletHomeContentFragment;
import app.handset.fragments.TabletHomeContentFragmentTest;
import kotlin.Unit;
import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home feed draws its blocks through the home builders: the lead story through
 * CoreStoryBlockBuilders (a tap opens the pager at it), a carousel's section header through its
 * header builder (a tap opens the section). A header is a tap target only with index navigation on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBuildersTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        services = LocalServices.start();
        Application app = RuntimeEnvironment.getApplication();
        ArticleApi.init(NetworkUtils.getApiBaseUrl(app), null);
        ConfigManager configs = ConfigManager.getInstance(app);
        configs.initialize(app, true, NetworkUtils.getVersionName(app));
        for (int i = 0; i < 250 && configs.get(AppConfig.class) == null; i++) {
            Thread.sleep(20);
        }
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void theBuildersDrawTheFeedAndTheirTapsOpenTheStoryAndTheSection() throws Exception {
        TabletHomeContentFragmentTest.Host host = Robolectric.buildActivity(TabletHomeContentFragmentTest.Host.class).setup().get();
        TabletHomeContentFragment feed = new TabletHomeContentFragment();
        FragmentManager fragments = host.getSupportFragmentManager();
        fragments.beginTransaction().replace(android.R.id.content, feed).commitNow();
        HomeViewModel model = feed.getViewModel();
        for (int i = 0; i < 250 && model.getViewStateStateFlow().getValue().isLoading(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        fragments.beginTransaction().detach(feed).commitNow();
        fragments.beginTransaction().attach(feed).commitNow();

        ComposeView view = (ComposeView) feed.requireView();
        List<HomeView.UiBlock> blocks = model.getViewStateStateFlow().getValue().getUiBlocks();
        HomeView.UiBlock.HeroStoryBlock hero = (HomeView.UiBlock.HeroStoryBlock) blocks.get(0);
        HomeView.UiBlock.SectionHeader header = (HomeView.UiBlock.SectionHeader) blocks.stream()
                .filter(b -> b instanceof HomeView.UiBlock.SectionHeader).findFirst().get();
        String headline = hero.getNewsStory().getHeadline() != null ? hero.getNewsStory().getHeadline() : hero.getNewsStory().getTitle();
        assertTrue(view.getShownTexts().toString(), view.getShownTexts().containsAll(List.of(headline, header.getHeading())));

        // The story blocks come first, each one tap target; the header's follows them.
        List<Clickable> taps = view.getStandInComposer().getClickables();
        taps.get(0).getOnClick().invoke();
        Intent story = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.handset.ArticleMainActivity", story.getComponent().getClassName());
        assertEquals(0, story.getIntExtra("selection", -1));

        taps.get(blocks.indexOf(header)).getOnClick().invoke();
        Intent section = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.handset.SectionActivity", section.getComponent().getClassName());

        // Without index navigation the header is no tap target.
        ComposeView plain = new ComposeView(host);
        plain.setContent((composer, changed) -> {
            CoreStoryBlockBuilders.renderSectionHeader(new HomeView.UiBlock.SectionHeader(header.getHeading(), false, header.getSection(), 16),
                    0f, s -> Unit.INSTANCE, composer, 0, 1);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(header.getHeading()), plain.getShownTexts());
        assertTrue(plain.getStandInComposer().getClickables().isEmpty());
    }
}
