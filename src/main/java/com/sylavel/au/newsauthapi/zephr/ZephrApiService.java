/*
 * Declares one Retrofit call that posts a ZephrRequest as JSON to the zephr/decision-engine path
 * and delivers the ZephrResponse to the given continuation.
 */
package com.sylavel.au.newsauthapi.zephr;

import com.sylavel.au.newsauthapi.zephr.model.request.ZephrRequest;
import com.sylavel.au.newsauthapi.zephr.model.response.ZephrResponse;

import coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ZephrApiService {

    @Headers("Content-Type: application/json")
    @POST("zephr/decision-engine")
    Object getDecision(@Body ZephrRequest request, Continuation<? super ZephrResponse> continuation);
}
