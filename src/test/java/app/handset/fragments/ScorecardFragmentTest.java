/*
 * Builds MatchStatsViewModel through its factory, waits until its result pair holds a fixture from
 * the local stats service, and passes that fixture to ScorecardFragment. The first test reads each
 * team's name and its two innings scores from the inflated layout. The second test recreates the
 * activity and checks that the restored fragment still shows the home team. waitFor is public, and
 * the play-by-play test uses it too.
 */
package app.handset.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MatchStatsViewModel;
import app.viewmodel.MatchViewModelFactory;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.sports.model.Fixture;

import kotlin.Pair;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sportsdata.FlagResolver;

/** A Test match's scorecard shows each team's innings from the stats service. */
@RunWith(RobolectricTestRunner.class)
public class ScorecardFragmentTest {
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
     * Up to 500 rounds of 20 ms, about 10 s of wall time. idle runs only the tasks already due and
     * does not move the clock forward.
     */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Finds the team block first, because both blocks reuse the same score ids; searching from the
     * root would return the first block's view.
     */
    private static String text(View root, int team, int score) {
        return ((TextView) root.findViewById(team).findViewById(score)).getText().toString();
    }

    @Test
    public void testMatchShowsBothInningsOfEachTeam() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        MatchStatsViewModel model = new ViewModelProvider(activity, new MatchViewModelFactory("CRI2026-T1", "cricket", "key"))
                .get(MatchStatsViewModel.class);
        waitFor(() -> model.getResult().getValue() != null);
        // The result is a Kotlin Pair whose first element is the Fixture, hence the raw casts.
        Fixture fixture = (Fixture) ((Pair) model.getResult().getValue()).getFirst();

        // FlagResolver::getFlagResource is passed as the flag lookup, while the recreate test
        // passes null.
        ScorecardFragment fragment = ScorecardFragment.newInstance(fixture, FlagResolver::getFlagResource, false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();

        assertEquals("AUS", ((TextView) root.findViewById(R.id.home_team_name)).getText().toString());
        assertEquals("IND", ((TextView) root.findViewById(R.id.away_team_name)).getText().toString());
        // All out shows the runs alone; fewer wickets show "w/r", a declaration adds "d".
        assertEquals("250", text(root, R.id.team_a, R.id.first_inn_score));
        // Team B's first innings: 3 wickets, 305 runs, declared, hence "3/305d".
        assertEquals("3/305d", text(root, R.id.team_b, R.id.first_inn_score));
        assertEquals("190", text(root, R.id.team_a, R.id.second_inn_score));
        // 3/136 is the same innings that the match centre test shows as "total 136/3".
        assertEquals("3/136", text(root, R.id.team_b, R.id.second_inn_score));
    }

    @Test
    public void aRecreatedScorecardStillShowsItsFixture() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().setTheme(R.style.AppTheme);
        MatchStatsViewModel model = new ViewModelProvider(controller.get(), new MatchViewModelFactory("CRI2026-T1", "cricket", "key"))
                .get(MatchStatsViewModel.class);
        waitFor(() -> model.getResult().getValue() != null);
        Fixture fixture = (Fixture) ((Pair) model.getResult().getValue()).getFirst();
        // Added with a null flag lookup.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ScorecardFragment.newInstance(fixture, null, false)).commitNow();

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // fragment. The fixture must survive in the fragment's saved state for the team name to
        // show again.
        controller.recreate();
        // The restored fragment is looked up by container id in the new activity.
        View root = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
        assertEquals("AUS", ((TextView) root.findViewById(R.id.home_team_name)).getText().toString());
    }
}
