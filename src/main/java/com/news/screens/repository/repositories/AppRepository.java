/*
 * Loads the app JSON from the service's apps/<appId> address with the given query params and
 * returns it as App<?>.
 */
package com.news.screens.repository.repositories;

import com.news.screens.models.base.App;

import java.util.Map;

import io.reactivex.Observable;

/** The app JSON, from the screens service. */
public class AppRepository {
    private final ScreensService service;

    public AppRepository(ScreensService service) {
        this.service = service;
    }

    public Observable<App<?>> get(String appId, Map<String, String> params) {
        return service.fetch("apps", appId, params, false, App.class).map(app -> (App<?>) app);
    }

    /**
     * Unlike get, this bypasses the HTTP cache, so the answer always comes from the network.
     */
    public Observable<App<?>> forceFetch(String appId, Map<String, String> params) {
        return service.fetch("apps", appId, params, true, App.class).map(app -> (App<?>) app);
    }
}
