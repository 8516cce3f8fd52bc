/*
 * Robolectric tests that start the match centre from an intent carrying a fixture id and a sport,
 * with local services started before each test and stopped after it. One test reads the match from
 * the centre fragment's MatchStatsViewModel once AppStart.settle has let pending work finish. The
 * other test moves the pager to its third page and records the head-to-head text. It then
 * recreates the activity and expects the same text. The open helper builds the launch intent, and
 * headToHead finds the head-to-head fragment among the centre fragment's children.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.handset.fragments.HeadToHeadFragment;
import com.sylavel.adelaideadvertiser.R;
import app.handset.fragments.MatchCenterFragment;
import app.viewmodel.MatchStatsViewModel;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.AppStart;

/** A scorecard's match opens its match centre, which loads the match from the sports service. */
@RunWith(RobolectricTestRunner.class)
public class MatchCenterActivityTest {

    /**
     * Kept in a field so tearDown stops the same services that setUp started.
     */
    private LocalServices services;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void tearDown() {
        services.stop();
    }

    /** The match centre as a tapped score card starts it: by the fixture's id and sport. */
    private static ActivityController<MatchCenterActivity> open(String fixtureId, String sport) {
        // The fixture id and sport travel as intent extras under the keys the activity reads, just
        // as a tapped score card sends them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchCenterActivity.class)
                .putExtra("extra_fixture_id", fixtureId)
                .putExtra("extra_sport", sport);
        // setup() takes the activity through create, start and resume before returning the
        // controller, so callers can read the activity or recreate it.
        return Robolectric.buildActivity(MatchCenterActivity.class, intent).setup();
    }

    @Test
    public void matchCentreShowsTheTappedMatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MatchCenterActivity centre = open("CRI2026-T1", "cricket").get();
        // The match centre's own model polls the match; its latest answer is the tapped match.
        MatchCenterFragment fragment = (MatchCenterFragment) centre.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // A ViewModelProvider scoped to the fragment returns the MatchStatsViewModel the fragment
        // already holds, so the test sees the same result the screen sees.
        MatchStatsViewModel match = new ViewModelProvider(fragment).get(MatchStatsViewModel.class);
        // Settling after the model is obtained lets the poll's answer arrive before the assertions
        // read it.
        AppStart.settle(app);

        assertNotNull(centre.trackingContext);
        assertFalse(centre.isSoo());
        // The id in the result's first part must equal the id put in the intent.
        assertEquals("CRI2026-T1", match.getResult().getValue().getFirst().getMatchId());
    }

    /**
     * Returns the text of the first HeadToHeadFragment among the centre fragment's children, or
     * null if none is attached; that fragment's root view must be a TextView for the cast to hold.
     */
    private static String headToHead(MatchCenterActivity centre) {
        MatchCenterFragment fragment = (MatchCenterFragment) centre.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        return fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HeadToHeadFragment)
                .map(f -> ((TextView) f.requireView()).getText().toString())
                .findFirst().orElse(null);
    }

    /** A coming match's head-to-head tab still loads its meetings when the screen is recreated. */
    @Test
    public void headToHeadLoadsAgainWhenTheScreenIsRecreated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MatchCenterActivity> controller = open("1202", "league");
        AppStart.settle(app);
        ((ViewPager) controller.get().findViewById(R.id.match_center_pager)).setCurrentItem(2);
        // Settling again lets the third page's fragment load its meetings before they are read.
        AppStart.settle(app);
        String meetings = headToHead(controller.get());
        // Null here means no head-to-head fragment was attached after the page switch.
        assertNotNull(meetings);
        // recreate() destroys and rebuilds the activity as a configuration change does, so the
        // fragments come back from saved state.
        controller.recreate();
        AppStart.settle(app);
        // Comparing with the text captured before the rebuild checks that the meetings load again,
        // not just that a fragment exists.
        assertEquals(meetings, headToHead(controller.get()));
    }
}
