/*
 * Retrofit suspend call that sends one SnowplowRequest as the request body.
 */
package com.sylavel.api.content.service;

import com.sylavel.api.content.model.snowplow.SnowPlowResponse;
import com.sylavel.api.content.model.snowplow.SnowplowRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SnowplowService {
  /**
   * "." resolves against the base URL, so the endpoint is set entirely by how the client is built.
   */
  @POST(".")
  Object snowplowEvent(@Body SnowplowRequest body, Continuation<? super SnowPlowResponse> continuation);
}
