/*
 * Loads a cricket scorecard for one fixture and innings and publishes it through LiveData:
 * batsmen, bowlers, match details and an innings summary, each from its own SportsApi2 request.
 * initialize must run first to create the shared FixtureCriteria; setInnings and then setFixture
 * fill in innings and match id and start the four requests. When the shown innings is the
 * fixture's current one, the batsmen and bowler lists pass through a second request, handled by
 * StrikerCallback and BowlerCallback, that flags the striker and the bowler before posting. Every
 * request path ends in finishRequest, and state moves from IN_PROGRESS to COMPLETED once the
 * pending count falls to zero.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sylavel.api.sports.model.CricketPlayerBatsman;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.service.SportsError;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import sportsapi.FixtureCriteria;
import sportsapi.ResponseCallback;
import sportsclient.SportsApi2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Response;

public final class LiveScoreViewModel extends ViewModel {
    /**
     * Shared request parameters: created by initialize, given a match id and innings by
     * setFixture, and read by every fetch.
     */
    private FixtureCriteria fixtureCriteria;
    private Fixture fixture;
    /**
     * Status of the last fixture that triggered a fetch; setFixture compares against it to tell a
     * status change from a plain refresh.
     */
    private String matchStatus;
    /**
     * Innings the screen shows, set by setInnings. It is compared with the fixture's current
     * innings to decide whether live striker and bowler flags apply.
     */
    private int innings;
    private final MutableLiveData batsmen = new MutableLiveData();
    private final MutableLiveData bowlers = new MutableLiveData();
    private final MutableLiveData matchDetails = new MutableLiveData();
    private final MutableLiveData inningsSummary = new MutableLiveData();
    private final MutableLiveData state = new MutableLiveData();
    // Requests still running; the state switches to COMPLETED once this drops to zero.
    private final AtomicInteger pendingRequests = new AtomicInteger();

    /**
     * Load progress posted to state: IN_PROGRESS when setFixture starts fetching, and COMPLETED
     * when the pending count reaches zero.
     */
    public enum MatchState {
        IN_PROGRESS,
        COMPLETED;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public final LiveData getBatsmen() {
        return this.batsmen;
    }

    public final MutableLiveData getBowlers() {
        return this.bowlers;
    }

    public final MutableLiveData getInningsSummary() {
        return this.inningsSummary;
    }

    public final MutableLiveData getState() {
        return this.state;
    }

    public final MutableLiveData getMatchDetails() {
        return this.matchDetails;
    }

    public final int getInnings() {
        return this.innings;
    }

    /**
     * Replaces the criteria with a new one holding only the base URL and key, so any match id or
     * innings set earlier is lost until the next setFixture. Must be called before setFixture,
     * since every fetch reads fixtureCriteria.
     */
    public final void initialize(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        FixtureCriteria criteria = new FixtureCriteria();
        this.fixtureCriteria = criteria;
        criteria.setBaseUrl("https://statsapi.example/3.0/api/");
        criteria.setApiKey(key);
    }

    /**
     * Counts one pending request before calling. Each branch of the callback below then releases
     * it once, either directly or through StrikerCallback after the follow-up request.
     */
    private final void fetchBatsmen() {
        this.pendingRequests.incrementAndGet();
        FixtureCriteria criteria = this.fixtureCriteria;
        if (criteria == null) {
            // This call throws, so the null assignment after it is never reached; a fetch made
            // before initialize fails here.
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        SportsApi2.Companion.getInstance().getBatsmen(criteria, new ResponseCallback() {
            @Override
            public void onError(SportsError sportsError, String str) {
                LiveScoreViewModel.finishRequest(LiveScoreViewModel.this);
            }

            @Override
            public void onResponse(Response response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    Iterable players = (Iterable) body;
                    ArrayList filtered = new ArrayList();
                    // Only batting-order positions below 12 are kept
                    for (Object next : players) {
                        if (((CricketPlayerBatsman) next).getBattingOrder() < 12) {
                            filtered.add(next);
                        }
                    }
                    // The fixture is read when the response arrives, not when the request was
                    // sent, so a setFixture in between changes the branch. Example: with innings 2
                    // shown and the fixture now in innings 2, the striker request follows; with
                    // the fixture in innings 3, the filtered list is posted as is.
                    Fixture current = LiveScoreViewModel.fixtureOf(LiveScoreViewModel.this);
                    if (current != null && LiveScoreViewModel.this.getInnings() == current.getInnings()) {
                        LiveScoreViewModel.fetchCurrentBatsmenOf(LiveScoreViewModel.this, filtered);
                    } else {
                        LiveScoreViewModel.batsmenDataOf(LiveScoreViewModel.this).postValue(filtered);
                        LiveScoreViewModel.finishRequest(LiveScoreViewModel.this);
                    }
                } else {
                    LiveScoreViewModel.finishRequest(LiveScoreViewModel.this);
                }
            }
        });
    }

    private final void fetchBowlers() {
        this.pendingRequests.incrementAndGet();
        FixtureCriteria criteria = this.fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        SportsApi2.Companion.getInstance().getBowlers(criteria, new ResponseCallback() {
            @Override
            public void onError(SportsError sportsError, String str) {
                LiveScoreViewModel.finishRequest(LiveScoreViewModel.this);
            }

            @Override
            public void onResponse(Response response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // Same gate as for batsmen: only the current innings gets the extra
                    // bowling-flag request, which receives the unfiltered response list.
                    Fixture current = LiveScoreViewModel.fixtureOf(LiveScoreViewModel.this);
                    if (current != null && LiveScoreViewModel.this.getInnings() == current.getInnings()) {
                        LiveScoreViewModel viewModel = LiveScoreViewModel.this;
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        LiveScoreViewModel.fetchCurrentBowlersOf(viewModel, (List) body);
                    } else {
                        LiveScoreViewModel.bowlersDataOf(LiveScoreViewModel.this).postValue(response.body());
                        LiveScoreViewModel.finishRequest(LiveScoreViewModel.this);
                    }
                } else {
                    LiveScoreViewModel.finishRequest(LiveScoreViewModel.this);
                }
            }
        });
    }

    /**
     * Raises no new count; the one raised by fetchBatsmen stays open until StrikerCallback calls
     * finishRequest.
     */
    private final void fetchCurrentBatsmen(List list) {
        FixtureCriteria criteria = this.fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        SportsApi2.Companion.getInstance().getCurrentBatsmen(criteria, new StrikerCallback(list, this));
    }

    /**
     * Raises no new count; the one raised by fetchBowlers stays open until BowlerCallback calls
     * finishRequest.
     */
    private final void fetchCurrentBowlers(List list) {
        FixtureCriteria criteria = this.fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        SportsApi2.Companion.getInstance().getCurrentBowlers(criteria, new BowlerCallback(list, this));
    }

    private final void fetchInningsSummary() {
        this.pendingRequests.incrementAndGet();
        FixtureCriteria criteria = this.fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        SportsApi2.Companion.getInstance().getInningsSummary(criteria, new ResponseCallback() {
            @Override
            public void onError(SportsError sportsError, String str) {
                LiveScoreViewModel.finishRequest(LiveScoreViewModel.this);
            }

            @Override
            public void onResponse(Response response) {
                // Posts the body on any successful response, even a null body, unlike the player
                // fetches, which require a non-null body.
                if (response != null && response.isSuccessful()) {
                    LiveScoreViewModel.inningsSummaryDataOf(LiveScoreViewModel.this).postValue(response.body());
                }
                LiveScoreViewModel.finishRequest(LiveScoreViewModel.this);
            }
        });
    }

    private final void fetchMatchDetails() {
        this.pendingRequests.incrementAndGet();
        FixtureCriteria criteria = this.fixtureCriteria;
        if (criteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            criteria = null;
        }
        SportsApi2.Companion.getInstance().getMatchDetails(criteria, new ResponseCallback() {
            @Override
            public void onError(SportsError sportsError, String str) {
                LiveScoreViewModel.finishRequest(LiveScoreViewModel.this);
            }

            @Override
            public void onResponse(Response response) {
                if (response != null && response.isSuccessful()) {
                    LiveScoreViewModel.matchDetailsDataOf(LiveScoreViewModel.this).postValue(response.body());
                }
                LiveScoreViewModel.finishRequest(LiveScoreViewModel.this);
            }
        });
    }

    /**
     * Static accessors let the anonymous callbacks and the separate callback classes reach private
     * members; they add no logic of their own.
     */
    public static final void fetchCurrentBatsmenOf(LiveScoreViewModel viewModel, List list) {
        viewModel.fetchCurrentBatsmen(list);
    }

    public static final void fetchCurrentBowlersOf(LiveScoreViewModel viewModel, List list) {
        viewModel.fetchCurrentBowlers(list);
    }

    public static final MutableLiveData batsmenDataOf(LiveScoreViewModel viewModel) {
        return viewModel.batsmen;
    }

    public static final MutableLiveData bowlersDataOf(LiveScoreViewModel viewModel) {
        return viewModel.bowlers;
    }

    public static final MutableLiveData inningsSummaryDataOf(LiveScoreViewModel viewModel) {
        return viewModel.inningsSummary;
    }

    public static final Fixture fixtureOf(LiveScoreViewModel viewModel) {
        return viewModel.fixture;
    }

    public static final MutableLiveData matchDetailsDataOf(LiveScoreViewModel viewModel) {
        return viewModel.matchDetails;
    }

    /**
     * Each started request must call this exactly once. An extra call lets the count reach zero
     * while requests still run, and a missing call leaves state at IN_PROGRESS.
     */
    public static final void finishRequest(LiveScoreViewModel viewModel) {
        viewModel.onRequestFinished();
    }

    private final void onRequestFinished() {
        // decrementAndGet is atomic, so concurrent callbacks each see a distinct count. postValue
        // can be called from any thread.
        if (this.pendingRequests.decrementAndGet() <= 0) {
            this.state.postValue(MatchState.COMPLETED);
        }
    }

    /**
     * Stores the fixture, then decides whether to refetch. With a non-null fixture whose status
     * equals the stored matchStatus, it returns early unless the match is live and the shown
     * innings equals the fixture's innings. Example: status unchanged, live, fixture innings 2 and
     * shown innings 1 gives no fetch, while shown innings 2 refreshes. A null fixture, a null
     * status or a changed status always goes on to fetch.
     */
    public final void setFixture(Fixture newFixture) {
        String status;
        String matchId;
        this.fixture = newFixture;
        if (newFixture != null && (status = newFixture.getMatchStatus()) != null && status.equals(this.matchStatus)) {
            newFixture = this.fixture;
            if (newFixture != null && newFixture.isLiveMatch()) {
                Fixture current = this.fixture;
                if (current == null || this.innings != current.getInnings()) {
                    return;
                }
            } else {
                return;
            }
        }
        Fixture current = this.fixture;
        FixtureCriteria criteria = null;
        // Records the status so the next call can detect a change.
        this.matchStatus = current != null ? current.getMatchStatus() : null;
        FixtureCriteria matchCriteria = this.fixtureCriteria;
        if (matchCriteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
            matchCriteria = null;
        }
        Fixture latest = this.fixture;
        // A null fixture or null match id leaves the criteria's match id null.
        matchCriteria.setMatchId((latest == null || (matchId = latest.getMatchId()) == null) ? null : matchId);
        FixtureCriteria inningsCriteria = this.fixtureCriteria;
        if (inningsCriteria == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fixtureCriteria");
        } else {
            criteria = inningsCriteria;
        }
        // The innings comes from setInnings, so setInnings must run before setFixture for a new
        // value to be sent.
        criteria.setInnings(this.innings);
        // IN_PROGRESS is posted before the requests start; each of the four fetches then raises
        // the pending count by one.
        this.state.postValue(MatchState.IN_PROGRESS);
        fetchBatsmen();
        fetchBowlers();
        fetchMatchDetails();
        fetchInningsSummary();
    }

    /**
     * Only stores the value; nothing is fetched until the next setFixture that passes its refresh
     * check.
     */
    public final void setInnings(int innings) {
        this.innings = innings;
    }
}
