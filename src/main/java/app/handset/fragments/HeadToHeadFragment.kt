/*
 * Lists earlier results between the two sides of the parent match centre's fixture in a single
 * TextView. Each non-null fixture that MatchStatsViewModel emits starts a fixtures request for its
 * series and season, and the callback filters the matches and prints them. The match id and sport
 * come from setters and are carried across recreation through the saved state. Every refresh of
 * the parent's result starts a fresh request, and whichever callback finishes last sets the text.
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
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.service.SportsError
import retrofit2.Response
import sportsapi.FixtureCriteria
import sportsapi.FixturesCallback
import sportsclient.SportsApi

/**
 * The match centre's pre-match head-to-head tab: the season's finished matches between the two
 * teams of the coming match (from the fixture the parent match centre holds), one result a line.
 */
class HeadToHeadFragment : Fragment() {
    companion object {
        fun newInstance(fromMatchCentre: Boolean): HeadToHeadFragment = HeadToHeadFragment()
    }

    private var matchId: String? = null
    private var sports: String? = null

    fun setMatchId(matchId: String) {
        this.matchId = matchId
    }

    fun setSports(sports: String) {
        this.sports = sports
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tab the fragment manager recreates gets no setter calls: its match and sport come back
        // from the saved state.
        savedInstanceState?.let {
            // getString yields null for a missing key, which leaves the field unset as before.
            matchId = it.getString("matchId")
            sports = it.getString("sports")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("matchId", matchId)
        outState.putString("sports", sports)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(requireContext())
        // requireParentFragment throws IllegalStateException unless this tab is a child of another
        // fragment, whose view model it shares.
        ViewModelProvider(requireParentFragment()).get(MatchStatsViewModel::class.java).result
            .observe(viewLifecycleOwner) { result -> result?.first?.let { loadMeetings(it, view) } }
        return view
    }

    private fun loadMeetings(fixture: Fixture, view: TextView) {
        val criteria = FixtureCriteria()
        criteria.sport = sports
        criteria.seriesId = fixture.series.id
        criteria.seasonId = fixture.season.id
        criteria.apiKey = getString(R.string.scores_apikey)
        // Comparing sets ignores home and away order. With teams {7, 12}, a fixture with teamA 12
        // and teamB 7 still matches.
        val teams = setOf(fixture.teamA.id, fixture.teamB.id)
        SportsApi.getInstance().getFixtures(criteria, object : FixturesCallback {
            override fun onFixtures(fixtures: List<*>, response: Response<*>?) {
                // The callback's list is untyped, so non-Fixture elements are dropped before
                // filtering. Each kept match prints as "A 90 - 75 B (start date)".
                view.text = fixtures.filterIsInstance<Fixture>()
                    .filter { it.isPostMatch && it.matchId != matchId && setOf(it.teamA.id, it.teamB.id) == teams }
                    .joinToString("\n") { "${it.teamA.name} ${it.teamA.score} - ${it.teamB.score} ${it.teamB.name} (${it.matchStartDate})" }
            }

            override fun onError(error: SportsError?) {
                view.text = view.context.getString(R.string.match_center_loading_error, view.context.getString(R.string.match_center_tab_head_to_head))
            }
        })
    }
}
