package com.sylavel.handset.viewmodel

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.sports.v2.api.SportsApi
import com.sylavel.api.sports.v2.models.common.Season
import com.sylavel.api.sports.v2.models.fixturesndresults.Fixture
import fixtures.FixturesResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl.Companion.toHttpUrl
import result.SportsResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sportsapi.FixtureCriteria
import timber.log.Timber
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The index page's score cards from the scores feed (SportsApi): a series' current season, and a
 * round's fixtures and results.
 */
class ScoresRepository(private val context: Context) {

    private val api: SportsApi by lazy {
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        Retrofit.Builder().baseUrl(baseUrl()).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(SportsApi::class.java)
    }

    /** The setting R.string.sports_stats_url, where set, serves the feed's path in place of its host. */
    private fun baseUrl(): String {
        val setting = context.getString(R.string.sports_stats_url)
        val base = FixtureCriteria.DEFAULT_BASE_URL
        return if (setting.isEmpty()) base else setting + base.toHttpUrl().encodedPath.removePrefix("/")
    }

    /** The current season of the series at the sport's path; Error when the widget names none or the feed fails. */
    suspend fun fetchScores(path: String?, series: String?, apiKey: String): SportsResult {
        val seriesId = series?.toIntOrNull()
        if (path.isNullOrEmpty() || seriesId == null) return SportsResult.Error.INSTANCE
        return try {
            val season = suspendCoroutineUninterceptedOrReturn<Season> { api.getCurrentSeason(path, seriesId, apiKey, it) }
            SportsResult.Success(path, seriesId, season)
        } catch (e: Exception) {
            Timber.w(e, "No current season for %s/%d", path, seriesId)
            SportsResult.Error.INSTANCE
        }
    }

    fun fetchFixtures(sportsType: String, series: Int, season: Int, round: Int, apiKey: String): Flow<FixturesResult> = flow {
        val result = try {
            FixturesResult.Success(suspendCoroutineUninterceptedOrReturn<List<Fixture>> {
                api.getFixturesAndResults(sportsType, series, season, round, apiKey, it)
            })
        } catch (e: Exception) {
            Timber.w(e, "No fixtures for %s/%d round %d", sportsType, series, round)
            FixturesResult.Error
        }
        emit(result)
    }
}
