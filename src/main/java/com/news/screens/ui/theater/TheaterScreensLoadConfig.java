package com.news.screens.ui.theater;

import javax.inject.Inject;

/** How a theater loads its screens, and how many pages beside the shown one it keeps built. */
public class TheaterScreensLoadConfig {

    @Inject
    public TheaterScreensLoadConfig() {
    }

    public ScreensLoad getScreensLoad() {
        return ScreensLoad.PAGINATED;
    }

    public int getOffScreenLoadLimit() {
        return 1;
    }
}
