package com.sylavel.api.content.model.tcog;

import com.google.gson.annotations.SerializedName;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Layout;

import java.util.List;

/**
 * One page of the content service's answer for a route: the items in order (each read as its own
 * Content subtype) and the layout blocks that group them.
 */
public class TcogResponse {

    @SerializedName("results")
    public List<Content> results;

    @SerializedName("layout")
    public List<Layout> layout;
}
