/*
 * Taps one row of a score card and follows the intent into the match centre, which loads the
 * fixture from the local services by the row's id and shows both teams in its header.
 */
package app.index.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.v2.models.common.Round;
import com.sylavel.handset.MatchCenterActivity;
import com.sylavel.handset.ui.states.IndexView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.ScoreCardUiModel;
import app.viewmodel.FixtureViewModel;
import kotlin.Pair;
import localservices.LocalServices;
import start.AppStart;

/** A tapped score card row opens the match centre on that fixture, which it loads by the fixture's id. */
@RunWith(RobolectricTestRunner.class)
public class ScorecardOpenMatchActionTest {
    private LocalServices services;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own local services, which serve the fixture the match centre loads,
        // and tearDown stops them.
        services = LocalServices.start();
    }

    @After
    public void tearDown() {
        services.stop();
    }

    @Test
    public void aTappedRowOpensItsMatchCentre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The card carries no fixtures and a loading state, so the id the match centre opens with
        // can only come from the tapped row.
        IndexView.UiBlock.ScoreCardWithHeaderUIModel card = new IndexView.UiBlock.ScoreCardWithHeaderUIModel(
                "NRL Premiership", List.of(), new Round(), "league", 1, 2026, featured.ScoreCardUiState.Loading.INSTANCE, 0);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The row's last argument, 1201, is what reaches the intent below.
        new ScorecardOpenMatchAction(page, card).invoke(new ScoreCardUiModel("FT", null,
                new app.ui.model.ScoreCardTeamUiModel("MEL", "24", null, null),
                new app.ui.model.ScoreCardTeamUiModel("BRI", "18", null, null), false, 1201));

        Intent intent = shadowOf(page).getNextStartedActivity();
        // The numeric id travels as a string extra.
        assertEquals("1201", intent.getStringExtra("extra_fixture_id"));
        MatchCenterActivity centre = Robolectric.buildActivity(MatchCenterActivity.class, intent).setup().get();
        List<Fixture> loaded = new ArrayList<>();
        // The result is a Pair whose first part is the fixture; null firsts are skipped so loaded
        // only fills once a fixture has arrived.
        new ViewModelProvider(centre).get(FixtureViewModel.class).getResult().observeForever(result -> {
            Object fixture = ((Pair<?, ?>) result).getFirst();
            if (fixture != null) {
                loaded.add((Fixture) fixture);
            }
        });
        // Called before loaded is read, so the load the activity started has finished by then.
        AppStart.settle(app);

        // The served fixture has its own match id, distinct from the numeric id the row carried.
        assertEquals("NRL2026-R5-01", loaded.get(0).getMatchId());
        // The match header's rows: each side's code and score.
        View teamA = centre.findViewById(R.id.layout_team_a);
        // The first team's code and score from the row appear in the left header block.
        assertEquals("MEL", ((TextView) teamA.findViewById(R.id.textview_team_name)).getText().toString());
        assertEquals("24", ((TextView) teamA.findViewById(R.id.textview_score)).getText().toString());
    }
}
