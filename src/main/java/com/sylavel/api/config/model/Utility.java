package com.sylavel.api.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A utility tile from the config (weather, puzzles, TV guide, …): its title, description, picture
 * and where it leads (url or sectionType).
 */
public class Utility implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("url")
    public String url;

    @SerializedName("sectionType")
    public String sectionType;

    @SerializedName("route")
    public String route;

    @SerializedName("enabled")
    public Boolean isEnabled = Boolean.FALSE;

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }
}
