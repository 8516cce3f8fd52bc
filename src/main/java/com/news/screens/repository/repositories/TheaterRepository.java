/*
 * Loads a theater from the service's theaters/<theaterId> address with the given query params and
 * returns it as Theater<?, ?>.
 */
package com.news.screens.repository.repositories;

import com.news.screens.models.base.Theater;

import java.util.Map;

import io.reactivex.Observable;

/** A theater with the screens asked for, from the screens service. */
public class TheaterRepository {
    private final ScreensService service;

    public TheaterRepository(ScreensService service) {
        this.service = service;
    }

    public Observable<Theater<?, ?>> get(String theaterId, Map<String, String> params) {
        return service.fetch("theaters", theaterId, params, false, Theater.class).map(theater -> (Theater<?, ?>) theater);
    }

    /**
     * Sends the same request as get but forces the network, so a cached answer is never used.
     */
    public Observable<Theater<?, ?>> forceFetch(String theaterId, Map<String, String> params) {
        return service.fetch("theaters", theaterId, params, true, Theater.class).map(theater -> (Theater<?, ?>) theater);
    }
}
