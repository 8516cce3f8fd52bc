/*
 * Shows a heading made when the fragment is created, then asks the sports API for the match and
 * replaces the text with the heading and both squads, or with a loading error. The view is
 * returned at once; its text changes only when the callback runs.
 */
package app.handset.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.sports.model.Match
import com.sylavel.api.sports.model.Team
import com.sylavel.api.sports.service.SportsError
import retrofit2.Response
import sportsapi.FixtureCriteria
import sportsapi.MatchCallback
import sportsclient.SportsApi2

/**
 * The match centre's SuperCoach tab (league and rugby, for readers with access): the round and
 * both squads of the match, the players a SuperCoach team is picked from.
 */
class SuperCoachFragment : Fragment() {
    companion object {
        fun newInstance(
            fromMatchCentre: Boolean, sport: String?, isPreMatch: Boolean, matchId: String?, seasonYear: Int,
            roundNumber: Int, teamACode: String?, teamBCode: String?
        ): SuperCoachFragment = SuperCoachFragment().apply {
            arguments = Bundle().apply {
                putString("sport", sport)
                putString("match_id", matchId)
                // Only the sport, the match id and this heading are kept. A null team code prints
                // as "null": round 3 with codes A and null gives a heading ending in "round 3: A v
                // null".
                putString("heading", "$seasonYear round $roundNumber: $teamACode v $teamBCode")
            }
        }

        /** The team's name, then one player a line. */
        private fun squad(team: Team?): String =
            if (team == null) "" else (listOf(team.name) + (team.players ?: emptyList()).map { it.name }).joinToString("\n")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val view = TextView(requireContext())
        view.text = args.getString("heading")
        val criteria = FixtureCriteria()
        criteria.sport = args.getString("sport")
        criteria.matchId = args.getString("match_id")
        // The key comes from string resources and is set on the criteria of each request.
        criteria.apiKey = getString(R.string.scores_apikey)
        SportsApi2.getInstance().getMatch(criteria, object : MatchCallback {
            override fun onResponse(match: Match?, response: Response<*>?) {
                // A null match leaves only the heading; a null team adds an empty squad between
                // the blank lines.
                if (match != null) {
                    view.text = args.getString("heading") + "\n\n" + squad(match.teamA) +
                        "\n\n" + squad(match.teamB)
                }
            }

            // The error text starts on the line after the heading, unlike the squads, which follow
            // a blank line.
            override fun onError(error: SportsError?, url: String?) {
                view.text = args.getString("heading") + "\n" + view.context.getString(R.string.match_center_loading_error, view.context.getString(R.string.supercoach))
            }
        })
        return view
    }
}
