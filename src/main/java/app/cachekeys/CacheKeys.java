/*
 * Builds lowercase, pipe-separated cache keys from a masthead, a route and a content type, and
 * turns a TrackingPages record into the nested ElvoBex payload wrapped in one of three XdmEvent
 * types. Most key builders pass the route through segmentAt, which runs it through
 * MapUtils.normalizePath, turns slashes into pipes, splits, and lowercases the chosen segment.
 * Each payload entry point goes through buildDefaultContent, which merges the pages with the
 * defaults held by VideoConfig2 and then hands the merged record to the private mappers for
 * article, device, account, web, site and media data. The only field is the singleton, so the
 * methods can be called in any order.
 */
package app.cachekeys;

import android.content.Context;
import android.os.Build;

import tracking.ContentType;
import tracking.ContentTypeRule;
import tracking.LoginType;
import tracking.TrackingPages;

import elvobex.ElvoBex;
import elvobex.XdmData;
import elvobex.ArticleAuthor;
import elvobex.ArticleCategory;
import elvobex.ArticleCount;
import elvobex.ArticleDates;
import elvobex.ArticleDetails;
import elvobex.ArticleInfo;
import elvobex.ArticleOrigin;
import elvobex.ArticleSection;
import elvobex.ArticleSeo;
import elvobex.ArticleTag;
import elvobex.ArticleTheme;
import elvobex.ArticleTracking;
import elvobex.CollectionInfo;
import elvobex.ContentId;
import elvobex.CustomData;
import elvobex.CustomInfo;
import elvobex.Device;
import elvobex.DeviceCustomData;
import elvobex.LinkDetails;
import elvobex.MediaCollection;
import elvobex.MediaDetails;
import elvobex.PageCategory;
import elvobex.PageMeta;
import elvobex.PageMetrics;
import elvobex.PageSection;
import elvobex.SiteKnowledge;
import elvobex.TypeInfo;
import elvobex.UserAccount;
import elvobex.UserAccountCustomData;
import elvobex.Web;
import elvobex.WebInteraction;
import elvobex.WebInteractionCustomData;
import elvobex.WebPageDetails;

import xdm.XdmEvent;

import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stateless singleton that builds pipe-separated cache keys and maps TrackingPages fields into the
 * ElvoBex event payload. It holds no mutable state, so one shared instance serves every caller.
 */
public final class CacheKeys {
    /**
     * Shared instance; buildContentKey and parseSectionMap reach segmentAt and escapeDashes
     * through this field rather than through this.
     */
    public static final CacheKeys instance = new CacheKeys();

    /**
     * Private so that the static instance is the only object ever created.
     */
    private CacheKeys() {
    }

    /**
     * Returns the text before the first dot, so "a.b.c" gives "a", and a host with no dot comes
     * back whole; a null or empty host gives null.
     */
    public final String buildFirstSegment(String host) {
        List<String> parts;
        return (host == null || host.length() == 0 || (parts = StringsKt.split(host, new String[]{"."}, false, 0)) == null) ? null : parts.get(0);
    }

    /**
     * Assembles the article block from many small mappers, passed by position, so the argument
     * order must match the CustomData constructor. The content type is reduced to its value string
     * and both section names are lowercased with Locale.ROOT, so results do not depend on the
     * device locale.
     */
    private final CustomData mapArticle(TrackingPages pages) {
        ContentType contentType = pages.getContentType();
        String primarySection = pages.getPrimarySection();
        String secondarySection = pages.getSecondarySection();
        return new CustomData(mapByline(pages), new ContentId(pages.getContentId()), new TypeInfo(contentType != null ? contentType.getValue() : null), mapAuthor(pages), new ArticleDetails(pages.getArticleId(), pages.getArticleTitle()), new ArticleDates(pages.getPublishedDate(), pages.getUpdatedDate()), mapOrigin(pages), new ArticleSection(primarySection != null ? primarySection.toLowerCase(Locale.ROOT) : null, secondarySection != null ? secondarySection.toLowerCase(Locale.ROOT) : null), mapPublication(pages), new CollectionInfo(pages.getCollectionId(), pages.getCollectionName(), pages.getCollectionType()), mapLocation(pages), mapSource(pages), mapWrapper(pages), mapCount(pages), mapTheme(pages), mapOrigin2(pages), MapUtils.getBuildVersion(), new ArticleTag(pages.getTag()));
    }

