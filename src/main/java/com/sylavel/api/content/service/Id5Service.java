/*
 * Retrofit suspend call that posts an Id5Request as the JSON body.
 */
package com.sylavel.api.content.service;

import com.sylavel.api.content.model.id5.Id5Request;
import com.sylavel.api.content.model.id5.Id5Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Id5Service {
  /**
   * The "." path resolves against the base URL, so the client's base URL alone picks the endpoint.
   */
  @POST(".")
  Object getId5Details(@Body Id5Request body, Continuation<? super Id5Response> continuation);
}
