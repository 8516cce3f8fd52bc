/*
 * Retrofit suspend calls for sports data in which the sport type, series, season and round fill
 * path segments and every request carries the userkey query parameter.
 */
package com.sylavel.api.sports.v2.api;

import com.sylavel.api.sports.v2.models.common.Season;
import com.sylavel.api.sports.v2.models.fixturesndresults.Fixture;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SportsApi {

    /**
     * With sportsType "league" and series 5, the request path is
     * league/series/5/currentseason.json?userkey=... under the base URL.
     */
    @GET("{sportsType}/series/{series}/currentseason.json")
    Object getCurrentSeason(@Path(value = "sportsType") String sportsType,
            @Path(value = "series") int series,
            @Query(value = "userkey") String userkey,
            Continuation<? super Season> continuation);

    /**
     * The int values are written as decimal text, so season 12, round 3 gives
     * .../seasons/12/rounds/3/fixturesandresults.json.
     */
    @GET("{sportsType}/series/{series}/seasons/{season}/rounds/{round}/fixturesandresults.json")
    Object getFixturesAndResults(@Path(value = "sportsType") String sportsType,
            @Path(value = "series") int series,
            @Path(value = "season") int season,
            @Path(value = "round") int round,
            @Query(value = "userkey") String userkey,
            Continuation<? super List<Fixture>> continuation);
}
