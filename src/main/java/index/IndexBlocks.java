/*
 * Turns feed content and sport ladder state into UiBlock lists for an index screen. Many builders
 * wrap their output in a CompartmentBlock. Several builders first filter loosely typed lists down
 * to NewsStory items, keeping their order. They then emit story blocks with spacers and dividers
 * between them. The divider helpers append a fixed spacer, divider and spacer triple to a list the
 * caller owns. toStoryItems maps stories to carousel models instead of blocks. The score card
 * builders return null when the rugby ladder data is incomplete. Otherwise they pair a header
 * model with a success or error card state. No state is shared between calls.
 */
package index;

import a3.h_2;

import android.content.Context;

import app.ui.model.FeaturedCarousalItemModel;

import colors.ColorExtensions;

import com.sylavel.api.article.component.SectionRow;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PrimarySection;
import com.sylavel.api.sports.v2.models.CurrentSeason;
import com.sylavel.api.sports.v2.models.common.Round;
import com.sylavel.api.sports.v2.models.common.Season;
import com.sylavel.handset.config.CollectionId;
import com.sylavel.handset.ui.states.IndexView.UiBlock;
import com.sylavel.handset.utils.ScoreCardUtils;
import com.sollario.readerui.R;

import kotlin.collections.CollectionsKt;

import article.newsstory.DateFormatter;

import ft.NewsState;
import feed.SportScoreCardState;

import ladders.LaddersResult;

import featured.ScoreCardUiState;

import theme.ThemeColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import l1.o1_2;

import z20.o_2;

/**
 * Holds only static members and is abstract, so it is never instantiated.
 */
public abstract class IndexBlocks {

    // ----------------------------------------------
    // Spacing and divider helpers
    // ----------------------------------------------

    public static final void addDividerWithSpacing(List<UiBlock> uiBlocks, int colorRes) {
        // Appends in place, so the caller's list must be mutable; the divider always sits between
        // two equal spacers.
        uiBlocks.add(new UiBlock.VerticalSpacer(h_2.h(24), null));
        uiBlocks.add(new UiBlock.Divider(colorRes, 0.0F, 2, null));
        uiBlocks.add(new UiBlock.VerticalSpacer(h_2.h(24), null));
    }

    // Falls back to light gray when bit 0 of the mask asks for the default colour.
    public static void addDividerWithSpacing$default(List<UiBlock> uiBlocks, int colorRes, int mask, Object marker) {
        // buildOpinionCompartment calls this with colorRes 0 and mask 1, so the passed colour is
        // ignored there.
        addDividerWithSpacing(uiBlocks, (mask & 1) != 0 ? R.color.light_gray : colorRes);
    }

    /**
     * Uses the same spacer frame as addDividerWithSpacing, but with a fixed purple_red colour and
     * a thicker line; it opens and closes the opinion compartment.
     */
    public static final void addAccentDividerWithSpacing(List<UiBlock> uiBlocks) {
        uiBlocks.add(new UiBlock.VerticalSpacer(h_2.h(24), null));
        uiBlocks.add(new UiBlock.Divider(com.sylavel.adelaideadvertiser.R.color.purple_red, h_2.h(4), null));
        uiBlocks.add(new UiBlock.VerticalSpacer(h_2.h(24), null));
    }

    // ----------------------------------------------
    // Data mapping
    // ----------------------------------------------

    public static final List<FeaturedCarousalItemModel> toStoryItems(List<?> contents) {
        // Items that are not NewsStory are dropped silently, so the result can be shorter than the
        // input.
        ArrayList<NewsStory> newsStories = new ArrayList<>();
        for (Object item : contents) {
            if (item instanceof NewsStory) {
                newsStories.add((NewsStory) item);
            }
        }
        ArrayList<FeaturedCarousalItemModel> items = new ArrayList<>(newsStories.size());
        for (NewsStory newsStory : newsStories) {
            Image largeImage = newsStory.getLargeImage();
            String imageUrl = largeImage != null ? largeImage.getLink() : null;
            // A missing image or link becomes an empty URL rather than null.
            if (imageUrl == null) {
                imageUrl = "";
            }
            // Date formatting can yield null, which also falls back to an empty string.
            String date = DateFormatter.formatDate(newsStory.getDateUpdated(), SectionRow.DATE_FORMAT_THRESHOLD, false);
            if (date == null) {
                date = "";
            }
            PrimarySection primarySection = newsStory.getPrimarySection();
            String caption = primarySection != null ? primarySection.getCaption() : null;
            // Locale.ROOT keeps upper-casing independent of the device locale; a missing section
            // or caption leaves categoryText null, not empty.
            String categoryText = caption != null ? caption.toUpperCase(Locale.ROOT) : null;
            long categoryColor = ThemeColors.backgroundColor();
            long categoryTextColor = o1_2.b.i();
            long captionColor = ThemeColors.backgroundColor();
            String byline = newsStory.getByline();
            // A null or empty byline gives an empty string; a byline "ab" gives "By AB".
            String authorName = byline == null || byline.isEmpty() ? "" : "By " + byline.toUpperCase(Locale.ROOT);
            items.add(new FeaturedCarousalItemModel(newsStory.getId(), imageUrl, newsStory.getKicker(), categoryText,
                    newsStory.getTitle(), authorName, newsStory.getCommentsCount(), date, categoryTextColor,
                    captionColor, categoryColor, newsStory, false, null, null));
        }
        return items;
    }

