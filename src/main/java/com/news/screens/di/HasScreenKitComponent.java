package com.news.screens.di;

/** The application that holds the frames framework's component. */
public interface HasScreenKitComponent {
    ScreenKitComponent getScreenKitComponent();
}
