package scorecard

import android.content.Context
import featured.ScoreCardUiState
import feed.SportScoreCardState
import ft.ScorecardData
import index.IndexBlocks
import ladders.LaddersResult
import result.SportsResult

/** The card's scores for its fixtures; null for a card whose season did not load. */
fun buildScoreCardState(data: ScorecardData, context: Context): ScoreCardUiState? {
    val season = data.seasonResponse as? SportsResult.Success ?: return null
    val result = LaddersResult.RugbyLaddersModel(season.season, season.sportsType, season.series)
    return IndexBlocks.buildScoreCardState(SportScoreCardState(result, data.currentFixtureResults), context)
}
