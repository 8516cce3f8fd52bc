package com.sylavel.handset.utils

import android.content.Context
import app.ui.model.ScoreCardTeamUiModel
import app.ui.model.ScoreCardUiModel
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Team
import java.text.SimpleDateFormat
import java.util.Locale

/** The rows of a score card. */
object ScoreCardUtils {

    /**
     * One row per fixture, in the feed's order: its status (half-time, the clock while live, full
     * time once over, the start's day and time before), the venue above it, and each side's code
     * with its score once play has started.
     */
    @JvmStatic
    fun buildScoreCards(fixtures: List<*>, context: Context): List<ScoreCardUiModel> =
        fixtures.filterIsInstance<Fixture>().map { fixture ->
            val started = !fixture.isPreMatch
            ScoreCardUiModel(
                matchStatus(fixture, context),
                fixture.venue?.name,
                team(fixture.teamA, started),
                team(fixture.teamB, started),
                fixture.isLiveMatch,
                fixture.id,
            )
        }

    private fun matchStatus(fixture: Fixture, context: Context): String = when {
        fixture.isHalfTime -> context.getString(R.string.scorecard_half_time)
        fixture.isLiveMatch -> fixture.matchTime?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.scorecard_live)
        fixture.isPostMatch -> context.getString(R.string.scorecard_full_time)
        else -> fixture.originalMatchStartDate?.let { SimpleDateFormat("EEE d MMM, h:mma", Locale.ENGLISH).format(it) }.orEmpty()
    }

    private fun team(team: Team?, started: Boolean) =
        ScoreCardTeamUiModel(team?.code, if (started && team != null) team.score.toString() else null, null, null)
}
