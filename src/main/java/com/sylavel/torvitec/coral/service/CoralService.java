/*
 * Retrofit GET on the relative path "token" that sends only the headers in the caller's map; the
 * Continuation parameter makes it a Kotlin suspend call that resumes with a CoralTokenResponse.
 */
package com.sylavel.torvitec.coral.service;

import com.sylavel.torvitec.coral.model.CoralTokenResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface CoralService {

    @GET("token")
    Object getCoralToken(@HeaderMap Map<String, String> headers,
            Continuation<? super CoralTokenResponse> continuation);
}
