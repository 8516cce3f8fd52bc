/*
 * Retrofit declarations for content, author and article endpoints, each sending the header
 * "source: au.sylavel.mobileapps". Methods returning Call are run by the caller with execute or
 * enqueue, while those taking a Continuation are Kotlin suspend calls that return a decoded body.
 * Variants of the same endpoint differ only in Cache-Control hints, in return style, or in taking
 * a full @Url at call time.
 */
package com.sylavel.api.content.service.tcog;

import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.tcog.TcogResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Paths without a leading slash, such as wp-json/..., resolve under the base URL's path, while
 * paths starting with "/" replace it from the host root.
 */
public interface TcogAPI {

    /* TCoG calls */
    @GET(value = "wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers({
            "source: au.sylavel.mobileapps"
    })
    Call<TcogResponse> loadSectionData(
            @Query("route") String route,
            @Query("spp_api_key") String apiKey);

    /**
     * The article id fills the path and the API key is appended as spp_api_key.
     */
    @GET(value = "/wp-json/content/v1/article/page/{article_id}")
    @Headers({
            "source: au.sylavel.mobileapps"
    })
    Call<Content> loadArticleContent(
            @Path(value = "article_id") String articleId,
            @Query("spp_api_key") String apiKey);

    /**
     * The caller passes the whole request URL, so no base path or key is added.
     */
    @GET
    @Headers({
            "source: au.sylavel.mobileapps"
    })
    Call<NewsStory> loadArticleData(@Url String url);

    /**
     * The fixed query part is kept with the path, and t_product is appended after it. max-age=0
     * asks any HTTP cache not to reuse a stored response without checking the server.
     */
    @GET(value = "/news/v3/authors/{author_id}?esi=true&t_contentType=text/plain&t_template=s3/h20-1.0/author_v3")
    @Headers({
            "Cache-Control: max-age=0",
            "source: au.sylavel.mobileapps"
    })
    Call<AbstractContent.AuthorProfile> loadAuthorDataWithCall(
            @Path(value = "author_id") String authorId,
            @Query("t_product") String product);

    /**
     * The raw body comes back as a String, so the client needs a converter that yields String.
     */
    @GET
    @Headers({
            "source: au.sylavel.mobileapps"
    })
    Call<String> getStringContent(@Url String url);

    /**
     * Suspend form of getStringContent for the same caller-given URL.
     */
    @GET
    @Headers({
            "source: au.sylavel.mobileapps"
    })
    Object getStringContent2(@Url String url, Continuation<? super String> continuation);

    /**
     * get_related_posts is sent as a valueless flag before spp_api_key is added. max-age=0 stops a
     * cached copy from being reused unchecked.
     */
    @GET(value = "/wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&")
    @Headers({
            "Cache-Control: max-age=0",
            "source: au.sylavel.mobileapps"
    })
    Object loadAuthorData(
            @Path(value = "author_id") String authorId,
            @Query("spp_api_key") String apiKey,
            Continuation<? super AbstractContent.AuthorProfile> continuation);

    /**
     * Same author path as loadAuthorData, without the max-age header, returned as a Call of
     * TcogResponse.
     */
    @GET(
            value = "/wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&")
    @Headers({
            "source: au.sylavel.mobileapps"
    })
    Call<TcogResponse> loadFullAuthorData(
            @Path(value = "author_id") String authorId,
            @Query("spp_api_key") String apiKey);

    /**
     * max-stale=300 accepts a cached article up to 300 seconds past its freshness.
     */
    @GET(value = "/wp-json/content/v1/article/page/{article_id}")
    @Headers({
            "Cache-Control:max-stale=300",
            "source: au.sylavel.mobileapps"
    })
    Call<Content> loadGalleryContent(
            @Path(value = "article_id") String articleId,
            @Query("spp_api_key") String apiKey);

    /**
     * This variant differs from loadSectionData only by max-stale=300, which allows cached section
     * data up to five minutes stale.
     */
    @GET(value = "wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers({
            "Cache-Control:max-stale=300",
            "source: au.sylavel.mobileapps"
    })
    Call<TcogResponse> loadSectionDataWithTimeout(
            @Query("route") String route,
            @Query("spp_api_key") String apiKey);

    /**
     * max-stale=604800 allows a cached response up to seven days (604800 seconds) past freshness.
     */
    @GET(value = "wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers({
            "Cache-Control:max-stale=604800",
            "source: au.sylavel.mobileapps"
    })
    Call<TcogResponse> loadSectionDataCached(
            @Query("route") String route,
            @Query("spp_api_key") String apiKey);


    /**
     * Suspend form of the route lookup, with no cache header.
     */
    @GET(value = "wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers({"source: au.sylavel.mobileapps",})
    Object loadSectionData2(@Query("route") String route, @Query("spp_api_key") String apiKey,
            Continuation<? super TcogResponse> continuation);

    /**
     * Same request as loadSectionData, declared with a trailing comma in the header list.
     */
    @GET(value = "wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers({"source: au.sylavel.mobileapps",})
    Call<TcogResponse> loadSectionData3(@Query("route") String route, @Query("spp_api_key") String apiKey);

    /**
     * route and spp_api_key are appended as query parameters to the caller-given URL.
     */
    @GET
    @Headers({
            "source: au.sylavel.mobileapps"
    })
    Object getContentsByRoute(@Url String url,
            @Query("route") String route,
            @Query("spp_api_key") String apiKey,
            Continuation<? super TcogResponse> continuation);

    /**
     * Overload that uses the fixed route path instead of a caller-given URL.
     */
    @GET(value = "wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers({
            "source: au.sylavel.mobileapps"
    })
    Object getContentsByRoute(
            @Query("route") String route,
            @Query("spp_api_key") String apiKey,
            Continuation<? super TcogResponse> continuation);

    /**
     * Suspend counterpart of loadSectionDataCached, with the same seven-day max-stale allowance.
     */
    @GET(value = "wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers({
            "Cache-Control:max-stale=604800",
            "source: au.sylavel.mobileapps"
    })
    Object getContentsByRouteCached(@Query("route") String route,
            @Query("spp_api_key") String apiKey,
            Continuation<? super TcogResponse> continuation);


    /**
     * The caller builds the author URL, and only the key is appended, with cached replies up to
     * 300 seconds stale accepted.
     */
    @GET
    @Headers({
            "Cache-Control:max-stale=300",
            "source: au.sylavel.mobileapps"
    })
    Object getContentsByAuthorId(@Url String url,
            @Query("spp_api_key") String apiKey,
            Continuation<? super TcogResponse> continuation);

}