    /**
     * Copies twelve media fields straight from the pages; the thirteenth slot, which mapWrapper
     * fills with the media source, is passed here as null.
     */
    private final MediaDetails mapBasicInfo(TrackingPages pages) {
        return new MediaDetails(pages.getMediaId(), pages.getMediaTitle(), pages.getMediaCategory(), pages.getMediaAccount(), pages.getPlayerName(), pages.getMediaFormat(), pages.getMediaLength(), pages.getName(), pages.getMediaPlaylist(), pages.getMediaPosition(), pages.getMediaChannel(), pages.getMediaUrl(), null, 4096, null);
    }

    /**
     * The page number is turned into text while the page index stays an Integer. The page name is
     * lowercased and then trimmed, so " Home " becomes "home", while the site name is only
     * lowercased.
     */
    private final SiteKnowledge mapSection(TrackingPages pages) {
        String pageName;
        String lowerSiteName;
        String siteName;
        Integer pageNumber = pages.getPageNumber();
        String pageNumberText = pageNumber != null ? String.valueOf(pageNumber) : null;
        String pageTitle = pages.getPageTitle();
        String pageType = pages.getPageType();
        String pageTemplate = pages.getPageTemplate();
        Integer pageIndex = pages.getPageIndex();
        String pageLayout = pages.getPageLayout();
        String pageTheme = pages.getPageTheme();
        String pageVariant = pages.getPageVariant();
        PageMetrics pageMetrics = new PageMetrics(pageNumberText, pageTitle, pageType, pageTemplate, pageIndex, pageLayout, pageTheme, pageVariant);
        String rawPageName = pages.getPageName();
        if (rawPageName != null) {
            pageName = StringsKt.trim((CharSequence) rawPageName.toLowerCase(Locale.ROOT)).toString();
        } else {
            pageName = null;
        }
        PageMeta pageMeta = new PageMeta(pageMetrics, pageName);
        String rawSiteName = pages.getSiteName();
        if (rawSiteName == null || (lowerSiteName = rawSiteName.toLowerCase(Locale.ROOT)) == null) {
            siteName = null;
        } else {
            siteName = lowerSiteName;
        }
        return new SiteKnowledge(pageMeta, siteName);
    }

    /**
     * The logged-in flag goes both into UserAccount and into its custom data. An empty think id is
     * sent as null, so empty and absent ids look the same downstream.
     */
    private final UserAccount mapFlags(TrackingPages pages) {
        String loginTypeValue;
        boolean loggedIn = pages.isLoggedIn();
        LoginType loginType = pages.getLoginType();
        if (loginType == null) {
            loginTypeValue = null;
        } else {
            loginTypeValue = loginType.getValue();
        }
        Integer userTier = pages.getUserTier();
        String thinkId = pages.getThinkId();
        UserAccountCustomData userAccountCustomData = new UserAccountCustomData((thinkId == null || thinkId.length() == 0) ? null : pages.getThinkId(), pages.isLoggedIn(), pages.isSubscriber(), pages.getSubscriptionType(), pages.getSubscriptionStatus(), pages.getAccountType(), pages.getUserId(), pages.getUserType());
        return new UserAccount(loginTypeValue, userTier, loggedIn, userAccountCustomData);
    }

    /**
     * Combines page details, which are always present, with an interaction block that may be null.
     */
    private final Web mapSections(TrackingPages pages) {
        return new Web(mapLink(pages), mapCategory(pages));
    }

    /**
     * An interaction is reported only when a link name exists; the interaction type itself is not
     * checked, so it may be null inside a non-null block.
     */
    private final WebInteraction mapCategory(TrackingPages pages) {
        if (pages.getLinkName() != null) {
            return new WebInteraction(pages.getInteractionType(), new WebInteractionCustomData(new LinkDetails(pages.getLinkName(), pages.getLinkPosition())));
        }
        return null;
    }

    /**
     * Only the category name is lowercased; the page view name, section name, category id and
     * section path pass through unchanged.
     */
    private final WebPageDetails mapLink(TrackingPages pages) {
        String categoryName;
        String rawCategoryName = pages.getCategoryName();
        if (rawCategoryName != null) {
            categoryName = rawCategoryName.toLowerCase(Locale.ROOT);
        } else {
            categoryName = null;
        }
        return new WebPageDetails(pages.getPageViewName(), new PageSection(pages.getSectionName(), new PageCategory(categoryName, pages.getCategoryId()), pages.getSectionPath()));
    }

