package com.news.screens.frames.network;

import okhttp3.Response;

/** A response of type R together with the OkHttp response whose headers (etag) it came with. */
public interface ResponseWrapper<R> {
    R getResponse();

    Response okHttpResponse();
}
