/*
 * Checks that LiveScoreViewModel builds the current innings' scorecard from a fixture served by
 * local services. FixtureViewModel fetches that fixture first. The test hands the fixture's
 * innings and the fixture itself to a new LiveScoreViewModel. It then waits for the COMPLETED
 * state before it reads the batsmen, bowlers, innings summary and match details LiveData.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.handset.fragments.ScorecardFragmentTest;

import com.sylavel.api.sports.model.CricketPlayerBatsman;
import com.sylavel.api.sports.model.CricketPlayerBowler;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Inning;

import java.util.List;

import kotlin.Pair;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The current innings' scorecard: batting order cut-off, striker and bowler flags, completion. */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreViewModelTest {
    /**
     * Local services started before each test and stopped after it; both view models fetch from
     * them.
     */
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void currentInningsMarksStrikerAndBowlerThenCompletes() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The view model is scoped to the activity, and the factory supplies its constructor
        // arguments.
        FixtureViewModel fixtures = new ViewModelProvider(activity, new FixtureViewModelFactory("1101", "cricket", "key")).get(FixtureViewModel.class);
        // The fixture arrives asynchronously, so this polls until the result LiveData holds a
        // value.
        ScorecardFragmentTest.waitFor(() -> fixtures.getResult().getValue() != null);
        // The result is a Pair whose first element is the Fixture; raw casts are needed because
        // getValue is read untyped.
        Fixture fixture = (Fixture) ((Pair) fixtures.getResult().getValue()).getFirst();

        // The model is initialized with the key, given the innings, then the fixture. Nothing is
        // read until it reports COMPLETED, so every LiveData below is already filled.
        LiveScoreViewModel model = new LiveScoreViewModel();
        model.initialize("key");
        model.setInnings(fixture.getInnings());
        model.setFixture(fixture);
        ScorecardFragmentTest.waitFor(() -> model.getState().getValue() == LiveScoreViewModel.MatchState.COMPLETED);

        // Batting position 12 (a substitute) is dropped; the striker comes from who is in now.
        List<CricketPlayerBatsman> batsmen = (List<CricketPlayerBatsman>) model.getBatsmen().getValue();
        assertEquals(2, batsmen.size());
        assertEquals(Boolean.FALSE, batsmen.get(0).isStriker());
        // The second batsman, id 203, carries the striker flag.
        assertEquals(203, batsmen.get(1).getId());
        assertEquals(Boolean.TRUE, batsmen.get(1).isStriker());
        List<CricketPlayerBowler> bowlers = (List<CricketPlayerBowler>) model.getBowlers().getValue();
        // Only the second bowler is marked as currently bowling.
        assertEquals(Boolean.FALSE, bowlers.get(0).isBowling());
        assertEquals(Boolean.TRUE, bowlers.get(1).isBowling());
        // 136 is the run total of the innings summary.
        assertEquals(136, ((Inning) model.getInningsSummary().getValue()).getRuns());
        assertEquals("CRI2026-T1", ((Fixture) model.getMatchDetails().getValue()).getMatchId());
    }
}
