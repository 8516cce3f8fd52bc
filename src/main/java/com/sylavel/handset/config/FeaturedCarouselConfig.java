package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One featured carousel on the home screen: its title, the content route its stories come from,
 * its place among the carousels, whether it shows, the routes it is linked to and its place in the
 * feed.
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

    /** The routes whose pages show this carousel too. */
    @SerializedName("linkedRoutes")
    public List<String> linkedRoutes;

    /** The carousel's place in the feed (the block it goes before). */
    @SerializedName("position")
    public int position;

    public String getTitle() {
        return title;
    }

    public String getRoute() {
        return route;
    }
}
