package com.news.screens.ui.theater;

/** Whether a theater loads its screens one page at a time or all with the theater. */
public enum ScreensLoad {
    PAGINATED,
    ALL
}
