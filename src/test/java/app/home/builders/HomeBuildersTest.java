package app.home.builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;

import com.sylavel.handset.ui.states.HomeView;
import com.sylavel.handset.viewmodel.HomeViewModel;

import java.util.List;

import app.handset.fragments.TabletHomeContentFragment;
import app.handset.fragments.TabletHomeContentFragmentTest;
import kotlin.Unit;
import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        services = TabletHomeContentFragmentTest.startWithConfig();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void theBuildersDrawTheFeedAndTheirTapsOpenTheStoryAndTheSection() throws Exception {
        TabletHomeContentFragment feed = TabletHomeContentFragmentTest.openFeed();
        HomeViewModel model = feed.getViewModel();

        ComposeView view = (ComposeView) feed.requireView();
        List<HomeView.UiBlock> blocks = model.getViewStateStateFlow().getValue().getUiBlocks();
        HomeView.UiBlock.HeroStoryBlock hero = (HomeView.UiBlock.HeroStoryBlock) blocks.stream()
                .filter(b -> b instanceof HomeView.UiBlock.HeroStoryBlock).findFirst().get();
        // The last carousel's header (the first carousel's title is a trending topic too).
        HomeView.UiBlock.SectionHeader header = (HomeView.UiBlock.SectionHeader) blocks.stream()
                .filter(b -> b instanceof HomeView.UiBlock.SectionHeader).reduce((a, b) -> b).get();
        String headline = hero.getNewsStory().getHeadline() != null ? hero.getNewsStory().getHeadline() : hero.getNewsStory().getTitle();
        assertTrue(view.getShownTexts().toString(), view.getShownTexts().containsAll(List.of(headline, header.getHeading())));

        assertTrue(view.clickText(headline));
        Intent story = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.handset.ArticleMainActivity", story.getComponent().getClassName());
        assertEquals(0, story.getIntExtra("selection", -1));

        assertTrue(view.clickText(header.getHeading()));
        Intent section = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.handset.SectionActivity", section.getComponent().getClassName());

        // Without index navigation the header is no tap target.
        ComposeView plain = new ComposeView(feed.requireActivity());
        plain.setContent((composer, changed) -> {
            CoreStoryBlockBuilders.renderSectionHeader(new HomeView.UiBlock.SectionHeader(header.getHeading(), false, header.getSection(), 16),
                    0f, s -> Unit.INSTANCE, composer, 0, 1);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(header.getHeading()), plain.getShownTexts());
        assertTrue(plain.getStandInComposer().getClickables().isEmpty());
    }
}
