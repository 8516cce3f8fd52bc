/*
 * Fetches, enriches and caches sports fixtures, with one instance per sport, through the SportsApi
 * client's asynchronous callbacks. A caller first sets sport, feed type and competition through
 * configure. The request methods then make sure a Series is loaded through ensureSeries, which
 * refetches it after 30 minutes, before loading the current round's fixtures. loadAllFixtures
 * serves every fixture with no round limit, and loadFilteredFixtures serves only upcoming ones.
 * Result lists are held only through WeakReferences with fetch timestamps, so each read checks
 * again for a cleared cache, and every outcome reaches the callback, with a null list for failure.
 */
package com.sylavel.handset.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.service.SportsError;

import sportsclient.SportsApi;
import sportsdata.FlagResolver;
import sportsapi.FixtureCriteria;
import sportsapi.FixturesCallback;
import sportsapi.ResponseCallback;
import sportsapi.SeriesCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Response;

public class FixtureRepository {
    /**
     * Holds one repository per sport key, created on first request and never removed here; the key
     * is not copied into the instance, so configure must still set sport.
     */
    private static Map instances = new HashMap();

    /**
     * Holds the transformed round fixtures; because it is a WeakReference the collector may drop
     * the list, and needsRefresh then asks for a refetch.
     */
    private WeakReference cachedFixtures;
    private WeakReference filteredFixtures;
    private WeakReference allFixtures;
    /**
     * Optional post-processing applied to each newly fetched round list before it is cached; when
     * it is null the step is skipped.
     */
    public yc.d_2 transformer;
    private Series series;
    private String sport;
    private String feedType;
    private String competitionId;
    private String widgetKey;
    /**
     * The round number the cached list was fetched for, compared with the series' current round to
     * detect a change of round.
     */
    private int currentRound;
    /**
     * Millisecond times of the last successful fetch of each kind, read by the staleness checks.
     */
    private long seriesFetchedAt;
    private long fixturesFetchedAt;
    private long allFixturesFetchedAt;
    /**
     * Sent as the series id when fetching the series itself; defaults to 1 and is changed through
     * setSeriesType.
     */
    private int seriesType = 1;
    private SimpleDateFormat dateFormat;
    private Pattern matchTimePattern;
    /**
     * Callbacks queued by ensureSeries while a series request is in flight; the two lists grow in
     * step, one entry each per call.
     */
    private List pendingOnSuccess;
    private List pendingOnFailure;

    private FixtureRepository() {
        // Parses start dates that carry an RFC 822 numeric zone such as +1000; parseMillis and
        // loadFixturesWithSeries share this one formatter.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // Matches a match clock of digits, a colon and digits, such as 45:12, which the loaders
        // turn into a comparable integer.
        matchTimePattern = Pattern.compile("[0-9]+:[0-9]+");
        pendingOnSuccess = new ArrayList();
        pendingOnFailure = new ArrayList();
    }

    /**
     * Calls with the same sport string return the same instance; a new key creates and stores a
     * fresh one.
     */
    public static FixtureRepository getInstance(String sport) {
        com.sylavel.handset.utils.FixtureRepository inst = (com.sylavel.handset.utils.FixtureRepository) instances.get(sport);
        if (inst == null) {
            inst = new com.sylavel.handset.utils.FixtureRepository();
            instances.put(sport, inst);
        }
        return inst;
    }

    /**
     * Loads every round of the current season, with no round criterion, and keeps only fixtures
     * still before kick-off, keyed by the start time from parseMillis; series must be non-null.
     */
    private void fetchSeriesFixtures(final yc.c_2 callback) {
        FixtureCriteria criteria = new FixtureCriteria();
        criteria.setSport(sport);
        criteria.setCompetitionId(competitionId);
        criteria.setFeedType(feedType);
        criteria.setSeriesId(series.getId());
        criteria.setSeasonId(series.getCurrentSeason().getId());
        SportsApi.Companion.getInstance().getFixtures(criteria, new FixturesCallback() {
            @Override
            public void onFixtures(List fixtures, Response response) {
                // A fixture whose start date cannot be parsed gets a key of 0 from parseMillis.
                List filtered = (List) xc.e_2.k(fixtures).e(fixture -> ((Fixture) fixture).isPreMatch()).j(fixture -> toStartMillis((Fixture) fixture)).a(xc.b_2.b());
                filteredFixtures = new WeakReference(filtered);

                notifyFixtures(callback, filtered);
            }

            @Override
            public void onError(SportsError error) {
                // A failure reaches the caller as a null list and leaves the filtered cache as it
                // was.
                notifyFixtures(callback, null);
            }

            private Long toStartMillis(Fixture fixture) {
                return parseMillis(fixture.getMatchStartDate());
            }
        });
    }

