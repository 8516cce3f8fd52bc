package scorecard

/** One side on a cricket scorecard: its code and its flag drawable (null when there is none). */
data class ScorecardTeam(val code: String?, val flag: Int?)

/** What a cricket scorecard shows. sponsorUrl is the sponsor logo's address, or null. */
data class CricketScorecardState(
    val note: String,
    val teamA: ScorecardTeam,
    val teamB: ScorecardTeam,
    val teamAInnings: String,
    val teamBInnings: String,
    val isLive: Boolean,
    val isTest: Boolean,
    val statusText: String,
    val resultText: String,
    val sponsorUrl: String?
)
