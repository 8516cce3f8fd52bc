package com.news.screens.models.styles;

import java.io.Serializable;

/** Insets in dp, as the app JSON gives them. */
public class Padding implements Serializable {
    private Integer top;

    public Integer getTop() {
        return top;
    }
}
