/*
 * One page of a theater as read from JSON, listing its frames' params in display order.
 */
package com.news.screens.models.base;

import java.io.Serializable;
import java.util.List;

/** One page of a theater: its frames' params, in order. */
public class Screen<F extends FrameParams> implements Serializable {
    public String id;
    private String title;
    private List<FrameParams> frames;
    /**
     * Null means the screen starts with all its frames shown; see Filter.
     */
    private Filter initialFilter;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<FrameParams> getFrames() {
        return frames;
    }

    public Filter getInitialFilter() {
        return initialFilter;
    }
}
