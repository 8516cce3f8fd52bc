/*
 * Retrofit declarations that fetch author data from the same authors.json path, as the Java form
 * of Kotlin suspend calls because each takes a Continuation.
 */
package com.sylavel.api.content.service;

import com.sylavel.api.content.model.authorlist.AuthorDetails;
import com.sylavel.api.content.model.authorlist.Authors;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AuthorDetailsService {
  @GET(value = "/cs/dna_apps/sitemap/code/authors.json")
  Object getAuthorDetails(@Path("author_id") String authorId, Continuation<? super AuthorDetails> continuation);

  @GET(value = "/cs/dna_apps/sitemap/code/authors.json")
  Object getAuthors(Continuation<? super Authors> continuation);
}
