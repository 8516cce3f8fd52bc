/*
 * Checks the home feed's rows as a section adapter would bind them: the explore-topics carousel,
 * the hero story card, the commentary block, the short-video carousel and the TV carousel. Each
 * test builds a row from Gson-parsed models, binds it into a fresh holder, and reads back either
 * the texts shown in its ComposeView or the hero holder's views. composeHolder, story and stories
 * are shared helpers that build those holders and models.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylavel.api.article.R;
import com.sylavel.api.config.model.commonconfig.ExploreTopicConfigResponse;
import com.sylavel.api.content.model.NewsStory;

import app.video.hero.CommentaryItem;

import java.util.ArrayList;
import stories.CarouselStories;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home feed's rows: the explore-topics carousel row, the hero story card and the commentary
 * block, each bound as the section adapters bind them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {

    /**
     * Each call inflates a new compose item with no parent, so each binding starts from an empty
     * view.
     */
    private static ComposeRow.ComposeViewHolder composeHolder(Activity activity) {
        View item = LayoutInflater.from(activity).inflate(R.layout.compose_view_item, null);
        return new ComposeRow.ComposeViewHolder(item);
    }

    @Test
    public void exploreTopicsRowShowsTheFirstBlocksTopicsUnderItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The common config's answer: only the first block's topics are shown.
        ExploreTopicConfigResponse config = new Gson().fromJson("{\"exploreTopics\": ["
                + "{\"title\": \"Explore\", \"data\": ["
                + "{\"title\": \"Housing\", \"description\": \"Prices and rents\", \"imageUrl\": \"https://img.test/h.jpg\","
                + " \"content\": {\"type\": \"section\", \"value\": \"/news/housing\"}},"
                + "{\"title\": \"Footy\"}]},"
                + "{\"title\": \"More\", \"data\": [{\"title\": \"Weather\"}]}]}",
                ExploreTopicConfigResponse.class);
        List<Boolean> dragging = new ArrayList<>();
        // The drag callback appends each reported dragging state, so the list records every call
        // in order.
        ExploreTopicsRow row = new ExploreTopicsRow(activity, 1, dragging::add, "Explore topics",
                config.getTopics(), null);
        ComposeRow.ComposeViewHolder holder = composeHolder(activity);
        row.bindViewHolder(holder);
        // The row's title comes first, then the first block's topics; "Weather" from the second
        // block is not shown.
        assertEquals(List.of("Explore topics", "Housing", "Footy"),
                holder.getComposeView().getShownTexts());
        // Nobody drags the row: the list holding it is told so.
        assertEquals(List.of(false), dragging);
    }

    @Test
    public void exploreTopicsRowWithoutTopicsShowsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The feed's footer row starts without topics until the config's arrive.
        ExploreTopicsRow row = new ExploreTopicsRow(activity, 1, null, "Explore topics", new ArrayList<>(), null);
        ComposeRow.ComposeViewHolder holder = composeHolder(activity);
        row.bindViewHolder(holder);
        assertTrue(holder.getComposeView().getShownTexts().isEmpty());
    }

    /**
     * Parses a story from JSON with Gson, so a test sets only the fields it needs.
     */
    private static NewsStory story(String json) {
        return new Gson().fromJson(json, NewsStory.class);
    }

    @Test
    public void heroRowShowsAFeaturedStoryInWhiteOnItsColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The story is flagged as featured and carries its own background colour.
        NewsStory story = story("{\"id\": \"s1\", \"headline\": \"Council backs new tram line\", \"images\": {},"
                + " \"standfirst\": \"The vote was close.\", \"byline\": \"Ana Reyes\","
                + " \"featuredArticle\": true, \"bgHexColor\": \"#123456\"}");
        story.setLayoutTitle("Top stories");
        // The fourth argument is not a parsable colour, yet the text asserted below is white,
        // given a featured story with its own colour.
        HeroRow row = new HeroRow(activity, story, null, "not a colour", null);
        // The row inflates its own holder into a throwaway parent, and binding fills that holder.
        RecyclerView.ViewHolder holder = row.inflateHolder(new FrameLayout(activity));
        row.bindViewHolder(holder);
        HeroRow.HeroViewHolder hero = (HeroRow.HeroViewHolder) holder;
        assertEquals("Council backs new tram line", hero.headline.getText().toString());
        assertEquals("Top stories", hero.titleText.getText().toString());
        assertEquals(View.VISIBLE, hero.titleText.getVisibility());
        assertEquals("Ana Reyes", hero.byline.getText().toString());
        // Headline and byline both turn white.
        assertEquals(Color.WHITE, hero.headline.getCurrentTextColor());
        assertEquals(Color.WHITE, hero.byline.getCurrentTextColor());
    }

    @Test
    public void heroRowHidesABlankLayoutTitleAndKeepsPlainStoriesBlack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsStory story = story("{\"id\": \"s2\", \"headline\": \"Rain on the way\", \"images\": {}, \"byline\": \"Sam Lee\"}");
        // A title of only spaces counts as blank, so the title view is hidden.
        story.setLayoutTitle("  ");
        // A story without the featured flag or a colour keeps black text.
        HeroRow row = new HeroRow(activity, story, null, null, null);
        HeroRow.HeroViewHolder hero = (HeroRow.HeroViewHolder) row.inflateHolder(new FrameLayout(activity));
        row.bindViewHolder(hero);
        assertEquals(View.GONE, hero.titleText.getVisibility());
        assertEquals(Color.BLACK, hero.byline.getCurrentTextColor());
    }
    @Test
    public void commentaryRowShowsItsTitleAndEachCommentary() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsStory first = story("{\"id\": \"c1\", \"headline\": \"Trams are worth it\"}");
        NewsStory second = story("{\"id\": \"c2\", \"headline\": \"Fix the buses first\"}");
        // The row gets a title and two commentaries, each with an author, a headline and its
        // story.
        CommentaryRow row = new CommentaryRow(activity, "Opinion", List.of(
                new CommentaryItem("c1", "Ana Reyes", "Trams are worth it", "", first),
                new CommentaryItem("c2", "Sam Lee", "Fix the buses first", "", second)), null);
        ComposeRow.ComposeViewHolder holder = composeHolder(activity);
        row.bindViewHolder(holder);
        // Each commentary: its author in capitals, then the commentary.
        assertEquals(List.of("Opinion", "ANA REYES", "Trams are worth it", "SAM LEE", "Fix the buses first"),
                holder.getComposeView().getShownTexts());
    }
    /**
     * Builds count stories numbered from 1, with ids such as "Clip1" and headlines such as "Clip
     * 1"; e.g. ("Reel", 3) gives Reel 1 to Reel 3.
     */
    private static List<NewsStory> stories(String prefix, int count) {
        List<NewsStory> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add(story("{\"id\": \"" + prefix + i + "\", \"headline\": \"" + prefix + " " + i + "\", \"images\": {}}"));
        }
        return list;
    }

    @Test
    public void shortVideoCarouselShowsUpToFiveStoriesOfEachPlaylistThenMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Two playlists: one of eight clips and one of three reels.
        NewsCarouselItem row = new NewsCarouselItem(activity, 1, true, "Shorts", null,
                List.of(new CarouselStories(stories("Clip", 8)), new CarouselStories(stories("Reel", 3))), null, null);
        ComposeRow.ComposeViewHolder holder = composeHolder(activity);
        row.bindViewHolder(holder);
        // The first playlist is cut to five and the second keeps all three, with a single "More"
        // after them both.
        assertEquals(List.of("Shorts", "Clip 1", "Clip 2", "Clip 3", "Clip 4", "Clip 5", "Reel 1", "Reel 2", "Reel 3", "More"),
                holder.getComposeView().getShownTexts());
    }
    @Test
    public void tvRowShowsItsVideosOnceLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is built in its loading state, so only the title shows.
        DttvCarouselRow loading = new DttvCarouselRow(activity, 1, true, "Watch", null);
        ComposeRow.ComposeViewHolder holder = composeHolder(activity);
        loading.bindViewHolder(holder);
        assertEquals(List.of("Watch"), holder.getComposeView().getShownTexts());

        DttvCarouselRow loaded = new DttvCarouselRow(activity, 1, false, "Watch", null);
        // The loaded row is given two videos before it binds.
        loaded.updateCarousel(stories("Video", 2), null, null);
        // A fresh holder keeps the loading row's content out of this check.
        holder = composeHolder(activity);
        loaded.bindViewHolder(holder);
        // Once loaded, the row shows its title, both videos and a trailing "More".
        assertEquals(List.of("Watch", "Video 1", "Video 2", "More"), holder.getComposeView().getShownTexts());
    }
}
