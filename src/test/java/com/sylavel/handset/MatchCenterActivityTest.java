package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import app.handset.fragments.MatchCenterFragment;
import app.viewmodel.FixtureViewModel;

import com.sylavel.api.sports.model.Fixture;

import kotlin.Pair;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;

/** J41: a scorecard's match opens its match centre, which loads the match from the sports service. */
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
        // The fragment's own refresh may answer after the activity's fixture, so keep every fixture loaded.
        List<Fixture> loaded = new ArrayList<>();
        FixtureViewModel fixtures = new ViewModelProvider(centre).get(FixtureViewModel.class);
        fixtures.getResult().observeForever(result -> {
            Object fixture = ((Pair<?, ?>) result).getFirst();
            if (fixture != null) {
                loaded.add((Fixture) fixture);
            }
        });
        AppStart.settle(app);

        assertNotNull(centre.trackingContext);
        assertFalse(centre.isSoo());
        assertEquals("CRI2026-T1", loaded.get(0).getMatchId());
        assertTrue(centre.getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof MatchCenterFragment);
    }
}
