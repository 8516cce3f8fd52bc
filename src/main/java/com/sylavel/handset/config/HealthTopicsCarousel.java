package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One carousel of the health topics block: its title, the route its stories come from and
 * whether it shows.
 */
public class HealthTopicsCarousel implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("route")
    public String route;

    @SerializedName("description")
    public String description;

    @SerializedName("order")
    public int order;

    @SerializedName("enabled")
    public boolean isEnabled;
}
