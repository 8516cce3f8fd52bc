package app.handset.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.MatchStatsViewModel
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Inning
import com.sylavel.api.sports.model.Team

/**
 * The match centre's cricket score summary tab: each team's innings and the result line, from the
 * fixture the parent match centre polls, so it follows each refresh; below them the scorecard of the
 * innings being played.
 */
class CricketScoreSummaryFragment : Fragment() {
    companion object {
        /** For example "AUS 250/10 (78.4 ov), 190/10 (61.2 ov)"; a declared innings ends in "d". */
        fun inningsLine(team: Team): String =
            team.code + " " + listOfNotNull(team.firstInning, team.secondInning).joinToString(", ") { inning(it) }

        private fun inning(inning: Inning): String =
            "${inning.runs}/${inning.wickets}${if (inning.isDeclared) "d" else ""} (${inning.overs} ov)"

        fun summary(fixture: Fixture): String =
            listOfNotNull(inningsLine(fixture.teamA), inningsLine(fixture.teamB), fixture.shortScoreSummary).joinToString("\n")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val view = TextView(requireContext())
        layout.addView(view)
        val innings = FrameLayout(requireContext())
        innings.id = R.id.match_innings
        layout.addView(innings)
        ViewModelProvider(requireParentFragment()).get(MatchStatsViewModel::class.java).result
            .observe(viewLifecycleOwner) { result -> result?.first?.let { view.text = summary(it); showInnings(it.innings) } }
        return layout
    }

    /** The scorecard of the innings being played (the last one, once the match is over). */
    private fun showInnings(inning: Int) {
        val shown = childFragmentManager.findFragmentById(R.id.match_innings)
        if (shown?.arguments?.getInt("bundle_key_inning") != inning) {
            childFragmentManager.beginTransaction().replace(R.id.match_innings, MatchFragment.newInstance(inning)).commit()
        }
    }
}
