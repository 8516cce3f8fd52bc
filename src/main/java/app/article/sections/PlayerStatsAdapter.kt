package app.article.sections

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Player
import com.sylavel.handset.view.StickyHeaderHorizontalScrollView

/**
 * The players of a match, one row each: name, team and the sport's key stat (disposals for AFL,
 * run metres otherwise). Each row scrolls sideways and reports its scroll to [onScrollListener].
 */
class PlayerStatsAdapter(
    private val fixture: Fixture,
    private val players: List<Player>?,
    private val onScrollListener: StickyHeaderHorizontalScrollView.OnScrollListener
) : RecyclerView.Adapter<PlayerStatsAdapter.RowHolder>() {

    class RowHolder(val row: StickyHeaderHorizontalScrollView, val text: TextView) : RecyclerView.ViewHolder(row)

    override fun getItemCount(): Int = players?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = StickyHeaderHorizontalScrollView(parent.context)
        val text = TextView(parent.context)
        row.addView(text)
        row.setOnScrollListener(onScrollListener)
        return RowHolder(row, text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val player = players!![position]
        val stat = if (fixture.sport == "afl") player.stats.disposals else player.stats.runMetres
        holder.text.text = holder.text.context.getString(R.string.player_stats_row, player.name, player.teamCode, stat)
    }
}
