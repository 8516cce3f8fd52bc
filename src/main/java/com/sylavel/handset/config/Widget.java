package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A config-driven home screen widget: a web block (webContentUrl), an image banner (imageUrl,
 * clickUrl, openIn) or a scores strip (path, series).
 */
public class Widget implements Serializable {

    @SerializedName("webContentUrl")
    public String webContentUrl;

    @SerializedName("openInnerLinksInSameWebView")
    public Boolean openInnerLinksInSameWebView;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("clickUrl")
    public String clickUrl;

    @SerializedName("openIn")
    public String openIn;

    @SerializedName("path")
    public String path;

    @SerializedName("series")
    public String series;
}
