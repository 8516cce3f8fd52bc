/*
 * Gson fills each field from its key, and the picture's link comes from Content. The public fields
 * can also be set directly, so code elsewhere may change a parsed Image.
 */
package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A picture: its link, size, caption and credit, and the slots (containerTypes) the story puts it
 * in.
 */
public class Image extends Content {

    /**
     * The places in a story an image may fill.
     */
    public enum ContainerType {
        /**
         * Each constant reads from its name in upper or lower case, so "primary" and "PRIMARY"
         * both give PRIMARY; any other spelling reads as null inside the list.
         */
        @SerializedName(value = "PRIMARY", alternate = {"primary"})
        PRIMARY,
        @SerializedName(value = "SECONDARY", alternate = {"secondary"})
        SECONDARY,
        @SerializedName(value = "INLINE", alternate = {"inline"})
        INLINE,
        @SerializedName(value = "THUMBNAIL", alternate = {"thumbnail"})
        THUMBNAIL
    }

    /**
     * Width and height stay 0 when the JSON omits them, so a ratio computed from them needs a
     * guard against zero.
     */
    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    @SerializedName("caption")
    public String caption;

    @SerializedName("credit")
    public String credit;

    @SerializedName("description")
    public String description;

    @SerializedName("containerTypes")
    public List<ContainerType> containerTypes;

    public Image() {
        contentType = ContentType.IMAGE;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getCaption() {
        return caption;
    }

    public String getCredit() {
        return credit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ContainerType> getContainerTypes() {
        return containerTypes;
    }
}