    // ----------------------------------------------
    // Screen specific builders
    // ----------------------------------------------

    public static final UiBlock buildAuthorBlock(List<NewsStory> stories) {
        List<UiBlock> uiBlocks = new ArrayList<>();
        // Only the first story is used; an empty list yields an empty compartment.
        NewsStory firstStory = stories.isEmpty() ? null : stories.get(0);
        if (firstStory != null) {
            List<AbstractContent.AuthorProfile> authorsProfiles = firstStory.getAuthorsProfiles();
            AbstractContent.AuthorProfile authorProfile = null;
            if (authorsProfiles != null) {
                for (AbstractContent.AuthorProfile profile : authorsProfiles) {
                    // Objects.equals also matches a null name to a null byline; the first matching
                    // profile wins.
                    if (Objects.equals(profile.getName(), firstStory.getByline())) {
                        authorProfile = profile;
                        break;
                    }
                }
            }
            // The photo is preferred; the dinkus URL is used only when a profile matched but has
            // no photo. With no match, the image and twitter values are both null.
            String imageUrl = authorProfile != null ? authorProfile.getPhoto() : null;
            if (imageUrl == null && authorProfile != null) {
                imageUrl = authorProfile.getDinkusUrl();
            }
            uiBlocks.add(new UiBlock.AuthorInfoBlock(firstStory.getByline(), imageUrl,
                    authorProfile != null ? authorProfile.getTwitter() : null));
            uiBlocks.add(new UiBlock.VerticalSpacer(h_2.h(24), null));
        }
        return new UiBlock.CompartmentBlock(uiBlocks);
    }

    public static final UiBlock.CompartmentBlock buildCommentaryCompartment(NewsState.Commentary commentary) {
        List<UiBlock> uiBlocks = new ArrayList<>();

        // This spacer is added even when the commentary has no stories, so an empty commentary
        // yields a compartment holding only this spacer.
        uiBlocks.add(new UiBlock.VerticalSpacer(h_2.h(12), null));

        List<NewsStory> commentaryStories = new ArrayList<>();
        for (Object item : commentary.getList()) {
            if (item instanceof NewsStory) {
                commentaryStories.add((NewsStory) item);
            }
        }
        int index = 0;
        for (NewsStory commentaryStory : commentaryStories) {
            // The header is emitted once, before the first story, and only if at least one story
            // exists; a null title is shown as an empty string.
            if (index == 0) {
                String title = commentary.getTitle();
                uiBlocks.add(new UiBlock.SectionHeaderWithHighlightBar(title == null ? "" : title, 0, 2, null));
                uiBlocks.add(new UiBlock.VerticalSpacer(h_2.h(24), null));
            }
            uiBlocks.add(new UiBlock.CommentaryBlock(commentaryStory));
            // Compared against the last index of the filtered story list.
            if (index != commentaryStories.size() - 1) {
                uiBlocks.add(new UiBlock.VerticalSpacer(h_2.h(24), null));
                uiBlocks.add(new UiBlock.Divider(R.color.light_gray, h_2.h(0.5F), null));
                uiBlocks.add(new UiBlock.VerticalSpacer(h_2.h(12), null));
            }
            index++;
        }

        return new UiBlock.CompartmentBlock(uiBlocks);
    }

