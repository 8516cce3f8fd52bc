package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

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

import start.AppStart;

/** A scorecard's match opens its match centre, which loads the match from the sports service. */
@RunWith(RobolectricTestRunner.class)
public class MatchCenterActivityTest {

    private LocalServices services;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void tearDown() {
        services.stop();
    }

    @Test
    public void matchCentreShowsTheTappedMatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MatchCenterActivity.class)
                .putExtra("extra_fixture_id", "CRI2026-T1")
                .putExtra("extra_sport", "cricket");
        MatchCenterActivity centre = Robolectric.buildActivity(MatchCenterActivity.class, intent).setup().get();
        // The match centre's own model polls the match; its latest answer is the tapped match.
        MatchCenterFragment fragment = (MatchCenterFragment) centre.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        MatchStatsViewModel match = new ViewModelProvider(fragment).get(MatchStatsViewModel.class);
        AppStart.settle(app);

        assertNotNull(centre.trackingContext);
        assertFalse(centre.isSoo());
        assertEquals("CRI2026-T1", match.getResult().getValue().getFirst().getMatchId());
    }
}
