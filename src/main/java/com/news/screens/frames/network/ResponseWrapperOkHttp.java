/*
 * Wraps a raw OkHttp response wherever a ResponseWrapper is wanted: both getters return the same
 * object, so the payload and the headers come from one response.
 */
package com.news.screens.frames.network;

import okhttp3.Response;

/** {@link ResponseWrapper} whose response is the OkHttp response itself. */
public class ResponseWrapperOkHttp implements ResponseWrapper<Response> {
    private final Response response;

    public ResponseWrapperOkHttp(Response response) {
        this.response = response;
    }

    @Override public Response getResponse() {
        return response;
    }

    @Override public Response okHttpResponse() {
        return response;
    }
}