    /**
     * Builds a coloured block: a medium story first, the rest in rows of two, and for even
     * counts a closing medium story.
     */
    public static final UiBlock.CompartmentBlock buildThumbnailCompartment(List<NewsStory> newsStories,
            CollectionId collection) {
        List<UiBlock> uiBlocks = new ArrayList<>();
        // The mutable copy lets the first story be removed without touching the caller's list.
        List stories = CollectionsKt.toMutableList(newsStories);

        // Even example: with 4 stories, the first is medium, then a divider, then the middle two
        // as one row, then the fourth as a closing medium block. With 2 stories, the output is
        // medium, divider, no rows, medium.
        if (newsStories.size() % 2 == 0) {
            NewsStory firstStory = (NewsStory) CollectionsKt.first(stories);
            uiBlocks.add(new UiBlock.MediumHorizontalThumbnailStoryBlock(firstStory, null, 2, null));
            if (newsStories.size() > 1) {
                addDividerWithSpacing(uiBlocks, R.color.light_gray);
            }
            stories.remove(0);
            // take leaves out the final story, which is kept for the closing medium block after
            // the rows.
            List middleStories = CollectionsKt.take(stories, stories.size() - 1);
            List storyRows = CollectionsKt.chunked(middleStories, 2);
            for (int index = 0; index < storyRows.size(); index++) {
                List storyRow = (List) storyRows.get(index);
                uiBlocks.add(new UiBlock.TwoThumbnailRowStoryBlock(storyRow, null, 2, null));
                // Dividers go only between rows, not after the last one.
                if (index != storyRows.size() - 1) {
                    addDividerWithSpacing(uiBlocks, R.color.light_gray);
                }
            }
            NewsStory lastStory = (NewsStory) CollectionsKt.last(stories);
            uiBlocks.add(new UiBlock.MediumHorizontalThumbnailStoryBlock(lastStory, null, 2, null));
        } else {
            // Odd example: with 5 stories, the first is medium, then a divider, then the remaining
            // four as two rows with a divider between them. A single story gives just one medium
            // block.
            NewsStory firstStory = (NewsStory) CollectionsKt.first(stories);
            uiBlocks.add(new UiBlock.MediumHorizontalThumbnailStoryBlock(firstStory, null, 2, null));
            if (newsStories.size() > 1) {
                addDividerWithSpacing(uiBlocks, R.color.light_gray);
            }
            stories.remove(0);
            List storyRows = CollectionsKt.chunked(stories, 2);
            for (int index = 0; index < storyRows.size(); index++) {
                List storyRow = (List) storyRows.get(index);
                uiBlocks.add(new UiBlock.TwoThumbnailRowStoryBlock(storyRow, null, 2, null));
                if (index != storyRows.size() - 1) {
                    addDividerWithSpacing(uiBlocks, R.color.light_gray);
                }
            }
        }

        // The background comes from the collection's hex colour and covers all the story blocks;
        // the 40 spacer follows outside the coloured area.
        long bgColor = ColorExtensions.fromHex(o1_2.b, collection.hexColor);
        List<UiBlock> blocks = Arrays.asList(
                new UiBlock.ColoredNewsBlock(uiBlocks, bgColor, null),
                new UiBlock.VerticalSpacer(h_2.h(40), null));
        return new UiBlock.CompartmentBlock(blocks);
    }

    /**
     * Builds a headline story followed by small thumbnail stories.
     */
    public static final List<UiBlock> buildStoryRow(NewsState.StoryRow storyRow) {
        List<UiBlock> uiBlocks = new ArrayList<>();

        List<NewsStory> rowStories = new ArrayList<>();
        for (Object item : storyRow.getList()) {
            if (item instanceof NewsStory) {
                rowStories.add((NewsStory) item);
            }
        }
        int index = 0;
        for (NewsStory newsStory : rowStories) {
            // Every story in the row is mutated to carry the row's layout title, not just the
            // first.
            newsStory.setLayoutTitle(storyRow.getLayoutTitle());
            if (index == 0) {
                // The header goes only before the first story. Its text is the title just copied
                // onto that story.
                if (!o_2.f0(storyRow.getLayoutTitle())) {
                    uiBlocks.add(new UiBlock.SectionHeader(newsStory.getLayoutTitle(), false, null, 0, 0, 0, 62, null));
                }
                uiBlocks.add(new UiBlock.MediumHorizontalThumbnailStoryBlock(newsStory, null, 2, null));
            } else {
                // Every story after the first gets the small thumbnail layout.
                uiBlocks.add(new UiBlock.SmallHorizontalThumbnailStoryBlock(newsStory, null, 2, null));
            }
            index++;
        }
        return uiBlocks;
    }

