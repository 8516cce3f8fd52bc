package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;
import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.model.livecoverage.LiveCoverageStatus;

import java.io.Serializable;
import java.util.List;

/**
 * A news story as the content service sends it: headline and byline from AbstractContent, the
 * body as a list of Content blocks, its images in several crops, its video, related items and the
 * comments and live coverage settings. nextStory is set by the pager and never read from JSON.
 */
public class NewsStory extends AbstractContent {

    /**
     * The crops of a story's main image; any may be null.
     */
    public static class ImageGroup implements Serializable {

        @SerializedName("primary")
        public Image primary;

        @SerializedName("large")
        public Image large;

        @SerializedName("mid")
        public Image mid;

        @SerializedName("wide")
        public Image wide;

        @SerializedName("thumb")
        public Image thumb;

        @SerializedName("square")
        public Image square;

        @SerializedName("portrait")
        public Image portrait;

        @SerializedName("hero")
        public Image hero;

        public Image getPrimary() {
            return primary;
        }
    }

    @SerializedName("images")
    public ImageGroup images;

    @SerializedName("substituteImage")
    public Image substituteImage;

    @SerializedName("primaryVideo")
    protected Video primaryVideo;

    @SerializedName("animation")
    protected Animation animation;

    @SerializedName("body")
    protected List<Content> body;

    @SerializedName("plainBody")
    protected String plainBody;

    @SerializedName("bulletList")
    protected List<String> bulletList;

    @SerializedName("related")
    protected List<Content> related;

    @SerializedName("relatedContent")
    protected List<Content> relatedContent;

    @SerializedName("moreCoverage")
    protected List<MoreCoverage> moreCoverage;

    @SerializedName("slideImages")
    protected List<SlideImage> slideImages;

    @SerializedName("slideImages43")
    protected List<SlideImage> slideImages43;

    @SerializedName("slideImages916")
    protected List<SlideImage> slideImages916;

    @SerializedName("commentsAllowed")
    protected boolean commentsAllowed;

    @SerializedName("commentsShown")
    protected boolean commentsShown;

    @SerializedName("commentsCount")
    protected int commentsCount;

    @SerializedName("readingTime")
    protected String readingTime;

    @SerializedName("bgHexColor")
    protected String bgHexColor;

    @SerializedName("defcon")
    protected boolean defCon;

    @SerializedName("featuredArticle")
    protected boolean featuredArticle;

    @SerializedName("collectionId")
    protected String collectionId;

    @SerializedName("layoutTitle")
    protected String layoutTitle;

    @SerializedName("liveCoverage")
    protected LiveCoverageStatus liveCoverage;

    @SerializedName("liveCoverageDisabled")
    protected boolean liveCoverageDisabled;

    @SerializedName("liveCoveragePosts")
    protected List<LiveCoveragePosts> liveCoveragePosts;

    protected transient NewsStory nextStory;

    /** Whether the reader has opened the story (set by the lists that mark read stories). */
    protected transient boolean readStatus;

    public NewsStory() {
        contentType = ContentType.NEWS_STORY;
    }

    public Video getPrimaryVideo() {
        return primaryVideo;
    }

    public Animation getAnimation() {
        return animation;
    }

    public List<Content> getBody() {
        return body;
    }

    public String getPlainBody() {
        return plainBody;
    }

    public List<String> getBulletList() {
        return bulletList;
    }

    public List<Content> getRelated() {
        return related;
    }

    public List<Content> getRelatedContent() {
        return relatedContent;
    }

    public List<MoreCoverage> getMoreCoverage() {
        return moreCoverage;
    }

    public List<SlideImage> getSlideImages() {
        return slideImages;
    }

    public List<SlideImage> getSlideImages43() {
        return slideImages43;
    }

    public List<SlideImage> getSlideImages916() {
        return slideImages916;
    }

    public boolean isCommentsAllowed() {
        return commentsAllowed;
    }

    public void setCommentsAllowed(boolean commentsAllowed) {
        this.commentsAllowed = commentsAllowed;
    }

    public boolean isCommentsShown() {
        return commentsShown;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public String getBgHexColor() {
        return bgHexColor;
    }

    public boolean isDefCon() {
        return defCon;
    }

    public boolean isFeaturedArticle() {
        return featuredArticle;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getLayoutTitle() {
        return layoutTitle;
    }

    public void setLayoutTitle(String layoutTitle) {
        this.layoutTitle = layoutTitle;
    }

    public LiveCoverageStatus getLiveCoverage() {
        return liveCoverage;
    }

    /**
     * True when the story carries a live coverage feed that is switched on.
     */
    public boolean hasLiveCoverage() {
        return liveCoverage != null && liveCoverage.isEnabled();
    }

    public boolean isLiveCoverageDisabled() {
        return liveCoverageDisabled;
    }

    /** True when the story's live coverage is switched on and not turned off for it. */
    public boolean isLiveArticle() {
        return hasLiveCoverage() && !liveCoverageDisabled;
    }

    public List<LiveCoveragePosts> getLiveCoveragePosts() {
        return liveCoveragePosts;
    }

    public NewsStory getNextStory() {
        return nextStory;
    }

    public void setNextStory(NewsStory nextStory) {
        this.nextStory = nextStory;
    }

    public boolean hasStoryBeenRead() {
        return readStatus;
    }

    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * The match a match story is about: the id in the "[matchid=<id>]" tag of its keywords, or
     * null when the story carries no such tag.
     */
    public String getMatchArticle() {
        String keywords = getKeywords();
        int start = keywords == null ? -1 : keywords.indexOf("[matchid=");
        if (start < 0) {
            return null;
        }
        int end = keywords.indexOf(']', start);
        return end < 0 ? keywords.substring(start + 9) : keywords.substring(start + 9, end);
    }

    /**
     * The scheme and host of the story's link ("https://www.example.com"), which web views
     * showing parts of the story resolve relative links against; null without a usable link.
     */
    public String getBaseUrl() {
        if (link == null) {
            return null;
        }
        try {
            java.net.URI uri = new java.net.URI(link);
            if (uri.getScheme() == null || uri.getHost() == null) {
                return null;
            }
            return uri.getScheme() + "://" + uri.getHost();
        } catch (java.net.URISyntaxException e) {
            return null;
        }
    }

    public Image getPrimaryImage() {
        return images != null ? images.primary : null;
    }

    /**
     * The image list rows on the metro mastheads show first: the primary crop.
     */
    public Image getPrimaryImageForOnrMetros() {
        return getPrimaryImage();
    }

    public Image getLargeImage() {
        return images != null ? images.large : null;
    }
}
