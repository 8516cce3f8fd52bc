package com.news.screens.models.base;

import java.io.Serializable;

/** Which of a screen's frames are shown: those whose type is {@code frameType} (all when null). */
public class Filter implements Serializable {
    private String frameType;

    public String getFrameType() {
        return frameType;
    }
}
