/*
 * Exercises IndexViewModel's score card over the local services. Setup forgets the cached config,
 * starts the services, points the content client at them and waits for the app config. The waitFor
 * helper polls a condition while idling the main looper. The card helper finds the score-card
 * block among the page items, and the rows helper flattens its loaded fixtures into strings so
 * whole rows can be compared. A test loads a section route, waits for the card to reach its
 * Success state and checks the rounds and rows; it then sends a fixture fetch event and waits for
 * the new rows.
 */
package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.sports.v2.models.common.Round;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.utils.NetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ArticleApi;
import app.ui.model.ScoreCardUiModel;
import featured.ScoreCardUiState;
import ft.RouteTypes;
import localservices.LocalServices;

import start.AppStart;

/**
 * The sport page's score card: the config's widget names the series, the stats service its current
 * season and round's fixtures; a round picked on the card loads that round.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexScoreCardTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        AppStart.forgetConfig();
        services = LocalServices.start();
        Application app = (Application) RuntimeEnvironment.getApplication();
        ArticleApi.init(NetworkUtils.getApiBaseUrl(app), null);
        ConfigManager configs = ConfigManager.getInstance(app);
        configs.initialize(app, true, NetworkUtils.getVersionName(app));
        waitFor(() -> configs.get(AppConfig.class) != null);
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds, idling the main looper so
     * posted state updates are applied. It returns without failing on timeout and leaves the
     * following assertions to report it.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the first score-card block among the current items, or null when the page has none,
     * which the second test relies on.
     */
    private static IndexView.UiBlock.ScoreCardWithHeaderUIModel card(IndexViewModel model) {
        for (Object item : model.uiState().getValue().getItems()) {
            if (item instanceof IndexView.UiBlock.ScoreCardWithHeaderUIModel) {
                return (IndexView.UiBlock.ScoreCardWithHeaderUIModel) item;
            }
        }
        return null;
    }

    /** Each row as its status, then each side's code and score. */
    private static List<String> rows(IndexViewModel model) {
        List<String> rows = new ArrayList<>();
        // The cast assumes the card has reached Success; called before that, it throws
        // ClassCastException.
        for (Object row : ((ScoreCardUiState.Success) card(model).getScoreListUiState()).getScoreUiModels()) {
            ScoreCardUiModel score = (ScoreCardUiModel) row;
            // String concatenation prints a missing score as "null". A finished round-5 match
            // therefore gives "FT MEL 24 BRI 18", while an unplayed one ends in " PAR null PEN
            // null".
            rows.add(score.getMatchStatus() + " " + score.getTeamAModel().getTeamCode() + " " + score.getTeamAModel().getPoints()
                    + " " + score.getTeamBModel().getTeamCode() + " " + score.getTeamBModel().getPoints());
        }
        return rows;
    }

    @Test
    public void theSportPagesCardOpensAtTheCurrentRoundAndLoadsAPickedRound() throws Exception {
        IndexViewModel model = new IndexViewModel((Application) RuntimeEnvironment.getApplication());
        model.load(new RouteTypes.SectionRoute(new Section("Sport", "sport", false)));
        waitFor(() -> card(model) != null && card(model).getScoreListUiState() instanceof ScoreCardUiState.Success);

        IndexView.UiBlock.ScoreCardWithHeaderUIModel card = card(model);
        assertEquals("NRL Premiership", card.getTitle());
        List<Integer> rounds = new ArrayList<>();
        for (Round round : card.getRounds()) {
            rounds.add(round.getNumber());
        }
        assertEquals(List.of(4, 5), rounds);
        assertEquals(5, card.getCurrentRound().getNumber());
        // Round 5: a result, whose scores show, and a match still to come, which shows its start and no scores.
        List<String> rows = rows(model);
        assertEquals(2, rows.size());
        assertEquals("FT MEL 24 BRI 18", rows.get(0));
        assertTrue(rows.get(1), rows.get(1).endsWith(" PAR null PEN null"));
        assertFalse(rows.get(1).startsWith("FT"));

        model.handleEvent(new IndexView.UIEvent.FetchScorecardFixtures("league", 1, 2026, 4));
        // Both conditions are needed, because the card can still show round 5's two Success rows
        // until the picked round's single fixture arrives.
        waitFor(() -> card(model).getScoreListUiState() instanceof ScoreCardUiState.Success && rows(model).size() == 1);
        assertEquals(List.of("FT BRI 30 PEN 12"), rows(model));
    }

    @Test
    public void aPageWithoutScoreWidgetsHasNoCard() throws Exception {
        IndexViewModel model = new IndexViewModel((Application) RuntimeEnvironment.getApplication());
        model.load(new RouteTypes.SectionRoute(new Section("News", "news", false)));
        waitFor(() -> !model.uiState().getValue().getItems().isEmpty());

        // A news section with no score widgets leaves the score card data empty, so no card block
        // is built.
        assertTrue(model.getCoreData().getScoreCardData().isEmpty());
        assertNull(card(model));
    }
}
