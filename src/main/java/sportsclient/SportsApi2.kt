/*
 * Match-level requests. getMatch parses a Match and splits success from failure through
 * StatsClient.enqueue. Every other method goes through enqueueRaw, so its callback gets the
 * Response whatever its status, with the body parsed into the route's model on success. The
 * cricket routes fix "cricket" in their path and ignore criteria.sport. Innings routes put
 * criteria.innings in the path, so an unset innings (0) asks for innings/0.
 */
package sportsclient

import sportsapi.FixtureCriteria
import sportsapi.MatchCallback
import sportsapi.ResponseCallback

/**
 * Match-level stats requests: a match's players; and for cricket an innings' batsmen, bowlers and
 * summary, who is batting and bowling now, the match details and the ball-by-ball list.
 */
class SportsApi2 private constructor() {

    /**
     * Uses the criteria's sport and matchId; a failure passes on the error and the request's URL.
     */
    fun getMatch(criteria: FixtureCriteria, callback: MatchCallback) {
        StatsClient.enqueue(
            StatsClient.service(criteria).match(criteria.sport, criteria.matchId, criteria.apiKey),
            { match, response -> callback.onResponse(match, response) },
            { error, url -> callback.onError(error, url) })
    }

    /** A cricket match's fixture with its innings scores. */
    fun getMatchDetails(criteria: FixtureCriteria, callback: ResponseCallback) {
        // "cricket" is passed in place of criteria.sport, so this always asks for a cricket
        // scoreboard, parsed as a Fixture.
        StatsClient.enqueueRaw(StatsClient.service(criteria).scoreboard("cricket", criteria.matchId, criteria.apiKey), callback)
    }

    fun getBatsmen(criteria: FixtureCriteria, callback: ResponseCallback) {
        // The innings number goes into the path: innings 2 asks for …/innings/2/batsmen.json.
        StatsClient.enqueueRaw(StatsClient.service(criteria).batsmen(criteria.matchId, criteria.innings, criteria.apiKey), callback)
    }

    fun getBowlers(criteria: FixtureCriteria, callback: ResponseCallback) {
        StatsClient.enqueueRaw(StatsClient.service(criteria).bowlers(criteria.matchId, criteria.innings, criteria.apiKey), callback)
    }

    fun getInningsSummary(criteria: FixtureCriteria, callback: ResponseCallback) {
        StatsClient.enqueueRaw(StatsClient.service(criteria).inningsSummary(criteria.matchId, criteria.innings, criteria.apiKey), callback)
    }

    /**
     * The current-player routes take no innings; the service answers for the match as it stands.
     */
    fun getCurrentBatsmen(criteria: FixtureCriteria, callback: ResponseCallback) {
        StatsClient.enqueueRaw(StatsClient.service(criteria).currentBatsmen(criteria.matchId, criteria.apiKey), callback)
    }

    fun getCurrentBowlers(criteria: FixtureCriteria, callback: ResponseCallback) {
        StatsClient.enqueueRaw(StatsClient.service(criteria).currentBowlers(criteria.matchId, criteria.apiKey), callback)
    }

    /**
     * The answer's body is parsed as a list of BallStats.
     */
    fun fetchBallStats(criteria: FixtureCriteria, callback: ResponseCallback) {
        StatsClient.enqueueRaw(StatsClient.service(criteria).ballStats(criteria.matchId, criteria.apiKey), callback)
    }

    companion object {
        private val instance = SportsApi2()

        @JvmStatic
        fun getInstance(): SportsApi2 = instance
    }
}
