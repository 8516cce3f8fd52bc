/*
 * Declares the stats routes as a Retrofit interface, and a shared client that builds one service
 * per resolved base URL, caches it and delivers every answer on the main thread. The base URL may
 * be replaced by an app setting (localUrl) before it is used as the cache key. Gson maps the
 * models' camelCase fields to the feed's snake_case names. The scalars converter gives String
 * routes the raw text. Two enqueue modes serve the callers: a typed one that splits success from
 * failure, and a raw one that hands over every answer.
 */
package sportsclient

import android.os.Handler
import android.os.Looper
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.sports.model.BallStats
import com.sylavel.api.sports.model.CricketPlayerBatsman
import com.sylavel.api.sports.model.CricketPlayerBowler
import com.sylavel.api.sports.model.CricketPlayerCurrentBatsman
import com.sylavel.api.sports.model.CricketPlayerCurrentBowler
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Inning
import com.sylavel.api.sports.model.Match
import com.sylavel.api.sports.model.Series
import com.sylavel.api.sports.service.SportsError
import com.sylavel.handset.BaseApplication
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import sportsapi.FixtureCriteria

/**
 * The stats service's routes, under its base URL (…/3.0/api/). Every route takes the key as
 * `userkey`; the feed's names are snake_case. Innings, player and ball stats are cricket's own.
 */
internal interface StatsService {
    @GET("{sport}/fixtures/{fixtureId}.json")
    fun fixture(@Path("sport") sport: String?, @Path("fixtureId") fixtureId: String?, @Query("userkey") key: String?): Call<Fixture>

    @GET("{sport}/matches/{matchId}/scoreboard.json")
    fun scoreboard(@Path("sport") sport: String?, @Path("matchId") matchId: String?, @Query("userkey") key: String?): Call<Fixture>

    @GET("{sport}/matches/{matchId}/stats.json")
    fun match(@Path("sport") sport: String?, @Path("matchId") matchId: String?, @Query("userkey") key: String?): Call<Match>

    /**
     * The sport is fixed in the path; these cricket-only routes take no sport argument.
     */
    @GET("cricket/matches/{matchId}/ballstats.json")
    fun ballStats(@Path("matchId") matchId: String?, @Query("userkey") key: String?): Call<List<BallStats>>

    @GET("cricket/matches/{matchId}/innings/{innings}/batsmen.json")
    fun batsmen(@Path("matchId") matchId: String?, @Path("innings") innings: Int, @Query("userkey") key: String?): Call<List<CricketPlayerBatsman>>

    @GET("cricket/matches/{matchId}/innings/{innings}/bowlers.json")
    fun bowlers(@Path("matchId") matchId: String?, @Path("innings") innings: Int, @Query("userkey") key: String?): Call<List<CricketPlayerBowler>>

    @GET("cricket/matches/{matchId}/innings/{innings}/summary.json")
    fun inningsSummary(@Path("matchId") matchId: String?, @Path("innings") innings: Int, @Query("userkey") key: String?): Call<Inning>

    @GET("cricket/matches/{matchId}/currentbatsmen.json")
    fun currentBatsmen(@Path("matchId") matchId: String?, @Query("userkey") key: String?): Call<CricketPlayerCurrentBatsman>

    @GET("cricket/matches/{matchId}/currentbowlers.json")
    fun currentBowlers(@Path("matchId") matchId: String?, @Query("userkey") key: String?): Call<CricketPlayerCurrentBowler>

    /**
     * Retrofit leaves out a query whose value is null, so an unset competition or feed adds
     * nothing to the URL.
     */
    @GET("{sport}/series/{series}.json")
    fun series(@Path("sport") sport: String?, @Path("series") series: Int, @Query("competition") competition: String?, @Query("feed") feed: String?, @Query("userkey") key: String?): Call<Series>

    @GET("{sport}/series/{series}/seasons/{season}/fixturesandresults.json")
    fun seasonFixtures(@Path("sport") sport: String?, @Path("series") series: Int, @Path("season") season: Int, @Query("competition") competition: String?, @Query("feed") feed: String?, @Query("userkey") key: String?): Call<List<Fixture>>

