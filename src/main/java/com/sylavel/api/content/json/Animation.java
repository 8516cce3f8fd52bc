package com.sylavel.api.content.json;

import com.google.gson.annotations.SerializedName;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;

/**
 * An animation shown in place of a story's hero image (label "animation"): the file to play, its
 * height and a description.
 */
public class Animation extends Content {

    @SerializedName("url")
    protected String url;

    @SerializedName("height")
    protected int height;

    @SerializedName("description")
    protected String description;

    @SerializedName("image")
    protected Image image;

    public Animation() {
        contentType = ContentType.ANIMATION;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The still shown before the animation plays, or where it cannot.
     */
    public Image getImage() {
        return image;
    }
}
