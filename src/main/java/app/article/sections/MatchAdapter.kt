/*
 * Builds an innings scorecard from pieces that arrive separately. The update methods only store
 * their argument. onMatchCompleted turns the stored pieces into rows, so it must be called after
 * them for any change to show. The rows form a mixed list of HeaderItem, batsman, Inning, bowler
 * and PairItem objects, and onBindViewHolder picks each row's text by its type.
 */
package app.article.sections

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.sports.model.CricketPlayerBatsman
import com.sylavel.api.sports.model.CricketPlayerBowler
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Inning
import com.sylavel.api.sports.model.Venue

/**
 * One innings' scorecard: the batting, the innings' extras and total, the bowling, then the venue
 * and result. Updates are held until the round of requests completes, then the rows are diffed in.
 */
class MatchAdapter(private val context: Context) : RecyclerView.Adapter<MatchAdapter.RowHolder>() {
    data class HeaderItem(val title: String)

    data class PairItem(val first: String, val second: String?)

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var rows: List<Any> = emptyList()
    private var batsmen: List<CricketPlayerBatsman?>? = null
    private var bowlers: List<CricketPlayerBowler?>? = null
    private var inning: Inning? = null
    private var venue: Venue? = null
    private var details: Fixture? = null

    /**
     * Stores the value only; as with the other update methods, nothing changes on screen until
     * onMatchCompleted runs.
     */
    fun updateVenue(venue: Venue?) {
        this.venue = venue
    }

    fun updateSummary(batsmen: List<CricketPlayerBatsman?>?) {
        this.batsmen = batsmen
    }

    fun updateDetails(bowlers: List<CricketPlayerBowler?>?) {
        this.bowlers = bowlers
    }

    fun updateInning(inning: Inning?) {
        this.inning = inning
    }

    fun updateEvents(details: Fixture?) {
        this.details = details
    }

    fun onMatchCompleted() {
        val newRows = ArrayList<Any>()
        // The batting and bowling headings are added whatever has arrived, so with no data at all
        // the card still has two rows. Null entries in the batsmen or bowlers lists are dropped.
        newRows.add(HeaderItem(context.getString(R.string.match_batting)))
        batsmen?.filterNotNull()?.let { newRows.addAll(it) }
        inning?.let { newRows.add(it) }
        newRows.add(HeaderItem(context.getString(R.string.match_bowling)))
        bowlers?.filterNotNull()?.let { newRows.addAll(it) }
        venue?.let { newRows.add(PairItem(context.getString(R.string.match_venue), it.name)) }
        details?.let { newRows.add(PairItem(context.getString(R.string.match_result), it.shortScoreSummary)) }
        // The diff is worked out against the old rows before they are replaced and is dispatched
        // afterwards. That way the adapter already reports the new count when the RecyclerView
        // applies the changes.
        val diff = DiffUtil.calculateDiff(CricketScorecardDiffCallback(rows, newRows))
        rows = newRows
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // The striker's name gets a trailing *. The innings row's extras are the sum of byes, leg
        // byes, wides and no balls, so 2, 3, 4 and 1 give 10. A row of any other type shows empty
        // text.
        holder.text.text = when (val row = rows[position]) {
            is HeaderItem -> row.title
            is CricketPlayerBatsman -> context.getString(
                R.string.match_batsman_row, row.name + (if (row.isStriker == true) "*" else ""),
                row.stats.runsScored, row.stats.ballsFaced, row.stats.fours, row.stats.sixes, row.stats.strikeRate
            )
            is CricketPlayerBowler -> context.getString(
                R.string.match_bowler_row, row.name, row.stats.oversAndBalls, row.stats.maidens,
                row.stats.runsConceded, row.stats.wickets, row.stats.economyRate
            )
            is Inning -> context.getString(
                R.string.match_innings_row, row.byes + row.legByes + row.wides + row.noBalls,
                row.totalRuns, row.wickets, row.overs
            )
            is PairItem -> row.first + ": " + (row.second ?: "")
            else -> ""
        }
    }
}
