/*
 * Builds a plain text view from the fixture passed in the arguments: one line with each team's
 * name and score, then the match status and the venue.
 */
package app.handset.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sylavel.api.sports.model.Fixture

/**
 * The match centre's score summary tab for sports other than cricket: each team's score, the
 * match status and the venue.
 */
class ScoreSummaryFragment : Fragment() {
    companion object {
        private const val ARG_FIXTURE = "extra_fixture"

        fun newInstance(fixture: Fixture): ScoreSummaryFragment = ScoreSummaryFragment().apply {
            // Kept as a Serializable in the arguments, so the fixture survives fragment
            // recreation.
            arguments = Bundle().apply { putSerializable(ARG_FIXTURE, fixture) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fixture = requireArguments().getSerializable(ARG_FIXTURE) as Fixture
        return TextView(requireContext()).apply {
            // listOfNotNull drops a null status or venue, so a fixture with neither gives just the
            // two team lines.
            text = listOfNotNull(
                "${fixture.teamA.name} ${fixture.teamA.score}",
                "${fixture.teamB.name} ${fixture.teamB.score}",
                fixture.matchStatus,
                fixture.venue?.name
            ).joinToString("\n")
        }
    }
}
