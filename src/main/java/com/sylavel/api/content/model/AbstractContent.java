/*
 * Holds the fields every published piece shares, filled by Gson from the content service's JSON
 * through the keys in the @SerializedName annotations; NewsStory and its subclasses add the body
 * and media on top. AuthorProfile is nested so each entry of authorsProfiles reads as its own JSON
 * object. The fields are protected so subclasses read them directly, and only title and
 * description have setters, so those two alone can be changed after parsing.
 */
package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What every published piece (story, gallery, video story) has beyond a bare Content: headline,
 * byline, section, dates, paywall status, keywords and authors. Dates are kept as the service
 * sends them (ISO-8601 strings).
 */
public abstract class AbstractContent extends Content {

    /**
     * An author as the content service describes one: id, name and the dinkus (head shot) link.
     */
    public static class AuthorProfile implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        /**
         * Gson accepts any of the three keys when reading and writes only "dinkusUrl"; if a JSON
         * object carries more than one of them, the value read last is kept.
         */
        @SerializedName(value = "dinkusUrl", alternate = {"dinkus_url", "image"})
        private String dinkusUrl;

        @SerializedName("bio")
        private String bio;

        @SerializedName("photo")
        private String photo;

        @SerializedName("twitter")
        private String twitter;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDinkusUrl() {
            return dinkusUrl;
        }

        public String getBio() {
            return bio;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTwitter() {
            return twitter;
        }
    }

    @SerializedName("title")
    protected String title;

    @SerializedName("subtitle")
    protected String subTitle;

    @SerializedName("headline")
    protected String headline;

    @SerializedName("standfirst")
    protected String standFirst;

    @SerializedName("description")
    protected String description;

    @SerializedName("byline")
    protected String byline;

    @SerializedName("kicker")
    protected String kicker;

    @SerializedName("originalSource")
    protected String originalSource;

    /**
     * The JSON key is "creditedSource" while the Java name is credited_source, so renaming the
     * field or its getter does not change parsing, but changing the annotation does.
     */
    @SerializedName("creditedSource")
    protected String credited_source;

    @SerializedName("canonicalUrl")
    protected String canonicalUrl;

    /**
     * One string rather than a list; NewsStory.getMatchArticle searches it for a "[matchid=" tag,
     * so keep it unsplit.
     */
    @SerializedName("keywords")
    protected String keywords;

    @SerializedName("dateLive")
    protected String dateLive;

    @SerializedName("dateUpdated")
    protected String dateUpdated;

    @SerializedName("dateCustom")
    protected String dateCustom;

    /**
     * Gson maps the value by constant name, so anything other than NON_PREMIUM or PREMIUM, or a
     * missing key, leaves this null; callers must treat null as neither status.
     */
    @SerializedName("paidStatus")
    protected PaidStatus paidStatus;

    @SerializedName("primarySection")
    protected PrimarySection primarySection;

    @SerializedName("routeTitle")
    protected String routeTitle;

    /**
     * Null when the key is missing. Each element must stay Serializable because Content is
     * Serializable, and a profile that could not be serialized would make Java serialization of
     * the whole story fail.
     */
    @SerializedName("authorsProfiles")
    protected List<AuthorProfile> authorsProfiles;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getHeadline() {
        return headline;
    }

    public String getStandFirst() {
        return standFirst;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getByline() {
        return byline;
    }

    public String getKicker() {
        return kicker;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public String getCredited_source() {
        return credited_source;
    }

    public String getCanonicalUrl() {
        return canonicalUrl;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getDateLive() {
        return dateLive;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public String getDateCustom() {
        return dateCustom;
    }

    public PaidStatus getPaidStatus() {
        return paidStatus;
    }

    public PrimarySection getPrimarySection() {
        return primarySection;
    }

    public String getRouteTitle() {
        return routeTitle;
    }

    public List<AuthorProfile> getAuthorsProfiles() {
        return authorsProfiles;
    }
}
