package ladders

import com.sylavel.api.sports.v2.models.common.Season

/** What the scores feed gave for a series' card. */
sealed class LaddersResult {
    /**
     * A football code's series: its current season, the feed's sport path it maps to ("league")
     * and the series id the card's tab stands for.
     */
    data class RugbyLaddersModel(val season: Season?, val mapping: String, val selectedTabPosition: Int) : LaddersResult()
}
