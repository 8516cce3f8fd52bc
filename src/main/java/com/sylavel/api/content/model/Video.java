/*
 * Gson fills a Video from the keys in its annotations, and the constructor marks it VIDEO until a
 * type label in the JSON replaces it. NewsStory holds one as primaryVideo, and live coverage posts
 * and their body parts may each hold one too.
 */
package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * A playable video: the player's origin id, its still image and what the player and tracking
 * show. duration is in milliseconds.
 */
public class Video extends Content {

    @SerializedName("originId")
    protected String originId;

    @SerializedName("capiId")
    protected String capiId;

    /**
     * The JSON keys "title" and "description" read into videoTitle and videoDescription, so the
     * Java names differ from AbstractContent's title and description.
     */
    @SerializedName("title")
    protected String videoTitle;

    @SerializedName("description")
    protected String videoDescription;

    @SerializedName("shareLink")
    protected String shareLink;

    @SerializedName("originalSource")
    protected String originalSource;

    @SerializedName("creditedSource")
    protected String creditedSource;

    @SerializedName("videoTypes")
    protected String videoTypes;

    @SerializedName("ctaRelatedLinkTxt")
    protected String ctaRelatedLinkTxt;

    @SerializedName("ctaRelatedLinkURL")
    protected String ctaRelatedLinkURL;

    /**
     * Kept as a plain string, so any value the service sends passes through unchanged.
     */
    @SerializedName("videoAccessType")
    protected String videoAccessType;

    @SerializedName("aspectRatio")
    protected String aspectRatio;

    /**
     * 0 when the key is missing; a value of 90000 means 90 seconds, or one and a half minutes.
     */
    @SerializedName("duration")
    protected long duration;

    /**
     * False when the key is missing, as Java's default for a boolean.
     */
    @SerializedName("commentsAllowed")
    protected boolean commentsAllowed;

    @SerializedName("image")
    protected Image image;

    public Video() {
        contentType = ContentType.VIDEO;
    }

    public String getOriginId() {
        return originId;
    }

    public String getCapiId() {
        return capiId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public String getCreditedSource() {
        return creditedSource;
    }

    public String getVideoTypes() {
        return videoTypes;
    }

    public String getCtaRelatedLinkTxt() {
        return ctaRelatedLinkTxt;
    }

    public String getCtaRelatedLinkURL() {
        return ctaRelatedLinkURL;
    }

    public String getVideoAccessType() {
        return videoAccessType;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isCommentsAllowed() {
        return commentsAllowed;
    }

    public Image getImage() {
        return image;
    }

    /**
     * The link of the video's still image, or null when it has none.
     */
    public String getThumbnailLink() {
        // Uses the link that Content holds for the still image; the result is null either when
        // there is no image or when the image itself has no link.
        return image != null ? image.getLink() : null;
    }
}
