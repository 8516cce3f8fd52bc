/*
 * Competition-level requests, each built from a FixtureCriteria. Every method takes the cached
 * service for the criteria's base URL from StatsClient.service, makes a call from the criteria's
 * fields and enqueues it, so the callback runs on the main thread. Typed answers go through
 * StatsClient.enqueue, which splits success from failure. The raw fixture list goes through
 * enqueueRaw, which hands over every answer. The class keeps no state; callers share the one
 * instance from getInstance.
 */
package sportsclient

import com.sylavel.api.sports.model.Fixture
import sportsapi.FixtureCriteria
import sportsapi.FixturesCallback
import sportsapi.ResponseCallback
import sportsapi.SeriesCallback

/**
 * Competition-level stats requests: a series with its current season, and fixture lists.
 */
class SportsApi private constructor() {

    /**
     * An unset seriesId (0) is sent as it stands, so the path becomes series/0.json.
     */
    fun getSeries(criteria: FixtureCriteria, callback: SeriesCallback) {
        StatsClient.enqueue(
            StatsClient.service(criteria).series(criteria.sport, criteria.seriesId, criteria.competitionId, criteria.feedType, criteria.apiKey),
            { series, response -> callback.onSeries(series, response) },
            { error, url -> callback.onError(error, url) })
    }

    /** The season's fixtures, or one round's when the criteria name a round. */
    fun getFixtures(criteria: FixtureCriteria, callback: FixturesCallback) {
        val service = StatsClient.service(criteria)
        // A round above 0 picks the round route: round 3 asks for
        // …/rounds/3/fixturesandresults.json. A round of 0 or less asks for the whole season.
        val call = if (criteria.round > 0) {
            service.roundFixtures(criteria.sport, criteria.seriesId, criteria.seasonId, criteria.round, criteria.competitionId, criteria.feedType, criteria.apiKey)
        } else {
            service.seasonFixtures(criteria.sport, criteria.seriesId, criteria.seasonId, criteria.competitionId, criteria.feedType, criteria.apiKey)
        }
        // A successful answer with no body becomes an empty list, so onFixtures gets no null from
        // here. The failed URL is dropped because FixturesCallback.onError takes only the error.
        StatsClient.enqueue(call, { fixtures, response -> callback.onFixtures(fixtures ?: emptyList<Fixture>(), response) }, { error, _ -> callback.onError(error) })
    }

    /** Every fixture of the sport's competition, as the unparsed JSON text. */
    fun getRawFixtures(criteria: FixtureCriteria, callback: ResponseCallback) {
        // The route's Call<String> goes to the scalars converter, so the body is the JSON text.
        // Answers that are not 2xx also reach onResponse.
        StatsClient.enqueueRaw(StatsClient.service(criteria).rawFixtures(criteria.sport, criteria.competitionId, criteria.feedType, criteria.apiKey), callback)
    }

    companion object {
        /**
         * Built once, when the companion is first used; the private constructor allows no other.
         */
        private val instance = SportsApi()

        @JvmStatic
        fun getInstance(): SportsApi = instance
    }
}
