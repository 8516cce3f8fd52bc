package com.news.screens.frames.network;

import okhttp3.Response;

/** An unsuccessful HTTP response, carried as an error. */
public class OkHttpException extends Exception {
    private final Response response;

    public OkHttpException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}
