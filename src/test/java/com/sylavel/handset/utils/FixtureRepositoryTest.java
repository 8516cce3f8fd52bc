package com.sylavel.handset.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.handset.fragments.ScorecardFragmentTest;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Series;

import java.util.ArrayList;
import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A competition's current round: series first, then that round's fixtures with clock and start parsed. */
@RunWith(RobolectricTestRunner.class)
public class FixtureRepositoryTest {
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
    public void currentRoundComesWithItsSeriesAndParsedClock() throws Exception {
        FixtureRepository repository = FixtureRepository.getInstance("league");
        repository.configure("league", "league", "nrl");
        List<Object> answer = new ArrayList<>();
        repository.requestFixturesWithSeries((fixtures, series) -> {
            answer.add(fixtures);
            answer.add(series);
        });
        ScorecardFragmentTest.waitFor(() -> !answer.isEmpty());

        List<Fixture> fixtures = (List<Fixture>) answer.get(0);
        assertEquals(5, ((Series) answer.get(1)).getCurrentSeason().getCurrentRoundNumber());
        assertEquals(2, fixtures.size());
        // "80:00" reads as 8000; the start date string becomes the start millis.
        assertEquals(8000, fixtures.get(0).getMatchTimeInt());
        assertEquals(fixtures.get(1).getMatchStartTimestamp(), fixtures.get(1).getMatchStartDateMillis());
        // A finished match never counts as started; a pre-match one whose start is past does.
        assertFalse(FixtureRepository.hasStarted(fixtures.get(0)));
        assertTrue(FixtureRepository.hasStarted(fixtures.get(1)));
        assertFalse(FixtureRepository.hasLiveFixtures(fixtures));
    }
}