    /**
     * The first alternative matches a dash with no backslash before it, the second matches a
     * backslash-dash and captures the dash. So "asia-pacific" becomes "asia pacific" and
     * "covid\-19" becomes "covid-19". A new Regex is built on every call.
     */
    private final String escapeDashes(String text) {
        return new Regex("(?<!\\\\)-|\\\\(-)").replace(text, DashReplacer.INSTANCE);
    }

    /**
     * An empty brand is sent as null, and the host prefix is the first dot-separated label of the
     * host name, through buildFirstSegment.
     */
    private final ArticleInfo mapPublication(TrackingPages pages) {
        String publicationName = pages.getPublicationName();
        String publicationId = pages.getPublicationId();
        String brand = pages.getBrand();
        if (brand == null || brand.length() == 0) {
            brand = null;
        }
        String hostPrefix = buildFirstSegment(pages.getHostName());
        ContentTypeRule contentTypeRule = pages.getContentTypeRule();
        return new ArticleInfo(brand, hostPrefix, publicationName, contentTypeRule != null ? contentTypeRule.getValue() : null, publicationId, pages.getPublicationDate(), pages.getPublicationType(), pages.getPublicationSource());
    }

    /**
     * Needs a Context because the device name and the display info are read through MapUtils; the
     * model string comes from Build.MODEL.
     */
    private final Device mapDevice(TrackingPages pages, Context context) {
        return new Device(Build.MODEL, MapUtils.getDeviceName(context), new DeviceCustomData(pages.getDeviceId(), MapUtils.formatDisplayInfo(MapUtils.getDisplayInfo(context))));
    }

    /**
     * Wraps the media details from mapBasicInfo in a collection; it is never null.
     */
    private final MediaCollection mapTracking(TrackingPages pages) {
        return new MediaCollection(mapBasicInfo(pages));
    }

    /**
     * Produces media details whose only set field is the media source, used inside the article
     * block rather than the media collection.
     */
    private final MediaDetails mapWrapper(TrackingPages pages) {
        return new MediaDetails(null, null, null, null, null, null, null, null, null, null, null, null, pages.getMediaSource(), 4095, null);
    }

    /**
     * Copies the four origin fields as given; the result is never null, even when every field is.
     */
    public final ArticleOrigin mapOrigin(TrackingPages pages) {
        return new ArticleOrigin(pages.getOriginSource(), pages.getOriginMedium(), pages.getOriginCampaign(), pages.getOriginContent());
    }

    /**
     * Keywords and category are lowercased and an empty canonical URL becomes null. Both return
     * paths build the same object; when the author is absent it goes through as null.
     */
    public final ArticleSeo mapAuthor(TrackingPages pages) {
        String seoTitle = pages.getSeoTitle();
        String seoKeywords = pages.getSeoKeywords();
        String seoAuthor = null;
        String lowerKeywords = seoKeywords != null ? seoKeywords.toLowerCase(Locale.ROOT) : null;
        String seoDescription = pages.getSeoDescription();
        String seoUrl = pages.getSeoUrl();
        String seoCategory = pages.getSeoCategory();
        String lowerCategory = seoCategory != null ? seoCategory.toLowerCase(Locale.ROOT) : null;
        String seoCanonical = pages.getSeoCanonical();
        if (seoCanonical == null || seoCanonical.length() == 0) {
            seoCanonical = null;
        }
        String rawAuthor = pages.getSeoAuthor();
        if (rawAuthor == null) {
            return new ArticleSeo(seoTitle, lowerKeywords, seoDescription, seoUrl, lowerCategory, seoCanonical, seoAuthor);
        }
        seoAuthor = rawAuthor;
        return new ArticleSeo(seoTitle, lowerKeywords, seoDescription, seoUrl, lowerCategory, seoCanonical, seoAuthor);
    }

    /**
     * An empty player name is sent as null; masthead, platform, app version and byline are copied
     * unchanged.
     */
    public final CustomInfo mapByline(TrackingPages pages) {
        String masthead = pages.getMasthead();
        String platform = pages.getPlatform();
        String appVersion = pages.getAppVersion();
        String byline = pages.getByline();
        CharSequence playerName = pages.getPlayerName();
        return new CustomInfo(masthead, platform, appVersion, byline, playerName == null || playerName.length() == 0 ? null : pages.getPlayerName());
    }

