/*
 * Starts the local services before each test and stops them afterwards. The test first creates
 * FixtureViewModel in the activity, then adds the play-by-play fragment. It waits for the list's
 * adapter and its data, and reads the overs as a compact string. Changing the moments spinner
 * refilters the list, which is checked again the same way.
 */
package app.handset.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.FixtureViewModel;
import app.viewmodel.FixtureViewModelFactory;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.sports.model.BallStats;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ball-by-ball list of a match from the stats service, by over, filtered by innings and event. */
@RunWith(RobolectricTestRunner.class)
public class CricketPlayByPlayFragmentTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /**
     * Writes each over's group, a colon, then each ball's total_runs followed by a space. Trimming
     * drops the final space, so over 1 with 4 and 0 plus over 2 with 6 reads "1:4 0 2:6".
     */
    private static String overs(ExpandableListAdapter adapter) {
        StringBuilder shown = new StringBuilder();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            shown.append(adapter.getGroup(g)).append(':');
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                shown.append(((BallStats) adapter.getChild(g, c)).total_runs).append(' ');
            }
        }
        return shown.toString().trim();
    }

    @Test
    public void latestInningsIsPreselectedAndTheWicketsFilterNarrowsIt() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // Creating the model through the factory stores it in the activity's ViewModelStore, so a
        // later lookup of FixtureViewModel on this activity returns this instance.
        new ViewModelProvider(activity, new FixtureViewModelFactory("1101", "cricket", "key")).get(FixtureViewModel.class);
        CricketPlayByPlayFragment fragment = CricketPlayByPlayFragment.companion.newInstance("cricket", "CRI2026-T1");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ExpandableListView list = fragment.requireView().findViewById(R.id.play_by_play_list);
        // Waits for an adapter first, because the next condition calls methods on it.
        ScorecardFragmentTest.waitFor(() -> list.getExpandableListAdapter() != null);
        // Then waits until there are fewer than two overs or over 2 has fewer than two balls. The
        // expected data meets this, since over 2 holds just the six.
        ScorecardFragmentTest.waitFor(() -> list.getExpandableListAdapter().getGroupCount() < 2
                || list.getExpandableListAdapter().getChildrenCount(1) < 2);

        // Innings 2 of 2 is chosen: over 1 gave 4 then a wicket, over 2 a six.
        Spinner innings = fragment.requireView().findViewById(R.id.innings_spinner);
        // The spinner has one entry per innings, and the innings shown is the later one.
        assertEquals(2, innings.getAdapter().getCount());
        assertEquals("1:4 0 2:6", overs(list.getExpandableListAdapter()));

        Spinner moments = fragment.requireView().findViewById(R.id.moments_spinner);
        // Position 3 is the wicket filter named in the test, and it leaves only the wicket ball.
        moments.setSelection(3);
        // Only over 1 keeps a ball, so the group count drops to one.
        ScorecardFragmentTest.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("1:0", overs(list.getExpandableListAdapter()));
    }
}
