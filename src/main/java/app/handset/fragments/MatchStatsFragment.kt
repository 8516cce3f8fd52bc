/*
 * Shows a scrollable table of per-player statistics for one fixture and reloads it every 30
 * seconds while the fixture is live or pre-match. onViewCreated either shows a pre-match message
 * or runs refreshRunnable, which goes through refreshStats to loadPlayerStats. The sports API
 * callback builds a sorted list from both teams with buildPlayerList and hands it to
 * PlayerStatsAdapter. mHandler is the only timer: each load clears its queue, and each result,
 * success or error, enqueues the next run. onDestroyView empties that queue and drops the binding,
 * which ends the cycle.
 */
package app.handset.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.sections.PlayerStatsAdapter
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Match
import com.sylavel.api.sports.model.Player
import com.sylavel.api.sports.service.SportsError
import com.sylavel.handset.MatchCenterActivity
import com.sylavel.handset.utils.FixtureRepository
import com.sylavel.handset.view.StickyHeaderHorizontalScrollView
import ft.ScrollViewPosition
import org.greenrobot.eventbus.EventBus
import sportsapi.FixtureCriteria
import sportsapi.MatchCallback
import sportsclient.SportsApi2
import retrofit2.Response
import databinding.FixtureStatsBinding

class MatchStatsFragment : Fragment() {
    companion object {
        val API_BASE_URL: String = "https://stats-api.example/3.0/api/"
        /**
         * Get a new instance of this [MatchStatsFragment] class.
         * @param fixture Fixture
         * @return MatchStatsFragment
         */
        public fun newInstance(fixture: Fixture): MatchStatsFragment {
            val matchStatsFragment: MatchStatsFragment = MatchStatsFragment()
            // The fixture is set on the field rather than passed as arguments, so it is kept
            // across recreation only by onSaveInstanceState and onCreateView under the key
            // "extra_fixture".
            matchStatsFragment.mFixture = fixture
            return matchStatsFragment
        }
    }

    /**
     * Every method reads this, so it must be set by newInstance or by the saved state before the
     * view is created.
     */
    lateinit var mFixture: Fixture
    /**
     * Non-null only from onCreateView until onDestroyView, and the API callbacks test it to tell
     * whether the view still exists.
     */
    private var binding: FixtureStatsBinding? = null
    /**
     * Created in onViewCreated, so loadPlayerStats and the callbacks may run only after that.
     */
    lateinit var mHandler: Handler

    /**
     * Build player list by grouping the 2 teams players together,
     * sorted by the sport's key stat.
     * @param match Match
     * @return List of [Player], or null for other sports
     */
    private fun buildPlayerList(match: Match?): List<Player>? {
        val players: MutableList<Player>?

        if (match != null) {
            // Stamps each player with its team's code and id so rows in the merged list can still
            // be told apart by team. This changes the Player objects held by the match itself.
            for (player in match.teamA.players) {
                player.teamCode = match.teamA.code
                player.teamId = match.teamA.id
            }

            for (player in match.teamB.players) {
                player.teamCode = match.teamB.code
                player.teamId = match.teamB.id
            }

            // Team A players come first, then team B, with capacity for both squads.
            players = ArrayList(match.teamA.players.size + match.teamB.players.size)
            players.addAll(match.teamA.players)
            players.addAll(match.teamB.players)
            // The sort is descending and stable, so ties keep team A ahead of team B. For example,
            // A1 has 120 run metres, A2 has 85 and B1 has 120, so [A1, A2, B1] becomes [A1, B1,
            // A2].
            if (mFixture.sport == "league" || mFixture.sport == "rugby")
                return players.sortedWith(Comparator {player1, player2 -> compareRunMetres(player1, player2)})
            if (mFixture.sport == "afl")
                return players.sortedWith(Comparator {player1, player2 -> compareDisposals(player1, player2)})
        }
        // Reached for a null match and for any sport other than league, rugby or afl, so the
        // adapter then receives null.
        return null;
    }

    private fun compareRunMetres(player1: Player, player2: Player): Int {
        // The arguments are passed in reverse order to sort from highest to lowest, and
        // Integer.compare avoids the overflow that subtracting the values could cause.
        return Integer.compare(player2.stats.runMetres, player1.stats.runMetres)
    }

