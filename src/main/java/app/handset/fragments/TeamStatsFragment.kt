/*
 * Shows both teams' numbers as text, first from the fixture in its arguments. When live stats are
 * on, it then redraws from each fixture the parent's MatchStatsViewModel publishes. stats picks
 * either cricket's summary or a name-and-score line for each team, going by the mode stored in the
 * arguments.
 */
package app.handset.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.MatchStatsViewModel
import com.sylavel.api.sports.model.Fixture

/**
 * The match centre's team stats tab: each team's innings in cricket mode, its score otherwise.
 * With liveStats the numbers follow the fixture the parent match centre polls.
 */
class TeamStatsFragment : Fragment() {
    companion object {
        private const val ARG_FIXTURE = "extra_fixture"
        private const val ARG_CRICKET_MODE = "cricket_mode"
        private const val ARG_LIVE_STATS = "live_stats"

        /**
         * Cricket mode is off here, so the text is each team's name and score.
         */
        fun newInstance(fixture: Fixture, liveStats: Boolean): TeamStatsFragment = newInstance(fixture, false, liveStats)

        fun newInstance(fixture: Fixture, cricketMode: Boolean, liveStats: Boolean): TeamStatsFragment =
            TeamStatsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FIXTURE, fixture)
                    putBoolean(ARG_CRICKET_MODE, cricketMode)
                    putBoolean(ARG_LIVE_STATS, liveStats)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val view = TextView(requireContext())
        view.text = stats(args.getSerializable(ARG_FIXTURE) as Fixture, args.getBoolean(ARG_CRICKET_MODE))
        if (args.getBoolean(ARG_LIVE_STATS)) {
            // Built on requireParentFragment, so the fragment must sit inside a parent, and it
            // shares the model that parent holds. A null result or a null first element leaves the
            // last text in place.
            ViewModelProvider(requireParentFragment()).get(MatchStatsViewModel::class.java).result
                .observe(viewLifecycleOwner) { result ->
                    result?.first?.let { view.text = stats(it, args.getBoolean(ARG_CRICKET_MODE)) }
                }
        }
        return view
    }

    /**
     * Both callers pass the mode from the arguments, so live updates keep the format chosen at
     * creation.
     */
    private fun stats(fixture: Fixture, cricketMode: Boolean): String =
        if (cricketMode) CricketScoreSummaryFragment.summary(fixture)
        else "${fixture.teamA.name} ${fixture.teamA.score}\n${fixture.teamB.name} ${fixture.teamB.score}"
}
