package com.news.screens.models.styles;

import java.io.Serializable;

/** A frame's outer margins in dp, as the app JSON gives them. */
public class Margin implements Serializable {
    private Integer top;

    public Integer getTop() {
        return top;
    }
}
