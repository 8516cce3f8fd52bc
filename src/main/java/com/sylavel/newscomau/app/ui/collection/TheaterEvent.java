package com.sylavel.newscomau.app.ui.collection;

/** What happened in a podcast theater. */
public enum TheaterEvent {
    OnScreenLoaded,
    OnPageSelected
}
