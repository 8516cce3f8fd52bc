package app.handset.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.MatchViewModel
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Match
import com.sylavel.api.sports.model.Team

/**
 * The match centre's player stats tab: the players of each team in the match, loaded through the
 * activity's MatchViewModel (shared with the line-ups tab).
 */
class PlayerStatsFragment : Fragment() {
    companion object {
        private const val ARG_FIXTURE = "extra_fixture"

        fun newInstance(fixture: Fixture): PlayerStatsFragment = PlayerStatsFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_FIXTURE, fixture) }
        }

        /** The team's name, then one player a line. */
        fun squad(team: Team?): String =
            if (team == null) "" else (listOf(team.name) + (team.players ?: emptyList()).map { it.name }).joinToString("\n")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(requireContext())
        val model = ViewModelProvider(requireActivity()).get(MatchViewModel::class.java)
        model.setApiKey(getString(R.string.scores_apikey))
        model.loadMatch(requireArguments().getSerializable(ARG_FIXTURE) as Fixture).observe(viewLifecycleOwner) { match ->
            view.text = if (match == null) getString(R.string.match_center_loading_error, getString(R.string.player_stats))
            else squad((match as Match).teamA) + "\n\n" + squad(match.teamB)
        }
        return view
    }
}
