package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One slide of a story's slide show; contentType "ANIMATION" marks an animated slide.
 */
public class SlideImage implements Serializable {

    @SerializedName("link")
    public String link;

    @SerializedName("contentType")
    public String contentType;

    @SerializedName("caption")
    public String caption;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;
}
