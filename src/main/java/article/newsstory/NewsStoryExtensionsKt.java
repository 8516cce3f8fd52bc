/*
 * Converts news-story content into the models that carousels, story headers, live-coverage blocks
 * and featured lists display, and finds where given kinds of rows sit in a list of article rows.
 * The carousel path is toCarouselModels to toCarouselModel, then filterNewsStories, then
 * toCardItems. Image, kicker and animation helpers are shared by several of the mappers.
 * fetchCommentsCounts is the one routine that changes its input: its callback writes fresh comment
 * counts into the story objects it was given. Apart from that, each method reads its arguments and
 * builds new lists or models.
 */
package article.newsstory;

import android.content.Context;

import androidx.core.text.HtmlCompat;

import kotlin.Unit;
import c20.y_2;

import com.sylavel.api.article.R;
import com.sylavel.api.article.component.ArticleRow;
import com.sylavel.api.article.component.ImageBannerRow;
import com.sylavel.api.article.component.RowTrendingTopics;
import com.sylavel.api.article.component.DttvCarouselRow;
import com.sylavel.api.article.component.NewsCarouselItem;
import com.sylavel.api.article.component.SectionRow;
import com.sylavel.api.article.component.WeatherStrapRow;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.LiveCoveragePosts;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PrimarySection;
import com.sylavel.api.content.model.SlideImage;
import com.sylavel.api.content.model.livecoverage.LiveCoverageStatus;
import com.sylavel.selritia.models.pojo.LiveCoverageContent;
import com.sylavel.selritia.models.pojo.LiveCoverageTimeLine;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import l1.o1_2;

import app.ui.model.FeaturedCarousalItemModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import carousel.SectionCarousal;
import sp.StoryData;
import sp.StoryPosition;

import tr.CarouselData;
import tr.CarouselItem;

import app.video.hero.VideoHeroUiModel;

import newsstory.StoryDependencies;
import newsstory.VideoHeroMapper;

import wp.Clock;

import wr.CommentCountFailure;
import wr.CommentCountSuccess;
import wr.CommentResponse;

import xr.CommentRepository;

