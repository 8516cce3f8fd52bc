package com.news.screens.di;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;

/** The frames framework's application-wide component: it builds each theater's component. */
public interface ScreenKitComponent {
    ScreenKitTheaterSubcomponent.Builder theaterSubcomponentBuilder();
}
