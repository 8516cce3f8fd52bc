package featured

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.model.ScoreCardTeamUiModel
import app.ui.model.ScoreCardUiModel
import n2.r0_2

/**
 * The score card's rows, one per fixture: the venue and the match's status (in the accent colour
 * while live), then each side's code and score, the leading side's score dark and the trailing
 * side's light. Tapping a row hands its fixture to onScoreRowClick.
 */
fun ScoreRows(
    scores: List<*>, rowStyle: r0_2, rowSecondaryStyle: r0_2, rowLabelStyle: r0_2, scoreStyle: r0_2,
    lightScoreStyle: r0_2, darkScoreStyle: r0_2, scoreAccentColor: Long, onScoreRowClick: q20.l_2<ScoreCardUiModel, *>,
    composer: Composer, changed: Int, defaults: Int,
) {
    for (score in scores.filterIsInstance<ScoreCardUiModel>()) {
        Column(Modifier.clickable { onScoreRowClick.invoke(score) }) {
            score.kickerText?.let { Text(it, style = rowLabelStyle) }
            Text(score.matchStatus, color = if (score.isLive) Color(scoreAccentColor.toULong()) else Color.Unspecified, style = rowSecondaryStyle)
            val a = score.teamAModel.points?.toIntOrNull()
            val b = score.teamBModel.points?.toIntOrNull()
            TeamRow(score.teamAModel, scoreStyleFor(a, b, scoreStyle, lightScoreStyle, darkScoreStyle), rowStyle)
            TeamRow(score.teamBModel, scoreStyleFor(b, a, scoreStyle, lightScoreStyle, darkScoreStyle), rowStyle)
        }
    }
}

private fun scoreStyleFor(own: Int?, other: Int?, even: r0_2, trailing: r0_2, leading: r0_2): r0_2 = when {
    own == null || other == null || own == other -> even
    own > other -> leading
    else -> trailing
}

private fun TeamRow(team: ScoreCardTeamUiModel, scoreStyle: r0_2, rowStyle: r0_2) {
    Row {
        Text(team.teamCode.orEmpty(), style = rowStyle)
        team.points?.let { Text(it, style = scoreStyle) }
    }
}
