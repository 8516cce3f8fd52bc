package com.sylavel.newscomau.app.ui.collection;

import com.news.screens.ui.theater.TheaterActivity;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;

/** Sent on a podcast theater's event bus when one of its screens loads or its page changes. */
public class PodcastTheaterEvent {
    private final TheaterEvent event;
    private final TheaterActivity activity;
    private final int position;
    private final CollectionScreen<?> screen;

    public PodcastTheaterEvent(TheaterEvent event, TheaterActivity activity, int position, CollectionScreen<?> screen) {
        this.event = event;
        this.activity = activity;
        this.position = position;
        this.screen = screen;
    }

    public TheaterEvent getEvent() {
        return event;
    }

    public int getPosition() {
        return position;
    }

    public CollectionScreen<?> getScreen() {
        return screen;
    }
}
