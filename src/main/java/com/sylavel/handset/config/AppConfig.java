package com.sylavel.handset.config;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.sylavel.api.config.SectionUtils;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.sitemap.SiteMap;

import java.util.List;
import java.util.Map;

import sitemap.SiteMapStore;

/**
 * The app's remote configuration, read by ConfigManager from the config service's JSON: feature
 * switches, carousels, links and the settings of the article, video and comments screens.
 */
public class AppConfig {

    /**
     * Which comments service the article screens use.
     */
    public enum CommentProvider {
        @SerializedName(value = "CORAL", alternate = {"coral"})
        CORAL,
        @SerializedName(value = "NONE", alternate = {"none"})
        NONE
    }

    /**
     * The comments service's upgrade window and maintenance messages.
     */
    public static class CoralUpgradeConfig {
        @SerializedName("isCoralV9Enabled")
        public boolean isCoralV9Enabled;
        @SerializedName("isCoralMaintenanceEnabled")
        public boolean isCoralMaintenanceEnabled;
        @SerializedName("isUpdateWindowEnabled")
        public boolean isUpdateWindowEnabled;
        @SerializedName("maintenanceMessage")
        public String maintenanceMessage;
        @SerializedName("updateAppMessage")
        public String updateAppMessage;
        @SerializedName("linkTextWord")
        public String linkTextWord;
    }

    /**
     * Long-form article layout: on for stories with a linked keyword and none of the excluded.
     */
    public static class LongFormArticleConfig {
        @SerializedName("enabled")
        public boolean isEnabled;
        @SerializedName("linkedKeywords")
        public List<String> linkedKeywords;
        @SerializedName("excludedKeywords")
        public List<String> excludedKeywords;

        public List<String> getLinkedKeywords() {
            return linkedKeywords;
        }

        public List<String> getExcludedKeywords() {
            return excludedKeywords;
        }
    }

    /**
     * Real estate articles: the path appended to their links when on.
     */
    public static class RealEstateArticleConfig {
        @SerializedName("enabled")
        public boolean isEnabled;
        @SerializedName("pathToAppend")
        public String pathToAppend;

        public String getPathToAppend() {
            return pathToAppend;
        }
    }

    /**
     * Video playback: whether preroll ads play and where they come from.
     */
    public static class VideoConfig {
        @SerializedName("showPrerollAds")
        public boolean showPrerollAds;
        @SerializedName("videoAdsUrl")
        public String videoAdsUrl;
        /** Whether 9:16 videos in articles open in the vertical player. */
        @SerializedName("verticalVideoEnabled")
        public boolean verticalVideoEnabled;
    }

    /**
     * A sponsor's logo shown on match screens.
     */
    public static class SponsorLogoConfig {
        @SerializedName("enabled")
        public boolean isEnabled;
        @SerializedName("url")
        public String url;
    }

    /**
     * The health shorts carousel: its route and how many items it shows.
     */
    public static class HealthShortsConfig {
        @SerializedName("enabled")
        public boolean isEnabled;
        @SerializedName("slug")
        public String slug;
        @SerializedName("carouselItemCount")
        public Integer carouselItemCount;
    }

    /**
     * The TV carousel on the home screen.
     */
    public static class TvCarouselHomeConfig {
        @SerializedName("enabled")
        public boolean isEnabled;
        @SerializedName("route")
        public String route;
    }

    /**
     * Article page settings: links that must not open inside the app.
     */
    public static class ArticlePageConfig {
        @SerializedName("linksToAvoid")
        public List<String> linksToAvoid;
    }

    /**
     * Whether the ID5 event is sent, per server: "on" switches it on.
     */
    public static class Id5EventTrigger {
        @SerializedName("test")
        public String test;
        @SerializedName("prod")
        public String prod;
    }

    @SerializedName("id5EventTrigger")
    public Id5EventTrigger id5EventTrigger;

    @SerializedName("adsEnabled")
    public boolean adsEnabled;

    @SerializedName("mrecAdsEnabled")
    public boolean mrecAdsEnabled;

    @SerializedName("nielsenEnabled")
    public boolean nielsenEnabled;

    @SerializedName("olympicLogosEnabled")
    public boolean olympicLogosEnabled;

    @SerializedName("readArticleDelay")
    public long readArticleDelay;

