/*
 * Builds a request URL from the base URL, a kind and an id, sends it through OkHttp, and parses
 * the whole body with Gson into the requested type.
 */
package com.news.screens.repository.repositories;

import com.google.gson.Gson;
import com.news.screens.frames.network.ObservableFromOkHttpRequest;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Reads the screens service's JSON answers ({@code <kind>/<id>?params}) as models. */
public class ScreensService {
    private final OkHttpClient client;
    private final HttpUrl baseUrl;
    private final Gson gson;

    public ScreensService(OkHttpClient client, HttpUrl baseUrl, Gson gson) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.gson = gson;
    }

    <T> Observable<T> fetch(String kind, String id, Map<String, String> params, boolean forceNetwork, Class<T> type) {
        // Path segments are encoded, so an id containing "/" stays one segment; kind theaters and
        // id home give <base>/theaters/home.
        HttpUrl.Builder url = baseUrl.newBuilder().addPathSegment(kind).addPathSegment(id);
        // params must not be null, and a HashMap gives no fixed order to the query parameters.
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        Request.Builder request = new Request.Builder().url(url.build());
        // FORCE_NETWORK skips any cached answer.
        if (forceNetwork) {
            request.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return ObservableFromOkHttpRequest.INSTANCE.call(client, request.build())
                .map(response -> gson.fromJson(response.body().string(), type));
    }
}
