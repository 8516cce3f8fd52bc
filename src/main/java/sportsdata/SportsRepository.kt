/*
 * Loads one Fixture through StatsClient, either by fixtureId from the fixtures route or by matchId
 * from the scoreboard route. Both forward success or failure, with the failed URL, to a
 * FixtureCallback on the main thread. The class holds no state; callers share one instance.
 */
package sportsdata

import sportsapi.FixtureCallback
import sportsapi.FixtureCriteria
import sportsclient.StatsClient

/**
 * Loads one fixture with its scores, by fixture id or by match id.
 */
class SportsRepository private constructor() {

    /**
     * Looks the fixture up by criteria.fixtureId; matchId is not used.
     */
    fun fetchFixture(criteria: FixtureCriteria, callback: FixtureCallback) {
        StatsClient.enqueue(
            StatsClient.service(criteria).fixture(criteria.sport, criteria.fixtureId, criteria.apiKey),
            { fixture, response -> callback.onSuccess(fixture, response) },
            { error, url -> callback.onFailure(error, url) })
    }

    /**
     * Unlike a fixed cricket scoreboard, this uses criteria.sport, so any sport's scoreboard by
     * matchId.
     */
    fun fetchMatch(criteria: FixtureCriteria, callback: FixtureCallback) {
        StatsClient.enqueue(
            StatsClient.service(criteria).scoreboard(criteria.sport, criteria.matchId, criteria.apiKey),
            { fixture, response -> callback.onSuccess(fixture, response) },
            { error, url -> callback.onFailure(error, url) })
    }

    companion object {
        private val instance = SportsRepository()

        @JvmStatic
        fun getInstance(): SportsRepository = instance
    }
}