    /**
     * The word count is narrowed with intValue, so a fractional value such as 812.7 becomes 812; a
     * missing count gives a null block.
     */
    public final ArticleCount mapCount(TrackingPages pages) {
        Number wordCount = pages.getWordCount();
        if (wordCount != null) {
            return new ArticleCount(wordCount.intValue());
        }
        return null;
    }

    public final ArticleAuthor mapLocation(TrackingPages pages) {
        return new ArticleAuthor(pages.getAuthorName());
    }

    /**
     * Returns null rather than an empty block when there is no tracking code; mapTheme and
     * mapOrigin2 below follow the same pattern.
     */
    public final ArticleTracking mapSource(TrackingPages pages) {
        String trackingCode = pages.getTrackingCode();
        if (trackingCode != null) {
            return new ArticleTracking(trackingCode);
        }
        return null;
    }

    public final ArticleCategory mapTheme(TrackingPages pages) {
        String category = pages.getCategory();
        if (category != null) {
            return new ArticleCategory(category);
        }
        return null;
    }

    public final ArticleTheme mapOrigin2(TrackingPages pages) {
        String theme = pages.getTheme();
        if (theme != null) {
            return new ArticleTheme(theme);
        }
        return null;
    }

    /** Turns an unescaped dash into a space and an escaped dash ("\-") into a plain dash. */
    static final class DashReplacer extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {
        /**
         * Holds no state, so this one object serves every escapeDashes call.
         */
        public static final DashReplacer INSTANCE = new DashReplacer();

        /**
         * Declares an arity of one, matching the single MatchResult argument.
         */
        DashReplacer() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final CharSequence invoke(MatchResult matchResult) {
            // Group 1 only takes part in the backslash-dash alternative; when the bare-dash
            // alternative matched, its group value is the empty string, so escaped stays false and
            // a space is returned.
            boolean escaped;
            String group = (String) CollectionsKt.getOrNull(matchResult.getGroupValues(), 1);
            if (group == null || group.length() <= 0) {
                escaped = false;
            } else {
                escaped = true;
            }
            return escaped ? matchResult.getGroupValues().get(1) : " ";
        }
    }

