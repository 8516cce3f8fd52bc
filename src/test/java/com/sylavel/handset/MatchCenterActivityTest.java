package com.sylavel.handset;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;

/** J41: a scorecard's match opens its match centre, which shows the match from the sports service. */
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
        AppStart.settle(app);

        assertNotNull(centre.trackingContext);
        assertFalse(centre.isSoo());
        List<String> texts = AppStart.shownTexts(centre.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("India won by 7 wickets"));
    }
}