    @SerializedName("defaultPrimaryColor")
    public String defaultPrimaryColor;

    @SerializedName("defaultPrimaryDarkColor")
    public String defaultPrimaryDarkColor;

    @SerializedName("defaultAccentColor")
    public String defaultAccentColor;

    @SerializedName("termsConditions")
    public String termsConditions;

    @SerializedName("privacyPolicy")
    public String privacyPolicy;

    @SerializedName("commentGuidelines")
    public String commentGuidelines;

    @SerializedName("faqUrl")
    public String faqUrl;

    @SerializedName("breachFAQ")
    public String breachFAQ;

    @SerializedName("commentsProvider")
    public CommentProvider commentsProvider;

    @SerializedName("coralUpgradeConfig")
    public CoralUpgradeConfig coralUpgradeConfig;

    @SerializedName("longFormArticleConfig")
    public LongFormArticleConfig longFormArticleConfig;

    @SerializedName("realEstateArticleConfig")
    public RealEstateArticleConfig realEstateArticleConfig;

    @SerializedName("videoConfig")
    public VideoConfig videoConfig;

    @SerializedName("sponsorLogoConfig")
    public SponsorLogoConfig sponsorLogoConfig;

    @SerializedName("healthShortsConfig")
    public HealthShortsConfig healthShortsConfig;

    @SerializedName("tvCarouselHomeConfig")
    public TvCarouselHomeConfig tvCarouselHomeConfig;

    @SerializedName("articlePageConfig")
    public ArticlePageConfig articlePageConfig;

    @SerializedName("tvHubConfig")
    public List<String> tvHubConfig;

    @SerializedName("hubCarouselSections")
    public List<Section> hubCarouselSections;

    /** The feature flags and experiments the config turns on, by name (hp.FeatureFlagProvider). */
    @SerializedName("featureFlags")
    public List<String> featureFlags;

    @SerializedName("carousalSections")
    public List<Section> carousalSections;

    @SerializedName("featuredCarousalConfig")
    public List<FeaturedCarouselConfig> featuredCarousalConfig;

    @SerializedName("healthTopicsCarouselSection")
    public List<HealthTopicsCarousel> healthTopicsCarouselSection;

    @SerializedName("defaultMyNews")
    public List<Section> defaultMyNews;

    @SerializedName("sections")
    public List<Section> sections;

    @SerializedName("newsSdk")
    public NewsSdkConfig newsSdk;

    /** The score cards an index page shows above its stories, by the page's slug. */
    @SerializedName("indexScoreWidgets")
    public Map<String, List<Widget>> indexScoreWidgets;

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public boolean isMrecAdsEnabled() {
        return mrecAdsEnabled;
    }

    public boolean isNielsenEnabled() {
        return nielsenEnabled;
    }

    public boolean isOlympicLogosEnabled() {
        return olympicLogosEnabled;
    }

    public long getReadArticleDelay() {
        return readArticleDelay;
    }

    public String getDefaultPrimaryColor() {
        return defaultPrimaryColor;
    }

    public String getDefaultPrimaryDarkColor() {
        return defaultPrimaryDarkColor;
    }

    public String getDefaultAccentColor() {
        return defaultAccentColor;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public String getBreachFAQ() {
        return breachFAQ;
    }

    public CommentProvider getCommentsProvider() {
        return commentsProvider;
    }

    public VideoConfig getVideoConfig() {
        return videoConfig;
    }

    public TvCarouselHomeConfig getTvCarouselHomeConfig() {
        return tvCarouselHomeConfig;
    }

    public List<Section> getDefaultMyNews() {
        return defaultMyNews;
    }

    /**
     * The sections of the site map ("menu") that comes with the remote config, or null when no
     * config or no menu is at hand.
     */
    public List<Section> getSitemapSections(Context context) {
        SiteMap siteMap = SiteMapStore.loadSiteMap(context);
        return siteMap != null ? siteMap.getSections() : null;
    }

    /**
     * The app section with this slug (searched through subsections too, case ignored), or null.
     */
    public Section getSection(String slug) {
        return SectionUtils.findBySlug(sections, slug);
    }

    /**
     * The watch (video hub) section with this slug, from the hub carousel sections, or null.
     */
    public Section getWatch(String slug) {
        return SectionUtils.findBySlug(hubCarouselSections, slug);
    }
}