    /**
     * A null route is treated as empty and only its first segment is kept. The suffix is added
     * with its own pipe only when non-null, and the whole key, masthead included, is lowercased:
     * first segment sport, masthead Herald, type Article and suffix Live give
     * "herald|sport|article|live".
     */
    public final String buildContentKey(String masthead, String route, String contentType, String suffix) {
        String suffixPart;
        if (route == null) {
            route = "";
        }
        String segmentAt = instance.segmentAt(route, 0);
        if (suffix != null) {
            suffixPart = "|" + suffix;
        } else {
            suffixPart = "";
        }
        String lowerCase = (masthead + "|" + segmentAt + "|" + contentType + suffixPart).toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /**
     * Bit 8 in the mask marks the fourth argument as left out, so the suffix falls back to null
     * before delegating.
     */
    public static /* synthetic */ String buildContentKey$default(CacheKeys cacheKeys, String masthead, String route, String contentType, String suffix, int mask, Object marker) {
        if ((mask & 8) != 0) {
            suffix = null;
        }
        return cacheKeys.buildContentKey(masthead, route, contentType, suffix);
    }

    /**
     * Only the route segment is lowercased here; the masthead keeps its case and the key always
     * ends in the fixed breach_screen tag.
     */
    public final String buildBreachKey(String masterHead, String route, String extra) {
        if (route == null) {
            route = "";
        }
        return masterHead + "|" + segmentAt(route, 0) + "|breach_screen";
    }

    /**
     * The content type is first collapsed by resolveNewsStoryType, then the key is built from four
     * pipe-separated parts. The suffix is lowercased but the masthead is not, and the whole key is
     * not lowercased afterward, unlike buildContentKey.
     */
    public final String buildScreenKey(String masterHead, String route, String contentType, boolean hasVideo, boolean hasEdtool, boolean hasComment, String suffix) {
        String lowerSuffix;
        String resolveNewsStoryType = resolveNewsStoryType(contentType, hasVideo, hasEdtool, hasComment);
        if (route == null) {
            route = "";
        }
        String segmentAt = segmentAt(route, 0);
        if (suffix != null) {
            lowerSuffix = suffix.toLowerCase(Locale.ROOT);
        } else {
            lowerSuffix = null;
        }
        return masterHead + "|" + segmentAt + "|" + resolveNewsStoryType + "|" + lowerSuffix;
    }

    public final String buildCommentKey(String masterHead, String route, String suffix) {
        String nonEmptySuffix;
        if (route == null) {
            route = "";
        }
        String segmentAt = segmentAt(route, 0);
        // XOR with true negates the test, so only a non-empty suffix is kept; null and "" both
        // drop the trailing part.
        if ((suffix == null || suffix.length() == 0) ^ true) {
            nonEmptySuffix = suffix;
        } else {
            nonEmptySuffix = null;
        }
        String suffixPart = "";
        if (nonEmptySuffix != null) {
            String joined = "|" + nonEmptySuffix;
            if (joined != null) {
                suffixPart = joined;
            }
        }
        // The key is lowercased as a whole, so a suffix of "Top" yields "...|comment|top".
        String lowerCase = (masterHead + "|" + segmentAt + "|comment" + suffixPart).toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /**
     * Joins the values as given, with no route normalization and no lowercasing.
     */
    public final String buildAudioKey(String masterHead, String audioSection, String audioSlug) {
        return masterHead + "|audio|" + audioSection + "|" + audioSlug;
    }

    public final String buildAudioIndexKey(String masterHead, String slugName) {
        return masterHead + "|audio|index|" + slugName;
    }

    /**
     * Only the slug is reduced to its first segment and lowercased; the masthead and section are
     * used verbatim.
     */
    public final String buildSectionIndexKey(String masterHead, String slugName, String section) {
        return masterHead + "|" + section + "|index|" + segmentAt(slugName, 0);
    }

    /**
     * Flags matter only when the lowercased type equals news_story; any other type is returned
     * lowercased and null becomes "". The checks run from most to least specific, and hasComment
     * counts only when all three flags are set: video with comment but no edtool gives
     * "video+story", and comment alone gives "story".
     */
    public final String resolveNewsStoryType(String contentType, boolean hasVideo, boolean hasEdtool, boolean hasComment) {
        String lowerType;
        if (contentType != null) {
            lowerType = contentType.toLowerCase(Locale.ROOT);
        } else {
            lowerType = null;
        }
        if (lowerType == null) {
            lowerType = "";
        }
        if (Intrinsics.areEqual(lowerType, "news_story")) {
            if (hasVideo && hasEdtool && hasComment) {
                return "video+comment+edtool+story";
            }
            if (hasVideo && hasEdtool) {
                return "video+edtool+story";
            }
            if (hasVideo) {
                return "video+story";
            }
            if (hasEdtool) {
                return "edtool+story";
            }
            return "story";
        }
        return lowerType;
    }

    /**
     * Same shape as buildContentKey, but a null route is not replaced by an empty string here; it
     * is handed to segmentAt as given. A null suffix leaves the key with three parts.
     */
    public final String buildRouteKey(String masthead, String route, String contentType, String suffix) {
        String suffixPart;
        String segmentAt = segmentAt(route, 0);
        if (suffix != null) {
            suffixPart = "|" + suffix;
        } else {
            suffixPart = null;
        }
        if (suffixPart == null) {
            suffixPart = "";
        }
        String lowerCase = (masthead + "|" + segmentAt + "|" + contentType + suffixPart).toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /**
     * As with buildContentKey$default, bit 8 means the suffix was left out and becomes null.
     */
    public static /* synthetic */ String buildRouteKey$default(CacheKeys cacheKeys, String masthead, String route, String contentType, String suffix, int mask, Object marker) {
        if ((mask & 8) != 0) {
            suffix = null;
        }
        return cacheKeys.buildRouteKey(masthead, route, contentType, suffix);
    }

    /**
     * Splits a normalized path on both slashes and pipes, since pipes are first turned into
     * slashes, and maps up to five leading segments to the keys section through section5. Segments
     * beyond the fifth are ignored, and a null path gives an empty map.
     */
    public final Map<String, String> parseSectionMap(String path) {
        String normalized;
        String joined;
        List<String> parts;
        String[] segments = null;
        if (path != null) {
            normalized = MapUtils.normalizePath(path);
        } else {
            normalized = null;
        }
        if (normalized != null) {
            joined = StringsKt.replace(normalized, "|", "/", false);
        } else {
            joined = null;
        }
        if (joined != null && (parts = StringsKt.split(joined, new String[]{"/"}, false, 0)) != null) {
            segments = parts.toArray(new String[0]);
        }
        if (segments == null) {
            segments = new String[0];
        }
        String section = ArraysKt.getOrNull(segments, 0);
        String section2 = ArraysKt.getOrNull(segments, 1);
        String section3 = ArraysKt.getOrNull(segments, 2);
        String section4 = ArraysKt.getOrNull(segments, 3);
        String section5 = ArraysKt.getOrNull(segments, 4);
        // A blank segment is skipped without shifting the later ones, so "news//local" yields
        // section=news and section3=local with no section2. Each kept value has its dashes
        // rewritten by escapeDashes, and the map keeps insertion order.
        return MapsKt.toMap(CollectionsKt.listOfNotNull(section != null && !StringsKt.isBlank(section) ? TuplesKt.to("section", instance.escapeDashes(section)) : null, section2 != null && !StringsKt.isBlank(section2) ? TuplesKt.to("section2", instance.escapeDashes(section2)) : null, section3 != null && !StringsKt.isBlank(section3) ? TuplesKt.to("section3", instance.escapeDashes(section3)) : null, section4 != null && !StringsKt.isBlank(section4) ? TuplesKt.to("section4", instance.escapeDashes(section4)) : null, section5 != null && !StringsKt.isBlank(section5) ? TuplesKt.to("section5", instance.escapeDashes(section5)) : null));
    }

    /**
     * Slashes become pipes before splitting, so either separator divides segments. An index past
     * the last segment returns null instead of throwing.
     */
    public final String segmentAt(String route, int index) {
        String lowerCase;
        String joined = StringsKt.replace(MapUtils.normalizePath(route), "/", "|", false);
        List<String> parts = StringsKt.split(joined, new String[]{"|"}, false, 0);
        String segment = ArraysKt.getOrNull(parts.toArray(new String[0]), index);
        if (segment != null) {
            lowerCase = segment.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        return lowerCase;
    }

    /**
     * Unlike the other builders, the route is used whole rather than cut to a segment, and the
     * full key is lowercased.
     */
    public final String buildIndexKey(String masthead, String route, String index) {
        String lowerCase = (masthead + "|" + route + "|" + index).toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /**
     * Wraps the shared payload in the first event type; buildInteractionPayload and
     * buildStatePayload differ only in the wrapper.
     */
    public final XdmEvent.First buildScreenPayload(TrackingPages pages, Context context) {
        return new XdmEvent.First(new XdmData(buildDefaultContent(pages, context)));
    }

    public final ElvoBex buildDefaultContent(TrackingPages pages, Context context) {
        // The defaults are read on every call, so changes to them show up in the next payload.
        TrackingPages defaults = VideoConfig2.Companion.getTrackingPages();
        // Copies the given pages, taking the shared user and device fields from the defaults.
        TrackingPages merged = pages.withSharedFields(defaults);
        // Every mapper reads the merged record, never the original pages, so the shared defaults
        // reach every block of the payload.
        CustomData mapArticle = mapArticle(merged);
        String eventType = merged.getEventType();
        Device mapDevice = mapDevice(merged, context);
        UserAccount mapFlags = mapFlags(merged);
        Web mapSections = mapSections(merged);
        SiteKnowledge mapSection = mapSection(merged);
        // The timestamp is taken when the payload is built, not when the pages were recorded; the
        // arguments are positional and must match the ElvoBex constructor order.
        return new ElvoBex(mapArticle, MapUtils.getTimestamp(), eventType, mapSections, mapDevice, mapFlags, mapSection, mapTracking(merged));
    }

    /**
     * Same payload as buildScreenPayload; only the event wrapper type differs.
     */
    public final XdmEvent.Second buildInteractionPayload(TrackingPages pages, Context context) {
        return new XdmEvent.Second(new XdmData(buildDefaultContent(pages, context)));
    }

    /**
     * Third event wrapper around the same content built by buildDefaultContent.
     */
    public final XdmEvent.Third buildStatePayload(TrackingPages pages, Context context) {
        return new XdmEvent.Third(new XdmData(buildDefaultContent(pages, context)));
    }
}
