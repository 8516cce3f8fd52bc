/*
 * A theater's injector is obtained through Builder by calling activity and then build. It injects
 * the TheaterActivity and hands out builders for its screen views' injectors.
 */
package com.news.screens.di.theater;

import androidx.appcompat.app.AppCompatActivity;

import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.ui.theater.TheaterActivity;

/** What a theater's activity and its screens get injected with. */
public interface ScreenKitTheaterSubcomponent {
    void inject(TheaterActivity activity);

    ScreenKitScreenSubcomponent.Builder screenSubcomponentBuilder();

    interface Builder {
        Builder activity(AppCompatActivity activity);

        ScreenKitTheaterSubcomponent build();
    }
}
