package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * A promotion placed among stories (label "PROMO"): a title, a picture and where it leads.
 */
public class Promo extends Content {

    @SerializedName("title")
    protected String title;

    @SerializedName("image")
    protected Image image;

    public Promo() {
        contentType = ContentType.PROMO;
    }

    public String getTitle() {
        return title;
    }

    public Image getImage() {
        return image;
    }
}