    /**
     * Builds opinion stories framed by accent dividers.
     */
    public static final UiBlock.CompartmentBlock buildOpinionCompartment(List<NewsStory> opinionStories,
            Section section) {
        List<UiBlock> uiBlocks = new ArrayList<>();

        // Top Accent
        addAccentDividerWithSpacing(uiBlocks);

        // This extra gap separates the top accent frame from the first opinion story.
        uiBlocks.add(new UiBlock.VerticalSpacer(h_2.h(28), null));

        int index = 0;
        for (NewsStory opinionStory : opinionStories) {
            uiBlocks.add(new UiBlock.OpinionNewsStoryBlock(opinionStory, null, 2, null));

            // A light gray divider goes between stories and a closing accent goes after the last.
            // An empty list gives only the top accent and this spacer.
            if (index != opinionStories.size() - 1) {
                addDividerWithSpacing$default(uiBlocks, 0, 1, null);
            } else {
                addAccentDividerWithSpacing(uiBlocks);
            }
            index++;
        }

        return new UiBlock.CompartmentBlock(uiBlocks);
    }

    public static final UiBlock.ScoreCardWithHeaderUIModel buildScoreCardModel(SportScoreCardState state,
            Context context) {
        LaddersResult result = state.getResult();
        // Any result that is not a rugby ladder model makes the whole method return null.
        LaddersResult.RugbyLaddersModel rugbyModel = result instanceof LaddersResult.RugbyLaddersModel
                ? (LaddersResult.RugbyLaddersModel) result
                : null;
        if (rugbyModel == null) {
            return null;
        }

        Season season = rugbyModel.getSeason();
        CurrentSeason currentSeason = season != null ? season.getCurrentSeason() : null;
        Number seasonId = currentSeason != null ? currentSeason.getId() : null;
        // Each missing link in the chain returns null: season, current season, id, then round.
        if (seasonId == null) {
            return null;
        }
        Round round = currentSeason.getRound();
        if (round == null) {
            return null;
        }
        String allianceName = season.getName();
        if (allianceName == null) {
            allianceName = "";
        }
        // The variable holds the current season's rounds; a null list becomes an empty list.
        List teams = currentSeason.getRounds();
        if (teams == null) {
            teams = Collections.emptyList();
        }
        // intValue truncates a non-integer Number id. The card state is built from the same state
        // and context.
        return new UiBlock.ScoreCardWithHeaderUIModel(allianceName, teams, round, rugbyModel.getMapping(),
                rugbyModel.getSelectedTabPosition(), seasonId.intValue(), buildScoreCardState(state, context), 0);
    }

    public static final ScoreCardUiState buildScoreCardState(SportScoreCardState state, Context context) {
        // An empty card list becomes an Error state carrying a localised message instead of an
        // empty Success.
        List scores = ScoreCardUtils.buildScoreCards(state.getScores(), context);

        if (scores.isEmpty()) {
            return new ScoreCardUiState.Error(
                    context.getString(com.sylavel.adelaideadvertiser.R.string.scorecard_error_msg));
        }
        return new ScoreCardUiState.Success(scores);
    }

    public static final UiBlock.CompartmentBlock buildVideoHeroCompartment(NewsStory news) {
        List<UiBlock> uiBlocks = new ArrayList<>();
        // The compartment always holds exactly one hero block for the given story.
        uiBlocks.add(new UiBlock.VideoHeroSection(news, null, 2, null));
        return new UiBlock.CompartmentBlock(uiBlocks);
    }

    public static final UiBlock.CompartmentBlock buildVideoShortsCompartment(NewsState.VideoShorts videoShorts) {
        ArrayList<NewsStory> stories = new ArrayList<>();
        for (Object item : videoShorts.getList()) {
            if (item instanceof NewsStory) {
                stories.add((NewsStory) item);
            }
        }
        // Returns null rather than an empty compartment when no stories remain, so callers must
        // handle null.
        if (stories.isEmpty()) {
            return null;
        }

        List<UiBlock> uiBlocks = new ArrayList<>();

        String title = videoShorts.getTitle();
        // A null title is shown as an empty string; all filtered stories go into one carousel.
        uiBlocks.add(new UiBlock.VideoShortsCarousal(stories, title == null ? "" : title));

        return new UiBlock.CompartmentBlock(uiBlocks);
    }
}