    private fun compareDisposals(player1: Player, player2: Player): Int {
        return Integer.compare(player2.stats.disposals, player1.stats.disposals)
    }

    /**
     * Load Player stats.
     */
    private fun loadPlayerStats() {
        //Cancel any pending refresh before loading again
        if(mFixture.isLiveMatch || mFixture.isPreMatch){
            // Clears every queued runnable so that a reload started while a timer is pending does
            // not leave a second 30-second cycle running.
            mHandler.removeCallbacksAndMessages(null)
        }
        val sportsApi: SportsApi2 = SportsApi2.getInstance()
        val criteria: FixtureCriteria = FixtureCriteria()
        criteria.baseUrl = API_BASE_URL
        criteria.matchId = mFixture.matchId
        criteria.apiKey = getString(R.string.scores_apikey)
        criteria.sport = mFixture.getSport()
        sportsApi.getMatch(criteria, object : MatchCallback {
            private fun postScrollEvent(scrollView: HorizontalScrollView?, i: Int, i2: Int){
                EventBus.getDefault().post(ScrollViewPosition(scrollView!!, i, i2))
            }

            override fun onError(sportsError: SportsError?, message: String?) {
                // getString and activity need the fragment to be attached, so the toast is shown
                // only while it is.
                if (isAdded) {
                    Toast.makeText(
                        activity,
                        getString(
                            R.string.match_center_loading_error,
                            getString(R.string.player_stats)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                //Enqueue next update if live match or pre match, while the view still exists
                if (binding != null && (mFixture.isLiveMatch || mFixture.isPreMatch)) {
                    // Retries after 30000 ms, which is 30 s. It is skipped once the view is gone,
                    // so errors after onDestroyView do not keep the loop alive.
                    mHandler.postDelayed(refreshRunnable, 30000)
                }
            }

            override fun onResponse(match: Match?, response: Response<*>?) {
                // Late responses are dropped and no next refresh is queued, so the cycle stops
                // here after detachment or view destruction.
                if (!isAdded || binding == null) {
                    return
                }
                // So we don't get the loading dialog displayed in there
                if (FixtureRepository.hasStarted(mFixture) || mFixture.isPostMatch()) {
                    binding?.loadingView?.visibility = View.GONE
                    val playerList = buildPlayerList(match)

                    //Assign the scroll listener for the sticky header horizontalscrollview
                    val onScrollChanged = StickyHeaderHorizontalScrollView.OnScrollListener { scrollView, i, i2 ->
                        postScrollEvent(
                            scrollView,
                            i,
                            i2
                        )
                    }
                    // A new adapter replaces the old one on every successful refresh.
                    binding?.statsList?.adapter = PlayerStatsAdapter(mFixture, playerList, onScrollChanged)
                    (binding?.header?.scrollView as StickyHeaderHorizontalScrollView).setOnScrollListener(onScrollChanged)
                    binding?.statsList?.layoutManager = LinearLayoutManager(context)
                }
                //Enqueue next update if live match or pre match
                if (mFixture.isLiveMatch || mFixture.isPreMatch) {
                    mHandler.postDelayed(refreshRunnable, 30000)
                }
            }
        })
    }

    /**
     * Refresh Stats.
     */
    private fun refreshStats() {
        // The runnable may fire after detachment, and loadPlayerStats needs getString, so loading
        // happens only while the fragment is attached.
        if (isAdded) {
            loadPlayerStats()
        }
    }


    /*
    =======================================================================================
       Fragment Lifecycle
    ======================================================================================
    */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (savedInstanceState != null) {
            // Restores the fixture that onSaveInstanceState stored, because a recreated fragment
            // does not get it from newInstance.
            mFixture = savedInstanceState.getSerializable("extra_fixture") as Fixture
        }

        binding = FixtureStatsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The queue is cleared before the binding is nulled so that no queued refresh starts a
        // load against a destroyed view.
        mHandler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("extra_fixture", mFixture)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh Handler is created on the main thread for each new view.
        mHandler = Handler();
        // In pre-match no load is started, so no refresh cycle begins here, and the column header
        // is hidden.
        if (mFixture.isPreMatch) {
            binding?.loadingView?.visibility = View.GONE
            binding?.prematchMessage?.visibility = View.VISIBLE
            // This assumes the host is MatchCenterActivity, and the cast fails in any other
            // activity.
            val matchCenterActivity: MatchCenterActivity = activity as MatchCenterActivity
            if(matchCenterActivity.isSoo){
                binding?.prematchMessage?.text = getString(R.string.prematch_message_soo)
            }
            binding?.header?.root?.visibility = View.GONE
        } else {
            refreshRunnable.run()
        }
        // AFL fills 15 columns and reveals headers 8 to 15, while rugby fills 11 and reveals 8 to
        // 11. Any other sport keeps the layout's default header text and visibility.
        if (mFixture.sport == "afl") {
            binding?.header?.header1?.text = getString(R.string.afl_playerstats_header1)
            binding?.header?.header2?.text = getString(R.string.afl_playerstats_header2)
            binding?.header?.header3?.text = getString(R.string.afl_playerstats_header3)
            binding?.header?.header4?.text = getString(R.string.afl_playerstats_header4)
            binding?.header?.header5?.text = getString(R.string.afl_playerstats_header5)
            binding?.header?.header6?.text = getString(R.string.afl_playerstats_header6)
            binding?.header?.header7?.text = getString(R.string.afl_playerstats_header7)
            binding?.header?.header8?.text = getString(R.string.afl_playerstats_header8)
            binding?.header?.header9?.text = getString(R.string.afl_playerstats_header9)
            binding?.header?.header10?.text = getString(R.string.afl_playerstats_header10)
            binding?.header?.header11?.text = getString(R.string.afl_playerstats_header11)
            binding?.header?.header12?.text = getString(R.string.afl_playerstats_header12)
            binding?.header?.header13?.text = getString(R.string.afl_playerstats_header13)
            binding?.header?.header14?.text = getString(R.string.afl_playerstats_header14)
            binding?.header?.header15?.text = getString(R.string.afl_playerstats_header15)
            binding?.header?.header8?.visibility = View.VISIBLE
            binding?.header?.header9?.visibility = View.VISIBLE
            binding?.header?.header10?.visibility = View.VISIBLE
            binding?.header?.header11?.visibility = View.VISIBLE
            binding?.header?.header12?.visibility = View.VISIBLE
            binding?.header?.header13?.visibility = View.VISIBLE
            binding?.header?.header14?.visibility = View.VISIBLE
            binding?.header?.header15?.visibility = View.VISIBLE
        } else if (mFixture.sport == "rugby") {
            binding?.header?.header1?.text = getString(R.string.rugby_playerstats_header1)
            binding?.header?.header2?.text = getString(R.string.rugby_playerstats_header2)
            binding?.header?.header3?.text = getString(R.string.rugby_playerstats_header3)
            binding?.header?.header4?.text = getString(R.string.rugby_playerstats_header4)
            binding?.header?.header5?.text = getString(R.string.rugby_playerstats_header5)
            binding?.header?.header6?.text = getString(R.string.rugby_playerstats_header6)
            binding?.header?.header7?.text = getString(R.string.rugby_playerstats_header7)
            binding?.header?.header8?.text = getString(R.string.rugby_playerstats_header8)
            binding?.header?.header9?.text = getString(R.string.rugby_playerstats_header9)
            binding?.header?.header10?.text = getString(R.string.rugby_playerstats_header10)
            binding?.header?.header11?.text = getString(R.string.rugby_playerstats_header11)
            binding?.header?.header8?.visibility = View.VISIBLE
            binding?.header?.header9?.visibility = View.VISIBLE
            binding?.header?.header10?.visibility = View.VISIBLE
            binding?.header?.header11?.visibility = View.VISIBLE
        }
    }

    /**
     * As a property it exists before onViewCreated runs it. The same instance is passed to
     * postDelayed each time, and removeCallbacksAndMessages(null) removes it.
     */
    private val refreshRunnable = Runnable {
            refreshStats()
    }
}
