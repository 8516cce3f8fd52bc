/*
 * One Robolectric test of the games screen reached from the main screen. A
 * TabletHomeContentFragmentTest helper starts the local services with a config, and a
 * TopStoriesTest helper starts the main activity. The test asks the main activity to open games
 * for a Puzzles section and builds GamesActivity from the intent it started. A reader without
 * access should see the roadblock fragment, with the section's name as the toolbar title.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.fragment.RoadblockFragment;
import com.sylavel.handset.fragment.TopStoriesTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.handset.fragments.TabletHomeContentFragmentTest;
import localservices.LocalServices;

/** The games screen the main screen opens; an unpaid reader meets the games roadblock there. */
@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        // Stopped after each test in stopServer.
        services = TabletHomeContentFragmentTest.startWithConfig();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void withoutAccessTheGamesScreenShowsTheGamesRoadblockUnderItsTitle() throws Exception {
        FragmentActivity main = TopStoriesTest.startMain();
        ((MainActivity) main).openGamesActivity(new Section("Puzzles", "puzzles", false));
        // Robolectric records but does not launch the started activity, so it is built here from
        // the captured intent; idling then runs its pending fragment work.
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(games.getSupportFragmentManager().findFragmentById(R.id.games_fragment_container) instanceof RoadblockFragment);
        assertEquals("Puzzles", ((Toolbar) games.findViewById(R.id.games_toolbar)).getTitle().toString());
    }
}
