/*
 * Launches MatchCenterActivity with a fixture id and a sport in its intent, then walks the
 * fragment tree. It finds the match centre fragment, its CricketScoreSummaryFragment child, and
 * that child's innings fragment with a RecyclerView. Each stage is awaited with waitFor, which
 * also advances the looper clock. Rows are read by binding each position into a fresh holder. The
 * second test checks CricketScorecardDiffCallback's item and content rules on hand-made rows,
 * without the services.
 */
package app.handset.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.article.sections.CricketScorecardDiffCallback;
import app.article.sections.MatchAdapter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.sports.model.CricketPlayerBatsman;
import com.sylavel.api.sports.model.Inning;
import com.sylavel.handset.MatchCenterActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The match centre's cricket summary shows the current innings' scorecard from the stats service. */
@RunWith(RobolectricTestRunner.class)
public class MatchFragmentTest {
    private LocalServices services;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void tearDown() {
        services.stop();
    }

    /** Lets the main looper run, frames included, until done or 10 s have passed. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 20 ms and advances the looper clock by 50 ms, so due delayed and frame
        // callbacks run. 200 rounds of 50 ms give the 10 s of looper time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Creates a new holder of view type 0 for every position and binds it, so headers and player
     * rows alike are read through RowHolder's text. A holder of any other class fails the cast.
     */
    private static List<String> rows(RecyclerView recycler) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MatchAdapter.RowHolder holder = (MatchAdapter.RowHolder) adapter.onCreateViewHolder(recycler, 0);
            adapter.onBindViewHolder(holder, i);
            rows.add(holder.getText().getText().toString());
        }
        return rows;
    }

    @Test
    public void matchCentreShowsTheCurrentInningsScorecard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MatchCenterActivity.class)
                .putExtra("extra_fixture_id", "CRI2026-T1")
                .putExtra("extra_sport", "cricket");
        MatchCenterActivity centre = Robolectric.buildActivity(MatchCenterActivity.class, intent).setup().get();
        // The activity places the match centre fragment in android.R.id.content.
        Fragment matchCentre = centre.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Child fragments arrive after the load, so the summary is found by polling for its type.
        waitFor(() -> matchCentre.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CricketScoreSummaryFragment));
        Fragment summary = matchCentre.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CricketScoreSummaryFragment).findFirst().get();
        // The innings list fragment sits in R.id.match_innings inside the summary.
        waitFor(() -> summary.getChildFragmentManager().findFragmentById(R.id.match_innings) != null);
        RecyclerView recycler = summary.getChildFragmentManager().findFragmentById(R.id.match_innings)
                .requireView().findViewById(R.id.recycler);
        // More than eight rows means the whole card has bound, because the expected list has nine.
        waitFor(() -> recycler.getAdapter().getItemCount() > 8);

        // Innings 4: the substitute (position 12) is left out, the striker is starred.
        assertEquals(Arrays.asList("Batting",
                "C. Captain 58 (97) 4s 6 6s 1 SR 59.79",
                "E. Anchor* 71 (120) 4s 8 6s 0 SR 59.17",
                "Extras 7, total 136/3 (40.1 ov)",
                "Bowling",
                "B. Keeper 12.0-3-41-1 Econ 3.42",
                "F. Spinner 28.1-6-86-2 Econ 3.05",
                "Venue: Adelaide Oval",
                "Result: India won by 7 wickets"), rows(recycler));
    }

    @Test
    public void aPlayerIsTheSameRowByIdAndRebindsWhenHisRunsChange() {
        // The lower-case-with-underscores policy maps JSON keys such as runs_scored onto
        // camel-case Java fields.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        // The same player, id 7, with runs going from 10 to 14.
        CricketPlayerBatsman before = gson.fromJson("{\"id\":7,\"stats\":{\"runs_scored\":10}}", CricketPlayerBatsman.class);
        CricketPlayerBatsman after = gson.fromJson("{\"id\":7,\"stats\":{\"runs_scored\":14}}", CricketPlayerBatsman.class);
        Inning inning = gson.fromJson("{\"byes\":1,\"total_runs\":50}", Inning.class);
        // Equal byes and total to the innings above, plus runs 49.
        Inning sameTotals = gson.fromJson("{\"byes\":1,\"total_runs\":50,\"runs\":49}", Inning.class);
        CricketScorecardDiffCallback diff = new CricketScorecardDiffCallback(
                Arrays.asList(new MatchAdapter.HeaderItem("Batting"), before, inning),
                Arrays.asList(new MatchAdapter.HeaderItem("Bowling"), after, sameTotals));

        // The two headers count as the same item with the same contents even though their titles
        // differ, Batting against Bowling.
        assertTrue(diff.areItemsTheSame(0, 0));
        assertTrue(diff.areContentsTheSame(0, 0));
        // The shared id 7 makes the rows the same item, but the changed runs make their contents
        // differ, so the row rebinds.
        assertTrue(diff.areItemsTheSame(1, 1));
        assertFalse(diff.areContentsTheSame(1, 1));
        // Only extras, total and the all-out and declared flags count for an innings.
        assertTrue(diff.areContentsTheSame(2, 2));
        // A player row and an innings row do not match as items.
        assertFalse(diff.areItemsTheSame(1, 2));
    }
}
