package scorecardui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import scorecard.CricketScorecardState

/**
 * A cricket match's scorecard: the note line, each side's code and innings, then the status (in
 * the live style while the match is live) and the result.
 */
@Composable
fun CricketScorecard(
    state: CricketScorecardState,
    teamStyle: TextStyle,
    scoreStyle: TextStyle,
    labelStyle: TextStyle,
    statusStyle: TextStyle,
    dividerColor: Color
) {
    Column {
        if (state.note.isNotEmpty()) {
            Text(state.note, style = labelStyle)
        }
        Row {
            Text(state.teamA.code ?: "", style = teamStyle)
            Text(state.teamAInnings, style = scoreStyle)
        }
        Row {
            Text(state.teamB.code ?: "", style = teamStyle)
            Text(state.teamBInnings, style = scoreStyle)
        }
        Text(state.statusText, style = statusStyle)
        if (state.resultText.isNotEmpty()) {
            Text(state.resultText, style = labelStyle)
        }
    }
}