    @GET("{sport}/series/{series}/seasons/{season}/rounds/{round}/fixturesandresults.json")
    fun roundFixtures(@Path("sport") sport: String?, @Path("series") series: Int, @Path("season") season: Int, @Path("round") round: Int, @Query("competition") competition: String?, @Query("feed") feed: String?, @Query("userkey") key: String?): Call<List<Fixture>>

    /**
     * Returns the body as text through the scalars converter, not as parsed models.
     */
    @GET("{sport}/fixturesandresults.json")
    fun rawFixtures(@Path("sport") sport: String?, @Query("competition") competition: String?, @Query("feed") feed: String?, @Query("userkey") key: String?): Call<String>
}

/**
 * One Retrofit service per base URL. Answers come back on the main thread.
 */
internal object StatsClient {
    /**
     * The cache, keyed by the resolved base URL; only service() touches it, under its lock.
     */
    private val services = HashMap<String, StatsService>()
    /**
     * LOWER_CASE_WITH_UNDERSCORES maps a field such as fixtureId to the JSON name fixture_id.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    /**
     * The lock keeps two threads from building two services for one URL, and keeps the HashMap
     * from changing under a concurrent read.
     */
    @Synchronized
    fun service(criteria: FixtureCriteria): StatsService {
        // baseUrl can be null when Java code sets it to null, so the default stands in before any
        // override is applied.
        val baseUrl = localUrl(criteria.baseUrl ?: FixtureCriteria.DEFAULT_BASE_URL)
        return services.getOrPut(baseUrl) {
            // Handing callbacks to the main looper means every onResponse and onFailure below runs
            // on the UI thread.
            val main = Handler(Looper.getMainLooper())
            // Retrofit rejects a base URL that does not end in "/", as the default does. Scalars
            // comes first so that String routes are not handed to Gson. Scalars claims only String
            // and primitive types, so the models still reach Gson.
            Retrofit.Builder().baseUrl(baseUrl)
                .callbackExecutor { main.post(it) }
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(StatsService::class.java)
        }
    }

    /** The setting R.string.sports_stats_url, where set, serves the base URL's path in its place. */
    private fun localUrl(baseUrl: String): String {
        // An empty setting means no override.
        val setting = BaseApplication.getAppContext().getString(R.string.sports_stats_url)
        // The override keeps the base URL's path. With setting S and the default base URL,
        // encodedPath is "/3.0/api/", and the result is S + "3.0/api/", so S must end with its own
        // slash.
        return if (setting.isEmpty()) baseUrl else setting + baseUrl.toHttpUrl().encodedPath.removePrefix("/")
    }

    /** Hands a successful answer to [success], anything else to [failure] with the request's URL. */
    fun <T> enqueue(call: Call<T>, success: (T?, Response<T>) -> Unit, failure: (SportsError, String) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // isSuccessful means a 2xx code. The body can still be null, for example when
                // empty, which is why success takes T?.
                if (response.isSuccessful) {
                    success(response.body(), response)
                } else {
                    // An HTTP error keeps the code and message, with no throwable. The URL comes
                    // from the request as sent, query included.
                    failure(SportsError(response.code(), response.message(), null), call.request().url.toString())
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Code 0 marks that no HTTP answer was parsed. This covers network failures and a
                // body the converter could not read; the throwable is kept.
                failure(SportsError(0, t.message, t), call.request().url.toString())
            }
        })
    }

    /** Hands every answer to [callback], successful or not; only a failed call is an error. */
    fun <T> enqueueRaw(call: Call<T>, callback: sportsapi.ResponseCallback) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Every HTTP answer, 4xx and 5xx included, lands here; the callback must check
                // isSuccessful itself.
                callback.onResponse(response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Reached only when the call fails outright or the body can't be converted, with
                // code 0 as in enqueue.
                callback.onError(SportsError(0, t.message, t), call.request().url.toString())
            }
        })
    }
}
