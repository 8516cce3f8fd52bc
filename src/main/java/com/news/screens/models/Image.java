package com.news.screens.models;

import java.io.Serializable;

/** An image of the app JSON, by its URL. */
public class Image implements Serializable {
    private String url;

    public Image(String url) {
        this.url = url;
    }

    public Image(Image other) {
        url = other.url;
    }

    public String getUrl() {
        return url;
    }
}