    /**
     * Returns 0 instead of throwing when the string is null or does not fit dateFormat, so such a
     * fixture counts as starting at the epoch.
     */
    private long parseMillis(String s) {
        try {
            return dateFormat.parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * True when at least one fixture is live and its original start date is already past; null or
     * empty input gives false.
     */
    public static boolean hasLiveFixtures( List fixtures) {
        if (fixtures != null) {
            long now = System.currentTimeMillis();
            for (Fixture fixture : (List<Fixture>) fixtures) {
                if (fixture.getOriginalMatchStartDate() != null
                        && fixture.getOriginalMatchStartDate().getTime() < now
                        && fixture.isLiveMatch()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides whether a new fixture may replace the cached one at the same position, rejecting a
     * state that seems to go backwards: existing period 2 at 3012 against new period 2 at 2845
     * fails the match-time check.
     */
    private boolean isAcceptableUpdate (Fixture existingFixture, Fixture updatedFixture) {
        // When neither side is live there is nothing to regress, so any change passes.
        if (!existingFixture.isLiveMatch() && !updatedFixture.isLiveMatch()) return true;
        // Different fixtures at the same index are not compared further.
        if (existingFixture.getId() != updatedFixture.getId()) return true;
        // A finished update is always accepted; once the existing fixture is finished, any update
        // that is not finished is rejected.
        if (updatedFixture.isPostMatch()) return true;
        if (existingFixture.isPostMatch()) return false;
        // A falling period, or leaving half-time without a new period, is treated as an old
        // update.
        if (existingFixture.period > updatedFixture.period) return false;
        if (existingFixture.isHalfTime() && !updatedFixture.isHalfTime() && existingFixture.period == updatedFixture.period) return false;
        if (existingFixture.getMatchTimeInt() > updatedFixture.getMatchTimeInt()) return false;
        return true;
    }

    /**
     * True for a pre-match or live fixture whose matchStartDateMillis is already past; finished
     * fixtures and null give false.
     */
    public static boolean hasStarted(Fixture fixture) {
        if (fixture != null) {
            long now = System.currentTimeMillis();
            if ((fixture.isPreMatch() || fixture.isLiveMatch())
                    && fixture.getMatchStartDateMillis() < now) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null callback is allowed and receives nothing.
     */
    private void notifyFixtures(yc.c_2 callback, List fixtures) {
        if (callback != null) callback.accept(fixtures);
    }

    private void notifyFixturesWithSeries(yc.a_2 callback, List fixtures, Series series) {
        if (callback != null) callback.accept(fixtures, series);
    }

    /* Public API */

    public void loadFixtures(final yc.c_2 callback) {
        // Serves the cache when needsRefresh says no; the result may be null. With a null series
        // this path is always taken, so no request is made.
        if (!needsRefresh()) {
            notifyFixtures(callback, cachedFixtures == null ? null : (List) cachedFixtures.get());
            return;
        }

        FixtureCriteria criteria = new FixtureCriteria();
        criteria.setSport(sport);
        criteria.setCompetitionId(competitionId);
        criteria.setFeedType(feedType);
        criteria.setSeriesId(series.getId());
        criteria.setSeasonId(series.getCurrentSeason().getId());

        // The two scorecard widgets request the whole season; every other widget is limited to the
        // current round.
        if (!"widget_scorecard_ashes".equals(widgetKey) && !"widget_scorecard_bbl".equals(widgetKey)) {
            criteria.setRound(series.getCurrentSeason().getCurrentRoundNumber());
        }

        SportsApi.Companion.getInstance().getFixtures(criteria, new FixturesCallback() {
            @Override
            public void onFixtures(List result, Response response) {
                List fixtures = result;
                // The previous list is read before the new one is enriched, so old updates can be
                // rejected.
                List prevFixtures = (cachedFixtures != null) ? (List) cachedFixtures.get() : null;

                // The previous list is only compared item by item when it lines up with the new one
                if (prevFixtures != null) {
                    if (prevFixtures.size() != fixtures.size()) {
                        prevFixtures = null;
                    }
                }

                // index tracks the position in prevFixtures and still advances when a fixture's
                // processing throws, which keeps the two lists aligned.
                int index = 0;
                for (Fixture fixture : (List<Fixture>) fixtures) {
                    try {
                        if (fixture.getVenue() != null) {
                            // Sets the venue code, resolved from the sport and venue id.
                            fixture.getVenue().setCode(FlagResolver.getVenueCode(fixture.getSport(), fixture.getVenue().getId()));
                        }
                        fixture.setMatchStartDateMillis(fixture.getMatchStartTimestamp());
                        if (fixture.getMatchTime() != null && matchTimePattern.matcher(fixture.getMatchTime()).matches()) {
                            String[] parts = fixture.getMatchTime().split(":");
                            if (parts.length == 2) {
                                // Turns minutes and seconds into one integer, so 45:12 gives
                                // 45*100+12 = 4512 and match clocks compare as numbers.
                                fixture.setMatchTimeInt(Integer.parseInt(parts[0]) * 100 + Integer.parseInt(parts[1]));
                            }
                        }
                        // League feeds only: one regressing fixture discards the whole response
                        // and returns the previous list, leaving the cache, round and timestamp
                        // unchanged, so the next call can fetch again.
                        if (("league".equals(feedType)) && prevFixtures != null &&
                                !isAcceptableUpdate((Fixture) prevFixtures.get(index), fixture)) {
                            notifyFixtures(callback, prevFixtures);
                            return;
                        }
                    } catch (Exception e) {
                        // do nothing
                    }
                    index++;
                }

                // Read once into a local so the apply call uses the transformer set at this
                // moment.
                yc.d_2 trans = transformer;
                if (trans != null) {
                    fixtures = (List) trans.apply(fixtures);
                }

                // The cache holds the transformed list, so cached reads do not run the transformer
                // again.
                cachedFixtures = new WeakReference(fixtures);
                // Records the round this list belongs to; needsRefresh compares against it after
                // the series is refreshed.
                currentRound = series.getCurrentSeason().getCurrentRoundNumber();
                fixturesFetchedAt = System.currentTimeMillis();
                notifyFixtures(callback, fixtures);
            }

            @Override
            public void onError(SportsError error) {
                notifyFixtures(callback, null);
            }
        });
    }

    /**
     * Follows the same flow as loadFixtures, but the callback also receives the current series and
     * no league regression check is made.
     */
    public void loadFixturesWithSeries(final yc.a_2 callback) {
        if (!needsRefresh()) {
            notifyFixturesWithSeries(callback, cachedFixtures == null ? null : (List) cachedFixtures.get(), series);
            return;
        }

        FixtureCriteria criteria = new FixtureCriteria();
        criteria.setSport(sport);
        criteria.setCompetitionId(competitionId);
        criteria.setFeedType(feedType);
        criteria.setSeriesId(series.getId());
        criteria.setSeasonId(series.getCurrentSeason().getId());

        if (!"widget_scorecard_ashes".equals(widgetKey) && !"widget_scorecard_bbl".equals(widgetKey)) {
            criteria.setRound(series.getCurrentSeason().getCurrentRoundNumber());
        }

        SportsApi.Companion.getInstance().getFixtures(criteria, new FixturesCallback() {
            @Override
            public void onFixtures(List result, Response response) {
                List prevFixtures = (cachedFixtures != null) ? (List) cachedFixtures.get() : null;
                if (prevFixtures != null) {
                    int previousSize = prevFixtures.size();
                    int newSize = result.size();
                }
                for (Object item : result) {
                    Fixture fixture = (Fixture) item;
                    try {
                        if (fixture.getVenue() != null) {
                            fixture.getVenue().setCode(FlagResolver.getVenueCode(fixture.getSport(), fixture.getVenue().getId()));
                        }
                        // A start date that fails to parse throws here and skips the match-time
                        // step for this fixture only.
                        fixture.setMatchStartDateMillis(dateFormat.parse(fixture.getMatchStartDate()).getTime());
                        if (fixture.getMatchTime() != null && matchTimePattern.matcher(fixture.getMatchTime()).matches()) {
                            String[] parts = fixture.getMatchTime().split(":");
                            if (parts.length == 2) {
                                fixture.setMatchTimeInt(Integer.parseInt(parts[0]) * 100 + Integer.parseInt(parts[1]));
                            }
                        }
                    } catch (Exception e) {
                        // do nothing
                    }
                }

                List fixtures = result;
                yc.d_2 trans = transformer;
                if (trans != null) {
                    fixtures = (List) trans.apply(fixtures);
                }

                cachedFixtures = new WeakReference(fixtures);
                currentRound = series.getCurrentSeason().getCurrentRoundNumber();
                fixturesFetchedAt = System.currentTimeMillis();

                notifyFixturesWithSeries(callback, fixtures, series);
            }

            @Override
            public void onError(SportsError error) {
                // On error the callback still receives the series it had, with a null list.
                notifyFixturesWithSeries(callback, null, series);
            }
        });
    }

    /**
     * Refreshes the series first when it is missing or older than 30 minutes, then loads the
     * round; a failed series fetch gives a null list.
     */
    public void requestFixtures(final yc.c_2 callback) {
        if (isSeriesStale()) {
            this.ensureSeries(() -> onSeriesReadyFixtures(callback), () -> onSeriesFailedFixtures(callback));
        }
        else {
            loadFixtures(callback);
        }
    }

    public void requestFixturesWithSeries(final yc.a_2 callback) {
        if (isSeriesStale()) {
            this.ensureSeries(() -> onSeriesReadyWithSeries(callback), () -> onSeriesFailedWithSeries(callback));
        }
        else {
            loadFixturesWithSeries(callback);
        }
    }

    /**
     * Checks in order: no series (no refresh), a round change, a collected cache, then whether any
     * match is under way.
     */
    private boolean needsRefresh() {
        if (series == null) return false;
        if (currentRound != series.getCurrentSeason().getCurrentRoundNumber()) return true;

        List local = (cachedFixtures == null) ? null : (List) cachedFixtures.get();
        if (local == null) return true;

        long now = System.currentTimeMillis();
        // Only the first fixture that has started and is not finished counts: a match may be live,
        // so data older than 30 seconds is fetched again.
        for (Fixture fixture : (List<Fixture>) local) {
            if (fixture.getMatchStartDateMillis() < now && !fixture.isPostMatch()) {
                return (now - fixturesFetchedAt > 30000);
            }
        }

        // When every fixture is upcoming or finished, the cache stays valid until the round
        // changes or the list is collected.
        return false;
    }

    /**
     * Fetches every fixture for the competition without series or round criteria, parses the raw
     * body with Gson and caches the result for 30 seconds.
     */
    public void loadAllFixtures(final yc.c_2 callback) {
        if (!isAllFixturesStale()) {
            notifyFixtures(callback, (List) allFixtures.get());
            return;
        }

        FixtureCriteria c = new FixtureCriteria();
        c.setSport(sport);
        c.setCompetitionId(competitionId);
        c.setFeedType(feedType);

        SportsApi.Companion.getInstance().getRawFixtures(c, new ResponseCallback() {
            @Override
            public void onError(SportsError error, String rawResponse) {
                notifyFixtures(callback, null);
            }

            @Override
            public void onResponse(Response response) {
                if (response.isSuccessful()) {
                    List<Fixture> fixtures;
                    try {
                        // Builds the ArrayList of Fixture type that Gson needs, since a plain
                        // class literal cannot carry the element type.
                        ParameterizedType returnType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, Fixture.class);
                        Gson gson = new Gson();
                        fixtures = gson.fromJson((String)response.body(), returnType);
                        allFixtures = new WeakReference<List<Fixture>>(fixtures);
                        allFixturesFetchedAt = System.currentTimeMillis();
                        notifyFixtures(callback, fixtures);
                    } catch (JsonSyntaxException e) {
                        // A malformed body leaves the previous cache and timestamp in place.
                        notifyFixtures(callback, null);
                    }
                } else {
                    notifyFixtures(callback, null);
                }
            }
        });
    }

    /**
     * On a cache miss this fetches the upcoming fixtures, refreshing the series first if stale; on
     * a hit it filters the cache again without a request.
     */
    public void loadFilteredFixtures(final yc.c_2 callback) {
        if (filteredFixtures == null || filteredFixtures.get() == null) {
            if (isSeriesStale()) {
                this.ensureSeries(() -> onSeriesReadyFetch(callback), () -> onSeriesFailedFetch(callback));
            }
            else {
                fetchSeriesFixtures(callback);
            }
        }
        else {
            // Drops fixtures whose start has now passed, including unparseable dates that map to
            // 0; the narrowed list replaces the cache, so it only shrinks until it is collected.
            final long now = System.currentTimeMillis();
            // Keeps only the fixtures that have not started yet
            List filtered = (List) xc.e_2.k((Iterable) filteredFixtures.get()).e(fixture -> isGreaterThan(now, parseMillis(((Fixture) fixture).getMatchStartDate()))).a(xc.b_2.b());
            filteredFixtures = new WeakReference(filtered);
            notifyFixtures(callback, filtered);
        }
    }

    private static boolean isGreaterThan (long now, Long given) {
        return (given > now);
    }

    /**
     * Stale when the list is gone or more than 30000 ms old.
     */
    private boolean isAllFixturesStale() {
        return (allFixtures == null || allFixtures.get() == null || System.currentTimeMillis() - allFixturesFetchedAt > 30000);
    }

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, so the series is fetched again after 30 minutes.
     */
    private boolean isSeriesStale() {
        return (series == null || System.currentTimeMillis() - seriesFetchedAt > (30 * 60 * 1000));
    }

    /**
     * Merges series requests: each call queues its pair of runnables, but only the call that
     * brings the queue to size 1 sends a request, and the response runs the queued runnables for
     * that outcome in call order.
     */
    public void ensureSeries(Runnable onSuccess, Runnable onFailure) {
        pendingOnSuccess.add(onSuccess);
        pendingOnFailure.add(onFailure);

        if (pendingOnSuccess.size() > 1) return;

        final FixtureCriteria criteria = new FixtureCriteria();
        criteria.setSport(sport);
        criteria.setCompetitionId(competitionId);
        criteria.setFeedType(feedType);
        // seriesType is what is sent as the series id here.
        criteria.setSeriesId(seriesType);

        SportsApi.Companion.getInstance().getSeries(criteria, new SeriesCallback() {
            @Override
            public void onError(SportsError error, String rawResponse) {
                // Runs the failure handlers in the order they were queued, then discards the
                // success handlers, so both queues are empty for the next request.
                while (pendingOnFailure.size() > 0) {
                    ((Runnable) pendingOnFailure.remove(0)).run();
                }
                pendingOnSuccess.clear();
            }

            @Override
            public void onSeries(Series data, Response response) {
                // The series is stored before the handlers run, so their loads find it fresh.
                series = data;
                seriesFetchedAt = System.currentTimeMillis();
                while (pendingOnSuccess.size() > 0) {
                    ((Runnable) pendingOnSuccess.remove(0)).run();
                }
                pendingOnFailure.clear();
            }
        });
    }

    /**
     * Call this before any load; these values go straight into every request's criteria.
     */
    public void configure(String sport, String feedType, String competitionId) {
        this.sport = sport;
        this.feedType = feedType;
        this.competitionId = competitionId;
    }

    public void setTransformer(yc.d_2 transformer) {
        this.transformer = transformer;
    }

    public void setSeriesType(int type) {
        seriesType = type;
    }

    public void setWidgetKey(String widgetKey) {
        this.widgetKey = widgetKey;
    }

    private void onSeriesReadyFetch(final yc.c_2 callback) {
        fetchSeriesFixtures(callback);
    }

    private void onSeriesFailedFetch(final yc.c_2 callback) {
        notifyFixtures(callback, null);
    }

    private void onSeriesReadyFixtures(final yc.c_2 callback) {
        loadFixtures(callback);
    }

    private void onSeriesFailedFixtures(final yc.c_2 callback) {
        notifyFixtures(callback, null);
    }

    private void onSeriesReadyWithSeries(final yc.a_2 callback) {
        loadFixturesWithSeries(callback);
    }

    private void onSeriesFailedWithSeries(final yc.a_2 callback) {
        notifyFixturesWithSeries(callback, null, series);
    }
}
