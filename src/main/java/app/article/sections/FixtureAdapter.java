/*
 * Lists two squads row by row, with an optional heading row for the fixture. getItemCount and
 * onBindViewHolder share one rule: when a fixture is set, position 0 is the heading and the squad
 * place is the position minus one; otherwise positions map straight to places.
 */
package app.article.sections;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Player;

import java.util.Collections;
import java.util.List;

/**
 * The team line-ups of a match: a heading row with the two teams of the fixture, then one row per
 * squad place with team A's player and team B's player side by side.
 */
public final class FixtureAdapter extends RecyclerView.Adapter<FixtureAdapter.RowHolder> {
    private Fixture fixture;
    private List<Player> teamA = Collections.emptyList();
    private List<Player> teamB = Collections.emptyList();

    public void setFixture(Fixture fixture) {
        this.fixture = fixture;
        notifyDataSetChanged();
    }

    public void setMatch(Match match) {
        // match.getTeamA() is read without a null check, so it must be set. Team B and either
        // players list may be null; each null becomes an empty list.
        teamA = match.getTeamA().getPlayers() != null ? match.getTeamA().getPlayers() : Collections.emptyList();
        teamB = match.getTeamB() != null && match.getTeamB().getPlayers() != null ? match.getTeamB().getPlayers() : Collections.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The longer squad sets the row count: a fixture with squads of 11 and 12 players gives 1
        // + 12 = 13 rows.
        return (fixture != null ? 1 : 0) + Math.max(teamA.size(), teamB.size());
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        if (fixture != null && position == 0) {
            holder.text.setText(fixture.getTeamA().getName() + " v " + fixture.getTeamB().getName());
            return;
        }
        int place = fixture != null ? position - 1 : position;
        holder.text.setText(name(teamA, place) + "    " + name(teamB, place));
    }

    private static String name(List<Player> players, int place) {
        // Past the end of the shorter squad, that squad's side shows as empty text.
        return place < players.size() ? players.get(place).getName() : "";
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
