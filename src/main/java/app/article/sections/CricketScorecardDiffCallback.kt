/*
 * Tells DiffUtil how two scorecard lists with mixed row types relate, so that only changed rows
 * are rebound. Identity is decided first by class, then by player id for CricketPlayer rows.
 * Header, innings and pair rows of the same class always count as the same item. Content equality
 * then compares the score fields each row type shows.
 */
package app.article.sections

import androidx.recyclerview.widget.DiffUtil
import com.sylavel.api.sports.model.CricketPlayer
import com.sylavel.api.sports.model.CricketPlayerBatsman
import com.sylavel.api.sports.model.CricketPlayerBowler
import com.sylavel.api.sports.model.Inning

class CricketScorecardDiffCallback(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * The class check runs first, which makes the CricketPlayer cast safe from a mismatch. Header,
     * Inning and PairItem rows match any row of the same class, and unlisted types fall back to
     * equals.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val item1 = oldList[oldItemPosition]
        val item2 = newList[newItemPosition]
        return item1.javaClass == item2.javaClass &&
                when (item1) {
                    is MatchAdapter.HeaderItem -> true
                    is CricketPlayer -> item1.id == (item2 as CricketPlayer).id
                    is Inning, is MatchAdapter.PairItem -> true
                    else -> item1 == item2
                }
    }

    /**
     * Headers never report a change. Rows of unlike types, or of types not listed here, always
     * count as changed and force a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return when {
            old is MatchAdapter.HeaderItem -> true
            old is CricketPlayerBatsman && new is CricketPlayerBatsman -> batsmanEquals(old, new)
            old is CricketPlayerBowler && new is CricketPlayerBowler -> bowlerEquals(old, new)
            old is Inning && new is Inning -> inningsEqual(old, new)
            old is MatchAdapter.PairItem && new is MatchAdapter.PairItem -> pairsEqual(old, new)
            else -> false
        }
    }

    /**
     * Only these fields decide whether a batsman row is rebound; a change in any other field goes
     * undetected.
     */
    private fun batsmanEquals(old: CricketPlayerBatsman, new: CricketPlayerBatsman) =
            old.isStriker == new.isStriker &&
                    old.isNotOut == new.isNotOut &&
                    old.stats.runsScored == new.stats.runsScored &&
                    old.stats.ballsFaced == new.stats.ballsFaced &&
                    old.stats.fours == new.stats.fours &&
                    old.stats.sixes == new.stats.sixes &&
                    old.stats.strikeRate == new.stats.strikeRate

    /**
     * A bowler row rebinds when its bowling flag, overs, maidens, runs conceded, wickets or
     * economy rate differ.
     */
    private fun bowlerEquals(old: CricketPlayerBowler, new: CricketPlayerBowler) =
            old.isBowling == new.isBowling &&
                    old.stats.oversAndBalls == new.stats.oversAndBalls &&
                    old.stats.maidens == new.stats.maidens &&
                    old.stats.runsConceded == new.stats.runsConceded &&
                    old.stats.wickets == new.stats.wickets &&
                    old.stats.economyRate == new.stats.economyRate

    private fun pairsEqual(old: MatchAdapter.PairItem, new: MatchAdapter.PairItem) =
            old.first == new.first &&
                    old.second == new.second

    /**
     * Compares extras, totals and the all-out and declared flags; per-player rows are diffed as
     * separate items.
     */
    private fun inningsEqual(old: Inning, new: Inning) =
            old.byes == new.byes &&
                    old.legByes == new.legByes &&
                    old.wides == new.wides &&
                    old.noBalls == new.noBalls &&
                    old.isAllOut == new.isAllOut &&
                    old.totalRuns == new.totalRuns &&
                    old.isDeclared == new.isDeclared
}
