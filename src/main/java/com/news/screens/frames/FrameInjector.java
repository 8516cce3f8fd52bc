package com.news.screens.frames;

import javax.inject.Inject;

/** Puts extra frames into a screen's frames (none in this app). */
public class FrameInjector {

    @Inject
    public FrameInjector() {
    }
}
