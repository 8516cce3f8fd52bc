/*
 * Static helper that writes eleven dependencies onto a theater activity's fields, one assignment
 * each and with no checks, so a null argument leaves its field null. It must run before the
 * activity reads any of those fields, and it relies on the fields being visible from this package.
 */
package com.news.screens.ui.theater;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

/** Sets a theater activity's injected fields (what Dagger would generate). */
public final class TheaterActivity_MembersInjector {
    /**
     * Private, so the class offers only its static method and is never instantiated.
     */
    private TheaterActivity_MembersInjector() {
    }

    public static void injectMembers(TheaterActivity activity, SKAppConfig appConfig, EventBus eventBus,
                                     ColorStyleHelper colorStyleHelper, Router router, ImageLoader imageLoader,
                                     SchedulersProvider schedulersProvider, TextScaleCycler textScaleCycler,
                                     AppRepository appRepository, TheaterRepository theaterRepository,
                                     RequestParamsBuilder requestParamsBuilder,
                                     TheaterScreensLoadConfig theaterScreensLoadConfig) {
        // The assignments are independent of each other, so their order does not matter.
        activity.appConfig = appConfig;
        activity.eventBus = eventBus;
        activity.colorStyleHelper = colorStyleHelper;
        activity.router = router;
        activity.imageLoader = imageLoader;
        activity.schedulersProvider = schedulersProvider;
        activity.textScaleCycler = textScaleCycler;
        activity.appRepository = appRepository;
        activity.theaterRepository = theaterRepository;
        activity.requestParamsBuilder = requestParamsBuilder;
        activity.theaterScreensLoadConfig = theaterScreensLoadConfig;
    }
}
