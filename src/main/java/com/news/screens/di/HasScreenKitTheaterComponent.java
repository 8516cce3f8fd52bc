package com.news.screens.di;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;

/** The activity that holds a theater's component. */
public interface HasScreenKitTheaterComponent {
    ScreenKitTheaterSubcomponent getTheaterSubcomponent();
}
