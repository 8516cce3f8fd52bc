/*
 * Gson fills each field from the key in its annotation; which fields hold values depends on the
 * provider named in model, and the rest stay null. The constructor sets contentType so an instance
 * built in code reports CUSTOM, while a type label in the JSON replaces it.
 */
package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * An embed in a story's body (label "custom"). model names the provider ("youtube", "twitter",
 * "infogram", "facebook", "basic"); the other fields are what that provider's embed needs.
 */
public class Custom extends Content {

    @SerializedName("model")
    protected String model;

    @SerializedName("subtype")
    protected String subtype;

    @SerializedName("body")
    protected String body;

    @SerializedName("src")
    protected String src;

    @SerializedName("iframeUrl")
    protected String iframeUrl;

    /**
     * These two keys are snake_case in the JSON, unlike the camelCase keys around them, so the
     * annotations must keep them exactly as written.
     */
    @SerializedName("tweet_id")
    protected String tweet_id;

    @SerializedName("infogram_id")
    protected String infogram_id;

    @SerializedName("promoImage")
    protected Image promoImage;

    @SerializedName("promoLink")
    protected String promoLink;

    public Custom() {
        contentType = ContentType.CUSTOM;
    }

    public String getModel() {
        return model;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getBody() {
        return body;
    }

    public String getSrc() {
        return src;
    }

    public String getIframeUrl() {
        return iframeUrl;
    }

    public String getTweet_id() {
        return tweet_id;
    }

    public String getInfogram_id() {
        return infogram_id;
    }

    public Image getPromoImage() {
        return promoImage;
    }

    public String getPromoLink() {
        return promoLink;
    }
}
