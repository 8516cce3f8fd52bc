package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One featured carousel on the home screen: its title, the content route its stories come from,
 * its place among the carousels and whether it shows.
 */
public class FeaturedCarouselConfig implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("route")
    public String route;

    @SerializedName("order")
    public int order;

    @SerializedName("enabled")
    public boolean isEnabled;

    public String getTitle() {
        return title;
    }

    public String getRoute() {
        return route;
    }
}