import z20.o_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public abstract class NewsStoryExtensionsKt {
    /**
     * The match on "PROMO" is exact and case-sensitive, and a null content type throws here. Promo
     * stories get a fixed kicker in getDisplayKicker.
     */
    public static final boolean isPromoStory(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        return newsStory.getContentType().equals("PROMO");
    }

    /**
     * Mode 0 parses with the legacy HTML rules; markup is dropped and entities are decoded, so "A
     * &amp; B" becomes "A & B".
     */
    public static final String stripHtml(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return HtmlCompat.fromHtml(str, 0).toString();
    }

    /**
     * Keeps only each post's headline and timestamp. sortedWith returns a new sorted list and
     * leaves the input alone, and take(3) returns every entry when there are fewer than three
     * posts.
     */
    public static final List<LiveCoverageTimeLine> toLatestTimelines(List<LiveCoveragePosts> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<LiveCoverageTimeLine> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (LiveCoveragePosts liveCoveragePosts : list) {
            arrayList.add(new LiveCoverageTimeLine(liveCoveragePosts.getHeadline(), liveCoveragePosts.getTimestamp()));
        }
        // Newest first, at most three entries
        return CollectionsKt.take((Iterable) CollectionsKt.sortedWith(arrayList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // The arguments go in second-then-first, so the comparison runs on the reverse of
                // the listed order.
                return g20.a_2.d(((LiveCoverageTimeLine) second).getTimestamp(), ((LiveCoverageTimeLine) first).getTimestamp());
            }
        }), 3);
    }

    /**
     * A null section title becomes "" in both the title slot and the fourth slot of CarouselData.
     * Those two values come from separate reads of the same field. The carousel keeps only its
     * NewsStory items, and the more-items message is read from resources on each call.
     */
    public static final CarouselData toCarouselModel(SectionCarousal sectionCarousal, Context context, boolean formatFlag) {
        Intrinsics.checkNotNullParameter(sectionCarousal, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String title = sectionCarousal.getSection().title;
        String str = title == null ? "" : title;
        List<CarouselItem> cardItems = toCardItems(filterNewsStories(sectionCarousal.getItems()), sectionCarousal.getSection(), formatFlag);
        Section section = sectionCarousal.getSection();
        String title2 = sectionCarousal.getSection().title;
        String str2 = title2 == null ? "" : title2;
        String string = context.getString(R.string.carousal_more_item_message);
        Intrinsics.checkNotNull(string);
        return new CarouselData(str, cardItems, str2, string, section);
    }

    /**
     * Bit 2 of mask stands for the omitted formatFlag, which then defaults to true. Any formatFlag
     * the caller passed is overwritten when that bit is set.
     */
    public static CarouselData toCarouselModel$default(SectionCarousal sectionCarousal, Context context, boolean formatFlag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            formatFlag = true;
        }
        return toCarouselModel(sectionCarousal, context, formatFlag);
    }

    /**
     * Each call passes false with mask 2, so the default branch turns formatFlag back to true.
     * Every carousel built here therefore formats dates with true, and the result has one
     * CarouselData per input carousel, in the same order.
     */
    public static final List<CarouselData> toCarouselModels(List<SectionCarousal> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<CarouselData> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SectionCarousal sectionCarousal : list) {
            arrayList.add(toCarouselModel$default(sectionCarousal, context, false, 2, null));
        }
        return arrayList;
    }

    /**
     * Builds one CarouselItem per story, in input order. The item's position comes from the
     * story's index in this list, so filtering must happen before this call or positions will
     * shift. Every story needs a non-null primary section and a non-null byline, or the call
     * throws.
     */
    public static final List<CarouselItem> toCardItems(List<? extends NewsStory> list, Section section, boolean formatFlag) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(section, "section");
        ArrayList<CarouselItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            // This guard fires only when the int counter has wrapped past its maximum and turned
            // negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            NewsStory newsStory = (NewsStory) item;
            // getCardImage picks the image, preferring mid first. A story with no images, or an
            // image with a null link, gets "" as its link instead of null.
            Image cardImage = getCardImage(newsStory);
            String bylineText = null;
            String link;
            if (cardImage != null) {
                link = cardImage.getLink();
            } else {
                link = null;
            }
            String str = "";
            if (link == null) {
                link = "";
            } else {
                Intrinsics.checkNotNull(link);
            }
            String title = newsStory.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            String stripHtml = stripHtml(title);
            String caption = newsStory.getPrimarySection().getCaption();
            int commentsCount = newsStory.getCommentsCount();
            String dateUpdated = newsStory.getDateUpdated();
            if (dateUpdated != null) {
                Intrinsics.checkNotNull(dateUpdated);
                str = dateUpdated;
            }
            // A null update date goes to the formatter as "", not as null.
            String formatted = DateFormatter.format(str, SectionRow.DATE_FORMAT_INTERVAL, formatFlag);
            // index is the zero-based place in the list passed to this method. For example, the
            // third story gives index 2.
            StoryPosition storyPosition = new StoryPosition(section, index, newsStory);
            String kicker = newsStory.getKicker();
            String slideImageLink = hasAnimationSlide(newsStory) ? getSlideImageLink(newsStory) : null;
            String byline = newsStory.getByline();
            // A null byline throws at this point. An empty byline passes here and is handled by
            // the next check.
            Intrinsics.checkNotNull(byline);
            // When o_2.f0 accepts the byline, it is dropped and bylineText stays null. Otherwise a
            // byline of "staff reporter" becomes "By STAFF REPORTER", uppercased with the root
            // locale so the result does not depend on the device's language.
            if (o_2.f0(byline)) {
                byline = null;
            }
            if (byline != null) {
                String upperCase = byline.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                bylineText = "By " + upperCase;
            }
            arrayList.add(new CarouselItem(link, false, stripHtml, null, caption, commentsCount, formatted, null, kicker, storyPosition, false, false, null, false, false, null, null, slideImageLink, bylineText));
            index = nextIndex;
        }
        return arrayList;
    }

    /**
     * Keeps only NewsStory entries, in their original order, and returns a new list. Every other
     * Content subtype is dropped, and an empty input gives an empty list.
     */
    public static final List<NewsStory> filterNewsStories(List<? extends Content> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<NewsStory> arrayList = new ArrayList<>();
        for (Content content : list) {
            NewsStory newsStory = null;
            if (content instanceof NewsStory) {
                newsStory = (NewsStory) content;
            }
            if (newsStory != null) {
                arrayList.add(newsStory);
            }
        }
        return arrayList;
    }

    /**
     * Only NewsStory items with comments allowed are sent to the repository, as id-and-link pairs
     * in input order. The callback writes each returned count straight into the matching story
     * object in stories, so callers see new counts on the same objects they passed in. The
     * continuation is handed through unchanged.
     */
    public static final Object fetchCommentsCounts(CommentRepository repository, final List<? extends Content> stories, Continuation continuation) {
        ArrayList<NewsStory> newsStories = new ArrayList<>();
        for (Object item : stories) {
            if (item instanceof NewsStory) {
                newsStories.add((NewsStory) item);
            }
        }
        ArrayList<NewsStory> commentableStories = new ArrayList<>();
        for (NewsStory newsStory : newsStories) {
            if (newsStory.isCommentsAllowed()) {
                commentableStories.add(newsStory);
            }
        }
        // The pairs are built from commentableStories only. Stories with comments disabled are
        // never asked about and keep their current count.
        ArrayList idLinkPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commentableStories, 10));
        for (NewsStory newsStory : commentableStories) {
            idLinkPairs.add(y_2.a(newsStory.getId(), newsStory.getLink()));
        }
        // Its arity is one: invoke receives a single response, passes it to onResponse and returns
        // Unit.
        final class CommentsCountCallback extends Lambda implements q20.l_2 {
            CommentsCountCallback() {
                super(1);
            }

            public final void onResponse(CommentResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                if (response instanceof CommentCountSuccess) {
                    CommentCountSuccess success = (CommentCountSuccess) response;
                    Content match = null;
                    // The search runs over the full stories list, not just the commentable subset.
                    // The first id match wins, and Intrinsics.areEqual treats two null ids as
                    // equal.
                    for (Content content : stories) {
                        if (Intrinsics.areEqual(content.getId(), success.getId())) {
                            match = content;
                            break;
                        }
                    }
                    NewsStory newsStory = null;
                    if (match instanceof NewsStory) {
                        newsStory = (NewsStory) match;
                    }
                    // If the first item with that id is not a NewsStory, the response is ignored.
                    // No later item with the same id is checked.
                    if (newsStory == null) {
                        return;
                    }
                    newsStory.setCommentsCount(success.getCount());
                    return;
                }
                if (response instanceof CommentCountFailure) {
                    // A failure is only logged. The story keeps whatever count it had before.
                    n50.a_2.a.i("Failed to fetch comments count " + ((CommentCountFailure) response).getError());
                }
            }

            @Override
            public Object invoke(Object response) {
                onResponse((CommentResponse) response);
                return Unit.INSTANCE;
            }
        }
        Object result = repository.fetchCounts(idLinkPairs, new CommentsCountCallback(), continuation);
        // When the repository returns the same object as i20.b_2.f(), that object goes straight
        // back to the caller; any other result is replaced by Unit.INSTANCE.
        if (result == i20.b_2.f()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one FeaturedCarousalItemModel per NewsStory, in order, and skips all other content.
     * Each story must have a non-null id and title, or the call throws. Missing images, dates and
     * bylines become "", and a missing primary section or caption becomes null.
     */
    public static final List<FeaturedCarousalItemModel> toArticleListItems(List<? extends Content> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<NewsStory> arrayList = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof NewsStory) {
                arrayList.add((NewsStory) item);
            }
        }
        ArrayList<FeaturedCarousalItemModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (NewsStory newsStory : arrayList) {
            String id = newsStory.getId();
            Image largeImage = newsStory.getLargeImage();
            String nonEmptyByline = null;
            String link;
            if (largeImage != null) {
                link = largeImage.getLink();
            } else {
                link = null;
            }
            if (link == null) {
                link = "";
            } else {
                Intrinsics.checkNotNull(link);
            }
            int commentsCount = newsStory.getCommentsCount();
            String title = newsStory.getTitle();
            // Formatting here passes false, unlike the carousel path, which ends up with true. A
            // null result becomes "".
            String format = DateFormatter.format(newsStory.getDateUpdated(), SectionRow.DATE_FORMAT_INTERVAL, false);
            String str = format == null ? "" : format;
            String kicker = newsStory.getKicker();
            PrimarySection primarySection = newsStory.getPrimarySection();
            String caption;
            String upperCase;
            // This null-safe chain covers a missing primary section as well as a missing caption.
            // toCardItems and toHeaderModel do not guard the section this way.
            if (primarySection != null && (caption = primarySection.getCaption()) != null) {
                upperCase = caption.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            } else {
                upperCase = null;
            }
            long startTime = Clock.now();
            long defaultValue = o1_2.b.i();
            long endTime = Clock.now();
            String byline = newsStory.getByline();
            // Null and zero-length bylines both give "". Otherwise "staff reporter" becomes "By
            // STAFF REPORTER". The inner null test can never be true, because the string was just
            // built by concatenation.
            boolean bylineEmpty = byline == null || byline.length() == 0;
            if (!bylineEmpty) {
                nonEmptyByline = byline;
            }
            String bylineText;
            if (nonEmptyByline != null) {
                String upperByline = nonEmptyByline.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperByline, "toUpperCase(...)");
                bylineText = "By " + upperByline;
                if (bylineText == null) {
                    bylineText = "";
                }
            } else {
                bylineText = "";
            }
            // These checks run after all other fields have been read, so a null id or title throws
            // before anything is added to the list.
            Intrinsics.checkNotNull(id);
            Intrinsics.checkNotNull(title);
            arrayList2.add(new FeaturedCarousalItemModel(id, link, kicker, upperCase, title, bylineText, commentsCount, str, defaultValue, endTime, startTime, newsStory, false, null, null));
        }
        return arrayList2;
    }

    /**
     * The title, standfirst and byline must all be non-null, or this throws. The image is taken
     * from the large slot only, with no fallback to other sizes, and a missing large image gives
     * "".
     */
    public static final StoryData toHeaderModel(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        String caption = newsStory.getPrimarySection().getCaption();
        String title = newsStory.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String standFirst = newsStory.getStandFirst();
        Intrinsics.checkNotNullExpressionValue(standFirst, "getStandFirst(...)");
        String byline = newsStory.getByline();
        Intrinsics.checkNotNullExpressionValue(byline, "getByline(...)");
        NewsStory.ImageGroup imageGroup = newsStory.images;
        Image large;
        String link;
        if (imageGroup != null && (large = imageGroup.large) != null) {
            link = large.getLink();
        } else {
            link = null;
        }
        String imageLink = link == null ? "" : link;
        // The default path passes a null section path, so the kicker is only blanked when it is
        // empty. It is never compared against a section name here.
        String displayKicker = getDisplayKicker$default(newsStory, null, 1, null);
        boolean hasAnimation = hasAnimationSlide(newsStory);
        SlideImage animationSlide = getAnimationSlide(newsStory);
        String animationLink = animationSlide != null ? animationSlide.link : null;
        Animation animation = newsStory.getAnimation();
        // The animation height is set only when the story has an Animation object. That is checked
        // separately from whether any slide is marked "ANIMATION".
        Integer animationHeight = animation != null ? Integer.valueOf(animation.getHeight()) : null;
        return new StoryData(caption, title, standFirst, byline, imageLink, displayKicker, hasAnimation, animationLink, animationHeight, null, null);
    }

    /**
     * Unlike toHeaderModel, this passes a null title, standfirst or update date straight through.
     * The image comes from getLiveCoverageImage, which prefers large and then portrait. Timelines
     * are null when the story has no post list, and an empty post list gives an empty timeline
     * list.
     */
    public static final LiveCoverageContent toLiveCoverageContent(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        String caption = newsStory.getPrimarySection().getCaption();
        String title = newsStory.getTitle();
        String standFirst = newsStory.getStandFirst();
        Image liveCoverageImage = getLiveCoverageImage(newsStory);
        String link = liveCoverageImage != null ? liveCoverageImage.getLink() : null;
        String str = link == null ? "" : link;
        List<LiveCoveragePosts> liveCoveragePosts = newsStory.getLiveCoveragePosts();
        // At most the three newest posts become timelines.
        List<LiveCoverageTimeLine> latestTimelines = liveCoveragePosts != null ? toLatestTimelines(liveCoveragePosts) : null;
        Boolean commentsAllowed = Boolean.valueOf(newsStory.isCommentsAllowed());
        Integer commentsCount = Integer.valueOf(newsStory.getCommentsCount());
        String dateUpdated = newsStory.getDateUpdated();
        boolean hasAnimation = hasAnimationSlide(newsStory);
        SlideImage animationSlide = getAnimationSlide(newsStory);
        return new LiveCoverageContent(caption, title, standFirst, str, latestTimelines, commentsAllowed, commentsCount, dateUpdated, hasAnimation, animationSlide != null ? animationSlide.link : null);
    }

    public static final VideoHeroUiModel toCardModel(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        // A new mapper is built on every call, so no state carries over between cards.
        return new VideoHeroMapper(new StoryDependencies()).map(newsStory);
    }

    /**
     * Returns the link of the first slide found by getAnimationSlide, or null when no slide is
     * marked "ANIMATION".
     */
    public static final String getSlideImageLink(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        SlideImage animationSlide = getAnimationSlide(newsStory);
        if (animationSlide != null) {
            return animationSlide.link;
        }
        return null;
    }

    /**
     * Every index-of helper below follows this pattern: it finds the first row that fits, then
     * returns that row's position, or -1 when nothing fits. The returned position is only reliable
     * when the list holds no null entries, because a null found value is also looked up with
     * indexOf.
     */
    public static final int indexOfFirstBannerItem(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArticleRow found = null;
        for (ArticleRow row : list) {
            if (row instanceof ImageBannerRow) {
                found = row;
                break;
            }
        }
        // indexOf matches by equals(), so it returns the first row equal to the found one, which
        // may sit before it if two rows compare equal.
        return CollectionsKt.indexOf(list, found);
    }

    /**
     * Tries the image slots in the order mid, large, primary, wide, thumb, square, portrait, and
     * returns the first one that is not null. Returns null when the story has no image group or
     * every slot is empty.
     */
    public static final Image getCardImage(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        NewsStory.ImageGroup imageGroup = newsStory.images;
        Image image;
        if (imageGroup != null) {
            image = imageGroup.mid;
            if (image == null) {
                image = imageGroup.large;
                if (image == null) {
                    image = imageGroup.primary;
                    if (image == null) {
                        image = imageGroup.wide;
                        if (image == null) {
                            image = imageGroup.thumb;
                            if (image == null) {
                                image = imageGroup.square;
                                if (image == null) {
                                    image = imageGroup.portrait;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            image = null;
        }
        return image;
    }

    /**
     * Bit 1 of mask stands for the omitted section path, which then defaults to null.
     */
    public static String getDisplayKicker$default(NewsStory newsStory, String str, int mask, Object marker) {
        if ((mask & 1) != 0) {
            str = null;
        }
        return getDisplayKicker(newsStory, str);
    }

    /**
     * Gives the kicker text to show above a story. Promo stories always get "SPONSORED CONTENT".
     * An empty kicker gives "". The four special kickers come back in their listed spelling. A
     * kicker equal to the last segment of str, ignoring case, is hidden. Any other kicker is
     * returned as is.
     */
    public static final String getDisplayKicker(NewsStory newsStory, String str) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        // The promo check runs first, so a promo story gets its label even when its kicker is null
        // or empty.
        if (isPromoStory(newsStory)) {
            return "SPONSORED CONTENT";
        }
        List specialKickers = CollectionsKt.listOf(new String[]{"Margin Call", "Exclusive", "Reader Comments", "Live Blog"});
        List parts;
        String lastPart;
        // lastPart is the final element of the list that o_2.E0 builds from str with "/". A null
        // str, or an empty list, leaves lastPart null.
        if (str != null && (parts = o_2.E0(str, new String[]{"/"}, false, 0, 6, null)) != null) {
            lastPart = (String) CollectionsKt.lastOrNull(parts);
        } else {
            lastPart = null;
        }
        String kicker = newsStory.getKicker();
        // A null kicker, or one that o_2.f0 accepts, returns "" before any other comparison is
        // made.
        if (kicker == null || o_2.f0(kicker)) {
            return "";
        }
        Object match = null;
        // The candidates are checked in listed order, and o_2.w is called with the flag true. The
        // first candidate that matches is returned in the list's own spelling, not the story's.
        for (Object candidate : specialKickers) {
            if (o_2.w((String) candidate, kicker, true)) {
                match = candidate;
                break;
            }
        }
        if (match != null) {
            return (String) match;
        }
        String lowerCase = newsStory.getKicker().toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerLastPart = null;
        if (lastPart != null) {
            lowerLastPart = lastPart.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerLastPart, "toLowerCase(...)");
        }
        // Both sides are lowercased with the root locale before the comparison. For example, with
        // str "news/sport" and kicker "Sport", the last part "sport" matches and the kicker is
        // hidden. If lastPart is null it can never equal the non-empty lowercased kicker.
        if (Intrinsics.areEqual(lowerCase, lowerLastPart)) {
            return "";
        }
        return newsStory.getKicker().toString();
    }

    /**
     * Uses the same null-slot fallback as getCardImage but in a different order: large, portrait,
     * primary, wide, thumb, square, mid.
     */
    public static final Image getLiveCoverageImage(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        NewsStory.ImageGroup imageGroup = newsStory.images;
        Image image;
        if (imageGroup != null) {
            image = imageGroup.large;
            if (image == null) {
                image = imageGroup.portrait;
                if (image == null) {
                    image = imageGroup.primary;
                    if (image == null) {
                        image = imageGroup.wide;
                        if (image == null) {
                            image = imageGroup.thumb;
                            if (image == null) {
                                image = imageGroup.square;
                                if (image == null) {
                                    image = imageGroup.mid;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            image = null;
        }
        return image;
    }

    /**
     * True only when a live-coverage status exists, is enabled, and has a version exactly equal to
     * 2. A null version, or any other number, gives false.
     */
    public static final boolean isLiveCoverageV2(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        LiveCoverageStatus liveCoverage = newsStory.getLiveCoverage();
        boolean isV2 = false;
        if (liveCoverage != null && liveCoverage.isEnabled()) {
            Integer version = liveCoverage.getVersion();
            if (version != null && version.intValue() == 2) {
                isV2 = true;
            }
        }
        return isV2;
    }

    /**
     * Uses the story's equals(), so it returns the first equal entry's position, or -1.
     */
    public static final int indexOfStory(List<? extends NewsStory> list, NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        return list.indexOf(newsStory);
    }

    /**
     * Compares ids with Intrinsics.areEqual and does not stop at the first hit. With duplicates,
     * the last matching index is returned. For example, ids [a, b, a] searched for a give 2. Two
     * null ids count as equal.
     */
    public static final int indexOfStoryById(List<? extends NewsStory> list, NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        int result = -1;
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(((NewsStory) item).getId(), newsStory.getId())) {
                result = index;
            }
            index = nextIndex;
        }
        return result;
    }

    /**
     * Matches on the row's component type, not its class. The same is true for the cost-of-living,
     * featured, featured-gallery and recipe lookups below.
     */
    public static final int indexOfCarousel(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArticleRow found = null;
        for (ArticleRow row : list) {
            if (row.getType() == ArticleRow.ComponentType.APP_CONFIG_CAROUSEL) {
                found = row;
                break;
            }
        }
        return CollectionsKt.indexOf(list, found);
    }

    public static final int indexOfCostOfLivingCarousel(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArticleRow found = null;
        for (ArticleRow row : list) {
            if (row.getType() == ArticleRow.ComponentType.APP_CONFIG_CAROUSEL_COST_LIVING) {
                found = row;
                break;
            }
        }
        return CollectionsKt.indexOf(list, found);
    }

    /**
     * Matches by class, so subclasses of DttvCarouselRow count as well.
     */
    public static final int indexOfFirstDttvCarousel(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArticleRow found = null;
        for (ArticleRow row : list) {
            if (row instanceof DttvCarouselRow) {
                found = row;
                break;
            }
        }
        return CollectionsKt.indexOf(list, found);
    }

    public static final int indexOfFeaturedCarousel(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArticleRow found = null;
        for (ArticleRow row : list) {
            if (row.getType() == ArticleRow.ComponentType.APP_CONFIG_FEATURED_CAROUSEL) {
                found = row;
                break;
            }
        }
        return CollectionsKt.indexOf(list, found);
    }

    public static final int indexOfFirstNewsCarouselItem(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArticleRow found = null;
        for (ArticleRow row : list) {
            if (row instanceof NewsCarouselItem) {
                found = row;
                break;
            }
        }
        return CollectionsKt.indexOf(list, found);
    }

    public static final int indexOfFirstFeaturedGalleryCarousel(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArticleRow found = null;
        for (ArticleRow row : list) {
            if (row.getType() == ArticleRow.ComponentType.TASTE_FEATURED_GALLERY_CAROUSEL) {
                found = row;
                break;
            }
        }
        return CollectionsKt.indexOf(list, found);
    }

    public static final int indexOfFirstRecipeCarousel(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArticleRow found = null;
        for (ArticleRow row : list) {
            if (row.getType() == ArticleRow.ComponentType.TASTE_TRENDING_RECIPE_CAROUSEL) {
                found = row;
                break;
            }
        }
        return CollectionsKt.indexOf(list, found);
    }

    public static final int indexOfFirstTrendingTopics(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArticleRow found = null;
        for (ArticleRow row : list) {
            if (row instanceof RowTrendingTopics) {
                found = row;
                break;
            }
        }
        return CollectionsKt.indexOf(list, found);
    }

    /**
     * Searches slideImages43, then slideImages, then slideImages916, and returns the first slide
     * whose contentType is exactly "ANIMATION". A list that is null is skipped. Each slide must be
     * non-null, because its contentType is read directly.
     */
    public static final SlideImage getAnimationSlide(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        List<SlideImage> slideImages43 = newsStory.getSlideImages43();
        if (slideImages43 != null) {
            for (SlideImage slideImage : slideImages43) {
                if (Intrinsics.areEqual(slideImage.contentType, "ANIMATION")) {
                    return slideImage;
                }
            }
        }
        List<SlideImage> slideImages = newsStory.getSlideImages();
        if (slideImages != null) {
            for (SlideImage slideImage : slideImages) {
                if (Intrinsics.areEqual(slideImage.contentType, "ANIMATION")) {
                    return slideImage;
                }
            }
        }
        List<SlideImage> slideImages916 = newsStory.getSlideImages916();
        if (slideImages916 != null) {
            for (SlideImage slideImage : slideImages916) {
                if (Intrinsics.areEqual(slideImage.contentType, "ANIMATION")) {
                    return slideImage;
                }
            }
            return null;
        }
        return null;
    }

    public static final int indexOfNullItem(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // No row matches, so this looks up a null entry
        for (ArticleRow row : list) {
        }
        // Returns the position of the first null entry, or -1 when the list holds none.
        return CollectionsKt.indexOf(list, null);
    }

    public static final int indexOfFirstWeatherStrap(List<? extends ArticleRow> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArticleRow found = null;
        for (ArticleRow row : list) {
            if (row instanceof WeatherStrapRow) {
                found = row;
                break;
            }
        }
        return CollectionsKt.indexOf(list, found);
    }

    /**
     * The first pattern is the quoted form, such as width="640", and the order matters. After the
     * first pass turns it into width=100%, the second pattern cannot match that text again:
     * however many digits it takes, the next character is a digit or %, which its lookahead
     * rejects.
     */
    public static final String removeFixedWidths(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String replaced = new z20.k_2("width=\"[0-9]*\"").f(str, "width=100%");
        // This catches the unquoted form, so width=640 becomes width=100%. A value such as
        // width=50% is left alone because the lookahead forbids a following %.
        return new z20.k_2("width=[0-9]*(?![0-9%])").f(replaced, "width=100%");
    }

    /**
     * Checks the same three lists in the same order as getAnimationSlide. It returns true exactly
     * when that method would return a slide.
     */
    public static final boolean hasAnimationSlide(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        List<SlideImage> slideImages43 = newsStory.getSlideImages43();
        if (slideImages43 != null) {
            for (SlideImage slideImage : slideImages43) {
                if (Intrinsics.areEqual(slideImage.contentType, "ANIMATION")) {
                    return true;
                }
            }
        }
        List<SlideImage> slideImages = newsStory.getSlideImages();
        if (slideImages != null) {
            for (SlideImage slideImage : slideImages) {
                if (Intrinsics.areEqual(slideImage.contentType, "ANIMATION")) {
                    return true;
                }
            }
        }
        List<SlideImage> slideImages916 = newsStory.getSlideImages916();
        if (slideImages916 != null) {
            for (SlideImage slideImage : slideImages916) {
                if (Intrinsics.areEqual(slideImage.contentType, "ANIMATION")) {
                    return true;
                }
            }
        }
        return false;
    }
}
