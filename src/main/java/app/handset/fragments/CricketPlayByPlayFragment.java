/*
 * Shows a cricket match's ball-by-ball feed in an expandable list grouped by over, with spinners
 * that filter by innings and by event. onCreate fills the request criteria from the arguments and
 * watches an activity-scoped FixtureViewModel for the live and post-match flags. onViewCreated
 * creates a Handler whose two self-rescheduling messages drive polling, with message 1 calling
 * subscribeToData. Each response replaces balls, and showBalls either builds the list, filters and
 * spinners the first time (setupFilters, then populateAdapter) or refreshes the existing adapter's
 * data. A scroll listener and hasMoreToShow hold redraws back while the user is scrolled down, and
 * onStart and onStop start and stop the polling.
 */
package app.handset.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.article.sections.BallsExpandableAdapter;

import sportsclient.SportsApi2;

import kotlin.Pair;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.sports.model.BallStats;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Team;
import com.sylavel.api.sports.service.SportsError;

import kotlin.collections.CollectionsKt;

import databinding.PlayByPlayBinding;
import databinding.ScoreSelectorBinding;

import sportsdata.FlagResolver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import q20.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import r20.TypeIntrinsics;

import sportsapi.FixtureCriteria;
import sportsapi.ResponseCallback;

import retrofit2.Response;

import util.ProgressBarUtil;

import app.viewmodel.FixtureViewModel;

public final class CricketPlayByPlayFragment extends Fragment {

    /**
     * Static, so every instance shares it. Requests use the per-fragment criteria instead, which
     * each onCreate fills with its own key, sport and match id.
     */
    private static final FixtureCriteria apiConfig;
    private final FixtureCriteria criteria = new FixtureCriteria();
    /**
     * Set when populateAdapter first builds the list and removed in onDestroyView; keeping it in a
     * field lets that removal find the same listener instance.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    public static final Companion companion;
    /**
     * Static, so it holds the sport of whichever instance ran onCreate last; PlayByPlayAdapter
     * reads it through the companion to pick flag images.
     */
    private static String sport;
    public static final int visibleLimit = 8;
    private PlayByPlayBinding binding;
    /**
     * Owned by populateAdapter's first build, which creates and attaches it; both filter methods
     * and the update path reach it through the getter.
     */
    public BallsExpandableAdapter playByPlayAdapter;
    private String matchId;
    /**
     * Created in onViewCreated; each use checks it and throws UninitializedPropertyAccessException
     * if onStart, onStop or a fetch runs before that.
     */
    private Handler handler;
    // Message 1 reloads the ball data, message 2 only reschedules itself; both repeat
    // every minute during a live match and every five minutes otherwise.
    private final Function1 handlerCallback = new Function1() {
        @Override
        public Object invoke(Object message) {
            Message msg = (Message) message;
            boolean handled = true;
            // A null message counts as not handled.
            Integer valueOf = msg != null ? msg.what : null;
            if (valueOf != null && valueOf == 1) {
                // Once the match is over and some balls are loaded, this tick skips the fetch but
                // the chain keeps running, so a post-match feed that is still empty is retried.
                if (!CricketPlayByPlayFragment.this.postMatch || balls.isEmpty()) {
                    subscribeToData();
                }
                // The delay is read at each tick, so a liveMatch change from the view model alters
                // the interval from the next reschedule on.
                handler.sendMessageDelayed(
                        handler.obtainMessage(1),
                        liveMatch ? 60000L : 300000L);
            } else if (valueOf != null && valueOf == 2) {
                handler.sendMessageDelayed(
                        handler.obtainMessage(2),
                        liveMatch ? 60000L : 300000L);
            } else {
                // Returning false lets the Handler fall back to its own handleMessage for other
                // codes.
                handled = false;
            }
            return handled;
        }
    };
    /**
     * Latest successful fetch, replaced as a whole in onResponse; while empty, hasMoreToShow
     * reports true and the progress spinner is shown on each fetch.
     */
    private List balls = CollectionsKt.emptyList();
    /**
     * Both flags come from updateMatchStatus and stay false until the view model delivers a
     * fixture, so polling starts at the slower rate.
     */
    private boolean liveMatch;
    private boolean postMatch;
    /**
     * Size of balls at the last showBalls; hasMoreToShow compares it with the current size to spot
     * new deliveries.
     */
    private int displayedCount;

    public final BallsExpandableAdapter getPlayByPlayAdapter() {
        BallsExpandableAdapter dropdownAdapter = this.playByPlayAdapter;
        // Reading the adapter before populateAdapter has created it throws
        // UninitializedPropertyAccessException.
        if (dropdownAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayByPlayAdapter");
            dropdownAdapter = null;
        }
        return dropdownAdapter;
    }

    public final void setPlayByPlayAdapter(BallsExpandableAdapter playByPlayAdapter) {
        Intrinsics.checkNotNullParameter(playByPlayAdapter, "<set-?>");
        this.playByPlayAdapter = playByPlayAdapter;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are required: newInstance writes these keys, and a missing value throws
        // in the checkNotNull calls below.
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("match_id") : null;
        Intrinsics.checkNotNull(string);
        this.matchId = string;
        Bundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("mSport") : null;
        Intrinsics.checkNotNull(string2);
        // Written to the static field, so it replaces the sport used for flag images by every
        // instance's innings spinner.
        sport = string2;
        FixtureCriteria fixtureCriteria = criteria;
        fixtureCriteria.setApiKey(getString(R.string.scores_apikey));
        fixtureCriteria.setBaseUrl("https://statsapi.foxsports.com.au/3.0/api/");
        fixtureCriteria.setSport(sport);
        String str = this.matchId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMatchId");
            str = null;
        }
        fixtureCriteria.setMatchId(str);
        // The ViewModel is scoped to the activity, so its result is shared with other fragments of
        // that activity; this observer only updates the live and post-match flags and stops with
        // this fragment's lifecycle.
        Object viewModel = new ViewModelProvider(requireActivity()).get(FixtureViewModel.class);
        FixtureViewModel fixtureViewModel = (FixtureViewModel) viewModel;
        fixtureViewModel.getResult().observe(this, result -> onFixtureResult(this, (Pair) result));
    }

    public static void onFixtureResult(CricketPlayByPlayFragment fragment, Pair result) {
        updateMatchStatus(fragment, result);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Retaining the instance keeps balls and the match flags across configuration changes, so
        // onViewCreated can redraw them without waiting for a fetch.
        setRetainInstance(true);
        binding = PlayByPlayBinding.inflate(inflater, container, false);
        PlayByPlayBinding playByPlayBinding2 = binding;
        if (playByPlayBinding2 != null) {
            return playByPlayBinding2.getRoot();
        }
        return null;
    }

    public void onDestroyView() {
        // The list has already left the window here, so the listener is removed from the window's
        // observer, which holds it.
        if (scrollListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        // Cleared so a later onDestroyView for a view whose list was never built skips the
        // removal.
        scrollListener = null;
        super.onDestroyView();
    }

    public void onDestroy() {
        super.onDestroy();
        // The binding is only dropped here, and fetch callbacks and posted tasks can still arrive
        // afterwards, which is why every view access checks it for null.
        binding = null;
    }

    /**
     * First-time list setup, reached from showBalls while the list has no adapter. An empty list
     * shows the no-stats message and hides the selector without creating an adapter, so the next
     * showBalls comes back here. A non-empty list shows the selector, wires both spinners and
     * builds the adapter.
     */
    private final void setupFilters(List list) {
        if (list.isEmpty()) {
            PlayByPlayBinding playByPlayBinding2 = binding;
            if (playByPlayBinding2 != null) {
                TextView noBallStats = playByPlayBinding2.noBallStats;
                if (noBallStats != null) {
                    ProgressBarUtil.INSTANCE.setVisible(noBallStats, true);
                }
            }
            setProgressVisible(false);
            PlayByPlayBinding playByPlayBinding3 = binding;
            if (playByPlayBinding3 != null) {
                ScoreSelectorBinding scoreSelectorBinding5 = playByPlayBinding3.scoreSelector;
                if (scoreSelectorBinding5 != null) {
                    LinearLayout root = scoreSelectorBinding5.getRoot();
                    if (root != null) {
                        ProgressBarUtil.INSTANCE.setVisible(root, false);
                    }
                }
            }
        } else {
            PlayByPlayBinding playByPlayBinding6 = this.binding;
            if (playByPlayBinding6 != null) {
                ProgressBarUtil.INSTANCE.setVisible(playByPlayBinding6.noBallStats, false);
                ProgressBarUtil.INSTANCE.setVisible(playByPlayBinding6.scoreSelector.getRoot(), true);
            }
            // A black colour resource is loaded as the drawable for the child divider.
            Drawable divider = ResourcesCompat.getDrawable(getResources(), android.R.color.black, null);
            PlayByPlayBinding playByPlayBinding4 = this.binding;
            if (playByPlayBinding4 != null) {
                ExpandableListView playByPlayList = playByPlayBinding4.playByPlayList;
                if (playByPlayList != null) {
                    playByPlayList.setChildDivider(divider);
                }
            }
            PlayByPlayBinding playByPlayBinding5 = this.binding;
            ScoreSelectorBinding scoreSelector = playByPlayBinding5 != null ? playByPlayBinding5.scoreSelector : null;
            Spinner inningsSpinner = scoreSelector != null ? scoreSelector.inningsSpinner : null;
            if (inningsSpinner != null) {
                // Selecting an innings replaces the adapter's innings filter with a matcher for
                // that position.
                inningsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        filterByInnings(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
            Spinner spinner = scoreSelector != null ? scoreSelector.momentsSpinner : null;
            if (spinner != null) {
                Context context = getContext();
                ArrayAdapter<String> orderEventAdapter;
                // Without a context the moments spinner gets no adapter and shows nothing.
                if (context != null) {
                    orderEventAdapter = new ArrayAdapter<>(context, R.layout.dropdown_menu_play_by_play,
                            getResources().getStringArray(R.array.cricket_play_by_play_moments));
                    orderEventAdapter.setDropDownViewResource(R.layout.dropdown_item_play_by_play);
                } else {
                    orderEventAdapter = null;
                }
                spinner.setAdapter(orderEventAdapter);
            }
            if (spinner != null) {
                // Moment positions follow the order of the string array; filterByEvent maps
                // positions 0 to 3 onto matchers.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        filterByEvent(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
            // Creates the playByPlayAdapter that the spinner listeners' filter calls depend on.
            populateAdapter(list, false);
        }
    }

    /**
     * Groups balls by over for the list adapter and by innings for the innings spinner. It then
     * either replaces the existing adapter's data (update true) or creates the adapter, attaches
     * it and registers the scroll listener. Spinner selections are read before the innings spinner
     * gets a new adapter and are re-applied in posted tasks.
     */
    private final void populateAdapter(List list, boolean update) {
        // LinkedHashMap keeps overs in the order their first ball appears: balls in overs 1, 1, 2
        // give {1=[b1, b2], 2=[b3]}.
        Map overs = new LinkedHashMap();
        for (Object it : list) {
            Integer num = ((BallStats) it).over;
            Object value = overs.get(num);
            if (value == null) {
                value = new ArrayList();
                overs.put(num, value);
            }
            ((List) value).add(it);
        }
        Map numericOverLabeled = TypeIntrinsics.d(overs);

        // Same grouping by innings; its key order sets the order of the spinner items.
        Map innings = new LinkedHashMap();
        for (Object it : list) {
            Integer det = ((BallStats) it).innings;
            Object value = innings.get(det);
            if (value == null) {
                value = new ArrayList();
                innings.put(det, value);
            }
            ((List) value).add(it);
        }

        // One team per innings, taken from the first ball of that innings
        ArrayList teams = new ArrayList(innings.size());
        for (Object entry : innings.entrySet()) {
            // Each group is created together with its first ball, so get(0) always finds one.
            teams.add(((BallStats) ((List) ((Map.Entry) entry).getValue()).get(0)).team);
        }

        PlayByPlayBinding playByPlayBinding = binding;
        ScoreSelectorBinding scoreSelector = playByPlayBinding != null ? playByPlayBinding.scoreSelector : null;
        Spinner inningsSpinner = scoreSelector != null ? scoreSelector.inningsSpinner : null;
        // Captured before the innings spinner gets its new adapter, which resets its selection;
        // the posted restore puts it back.
        Integer selectedInnings;
        // -1 means nothing is selected yet, as on the first build, so the last innings is chosen:
        // with two innings, position 1.
        if (inningsSpinner != null && inningsSpinner.getSelectedItemPosition() == -1) {
            selectedInnings = teams.size() - 1;
        } else {
            selectedInnings = inningsSpinner != null ? inningsSpinner.getSelectedItemPosition() : null;
        }

        Spinner momentsSpinner = scoreSelector != null ? scoreSelector.momentsSpinner : null;
        // The moments position is kept as well and re-applied after this method returns.
        Integer selectedEvent = momentsSpinner != null ? momentsSpinner.getSelectedItemPosition() : null;

        if (update) {
            // Update path: the existing adapter's data map is emptied and refilled in place, then
            // redrawn.
            this.getPlayByPlayAdapter().getData().clear();
            this.getPlayByPlayAdapter().getData().putAll(numericOverLabeled);
            this.getPlayByPlayAdapter().notifyDataSetChanged();
        } else {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // First build: the adapter is created, attached to the list, and a scroll listener is
            // added.
            this.setPlayByPlayAdapter(new BallsExpandableAdapter(context, numericOverLabeled));
            PlayByPlayBinding playByPlayBinding2 = this.binding;
            if (playByPlayBinding2 != null) {
                ExpandableListView playByPlayList = playByPlayBinding2.playByPlayList;
                if (playByPlayList != null) {
                    playByPlayList.setAdapter(this.getPlayByPlayAdapter());
                }
            }

            PlayByPlayBinding playByPlayBinding3 = this.binding;
            if (playByPlayBinding3 != null) {
                View listView = playByPlayBinding3.playByPlayList;
                if (listView != null) {
                    ViewTreeObserver viewTreeObserver = listView.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        // Every scroll change checks for unshown balls, so deliveries that arrived
                        // while the user was scrolled down appear once they return near the top.
                        scrollListener = () -> refreshIfMoreBalls();
                        viewTreeObserver.addOnScrollChangedListener(scrollListener);
                    }
                }
            }
        }

        setProgressVisible(false);
        if (momentsSpinner != null) {
            // Posted so the restore runs after this method returns, by which time the innings
            // spinner has the new adapter that restoreEventSelection reads.
            momentsSpinner.post(() -> restoreEventSelection(selectedEvent));
        }

        if (inningsSpinner != null) {
            FragmentActivity activity = getActivity();
            // The team list is rebuilt on every call in innings order, and the spinner's selection
            // is put back by the posted task below.
            inningsSpinner.setAdapter(new PlayByPlayAdapter(activity, teams));
        }

        if (inningsSpinner != null) {
            inningsSpinner.post(() -> restoreInningsSelection(selectedInnings));
        }
    }

    /**
     * Re-applies the saved moments position. checkNotNull throws if the innings spinner has no
     * adapter, but populateAdapter sets one before this posted task runs, and the innings
     * spinner's item count is the bound checked.
     */
    private void restoreEventSelection(Integer selectedEvent) {
        if (selectedEvent != null) {
            int position = selectedEvent;
            PlayByPlayBinding playByPlayBinding = this.binding;
            ScoreSelectorBinding scoreSelector = playByPlayBinding != null ? playByPlayBinding.scoreSelector : null;
            Spinner inningsSpinner = scoreSelector != null ? scoreSelector.inningsSpinner : null;
            Adapter adapter = inningsSpinner != null ? inningsSpinner.getAdapter() : null;
            Intrinsics.checkNotNull(adapter);
            if (position < adapter.getCount()) {
                Spinner momentsSpinner = scoreSelector != null ? scoreSelector.momentsSpinner : null;
                if (momentsSpinner != null) {
                    momentsSpinner.setSelection(position);
                }
            }
        }
    }

    /**
     * Re-applies the saved innings position only when the spinner has that many items: a saved
     * position 3 with only two innings leaves the reset selection in place.
     */
    private void restoreInningsSelection(Integer selectedInnings) {
        if (selectedInnings != null) {
            int position = selectedInnings;
            PlayByPlayBinding playByPlayBinding = this.binding;
            ScoreSelectorBinding scoreSelector = playByPlayBinding != null ? playByPlayBinding.scoreSelector : null;
            Spinner inningsSpinner = scoreSelector != null ? scoreSelector.inningsSpinner : null;
            Adapter adapter = inningsSpinner != null ? inningsSpinner.getAdapter() : null;
            Intrinsics.checkNotNull(adapter);
            if (position < adapter.getCount() && inningsSpinner != null) {
                inningsSpinner.setSelection(position);
            }
        }
    }

    /**
     * Starts one fetch for this fragment's criteria. All view work from the callbacks is posted to the
     * fragment's handler.
     */
    private final void subscribeToData() {
        Handler currentHandler = this.handler;
        if (currentHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHandler");
            currentHandler = null;
        }

        // The spinner replaces the list only while nothing is loaded, so later polls refresh
        // without hiding the list.
        currentHandler.post(() -> setProgressVisible(balls.isEmpty()));
        SportsApi2.Companion.getInstance().fetchBallStats(criteria, new ResponseCallback() {
            @Override
            public void onError(SportsError error, String cause) {
                Handler errorHandler = CricketPlayByPlayFragment.this.handler;
                if (errorHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mHandler");
                    errorHandler = null;
                }

                CricketPlayByPlayFragment fragment = CricketPlayByPlayFragment.this;
                // Only the progress spinner is hidden; balls and the list's visibility are left as
                // they were.
                errorHandler.post(() -> hideProgressAfterError(fragment));
            }

            @Override
            public void onResponse(Response result) {
                Handler resultHandler;
                CricketPlayByPlayFragment fragment = CricketPlayByPlayFragment.this;
                if (result != null && result.isSuccessful() && result.body() != null) {
                    Object body = result.body();
                    Intrinsics.checkNotNull(body);
                    // balls is replaced in the callback itself, before any post, so a later scroll
                    // or showBalls sees the new data even when no redraw is posted.
                    fragment.balls = (List) body;
                    // The redraw happens only while attached and when hasMoreToShow agrees; an
                    // empty body counts as more, so the first empty response still reaches
                    // setupFilters and its no-stats message.
                    if (fragment.isAdded() && fragment.hasMoreToShow()) {
                        resultHandler = fragment.handler;
                        if (resultHandler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mHandler");
                            resultHandler = null;
                        }

                        resultHandler.post(() -> showLoadedBalls(fragment));
                    }
                } else {
                    // Failed response or null body: only the progress spinner is hidden.
                    resultHandler = fragment.handler;
                    if (resultHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mHandler");
                        resultHandler = null;
                    }

                    resultHandler.post(() -> hideProgressAfterEmptyResponse(fragment));
                }
            }

            private void hideProgressAfterError(CricketPlayByPlayFragment fragment) {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlayByPlayBinding playByPlayBinding = fragment.binding;
                View progress;
                if (playByPlayBinding != null) {
                    progress = playByPlayBinding.progressBar;
                } else {
                    progress = null;
                }

                if (progress != null) {
                    // 8 is View.GONE.
                    progress.setVisibility(8);
                }
            }

            private void showLoadedBalls(CricketPlayByPlayFragment fragment) {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showBalls(fragment.balls);
            }

            private void hideProgressAfterEmptyResponse(CricketPlayByPlayFragment fragment) {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlayByPlayBinding playByPlayBinding = fragment.binding;
                View progress;
                if (playByPlayBinding != null) {
                    progress = playByPlayBinding.progressBar;
                } else {
                    progress = null;
                }

                if (progress != null) {
                    progress.setVisibility(8);
                }
            }
        });
    }

    // Refresh only while the list is scrolled near the top and there are balls not shown yet
    private final boolean hasMoreToShow() {
        // Nothing loaded reports true, so an empty result is still drawn.
        if (balls.isEmpty()) {
            return true;
        } else {
            PlayByPlayBinding playByPlayBinding = binding;
            if (playByPlayBinding != null) {
                ExpandableListView playByPlayList = playByPlayBinding.playByPlayList;
                // From row 3 down the redraw is held back until refreshIfMoreBalls sees the user
                // back near the top.
                if (playByPlayList != null && playByPlayList.getFirstVisiblePosition() >= 3) {
                    return false;
                }
            }
            // Only growth counts: 120 shown and 126 fetched gives true, while a list of the same
            // size with changed contents gives false.
            return displayedCount < balls.size();
        }
    }

    /**
     * Spinner and list are shown alternately: true makes the spinner VISIBLE (0) and the list GONE
     * (8), and false does the reverse.
     */
    private final void setProgressVisible(boolean visible) {
        PlayByPlayBinding playByPlayBinding = binding;
        View progress;
        if (playByPlayBinding != null) {
            progress = playByPlayBinding.progressBar;
        } else {
            progress = null;
        }

        if (progress != null) {
            progress.setVisibility(visible ? 0 : 8);
        }

        playByPlayBinding = binding;
        View playByPlayList;
        if (playByPlayBinding != null) {
            playByPlayList = playByPlayBinding.playByPlayList;
        } else {
            playByPlayList = null;
        }

        if (playByPlayList != null) {
            playByPlayList.setVisibility(!visible ? 0 : 8);
        }
    }

    /**
     * Scroll-listener hook that redraws the stored balls once hasMoreToShow allows it.
     */
    private final void refreshIfMoreBalls() {
        if (this.hasMoreToShow()) {
            this.showBalls(this.balls);
        }

    }

    /**
     * Only the fixture in the pair's first slot is read; a null pair or a null fixture leaves both
     * flags unchanged.
     */
    private static final void updateMatchStatus(CricketPlayByPlayFragment fragment, Pair result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result != null) {
            Fixture fixture = (Fixture) result.getFirst();
            if (fixture != null) {
                fragment.liveMatch = fixture.isLiveMatch();
                fragment.postMatch = fixture.isPostMatch();
            }
        }
    }

    private final void filterByInnings(int inningsPosition) {
        // A new matcher is built for each selection and handed to the adapter.
        this.getPlayByPlayAdapter().setInningsFilter((Function1) new InningsMatcher(inningsPosition));
    }

    private final void filterByEvent(int eventPosition) {
        // Positions follow the moments string array; any position past 3 leaves the current event
        // filter in place.
        switch (eventPosition) {
            case 0:
                this.getPlayByPlayAdapter().setEventFilter((Function1) AllBallsMatcher.INSTANCE);
                break;
            case 1:
                this.getPlayByPlayAdapter().setEventFilter((Function1) FourRunsMatcher.INSTANCE);
                break;
            case 2:
                this.getPlayByPlayAdapter().setEventFilter((Function1) SixRunsMatcher.INSTANCE);
                break;
            case 3:
                this.getPlayByPlayAdapter().setEventFilter((Function1) WicketMatcher.INSTANCE);
        }

    }

    /**
     * Routes a ball list to setupFilters when the list view has no adapter yet (the first load, or
     * a view recreated after retention) and to populateAdapter's update path otherwise, then
     * records how many balls are on screen.
     */
    private final void showBalls(List list) {
        PlayByPlayBinding playByPlayBinding = this.binding;
        ExpandableListView playByPlayList;
        if (playByPlayBinding != null) {
            playByPlayList = playByPlayBinding.playByPlayList;
        } else {
            playByPlayList = null;
        }

        ExpandableListAdapter expandableListAdapter = playByPlayList != null ? playByPlayList.getExpandableListAdapter() : null;
        if (expandableListAdapter == null) {
            this.setupFilters(list);
        } else {
            this.populateAdapter(list, true);
        }

        // Counts this.balls rather than the argument; every caller passes balls, so the two match.
        this.displayedCount = this.balls.size();
    }

    public void onStart() {
        super.onStart();
        Handler currentHandler = this.handler;
        if (currentHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHandler");
            currentHandler = null;
        }

        // Messages still queued from onViewCreated are not doubled, so each code keeps a single
        // chain.
        if (!currentHandler.hasMessages(1)) {
            // After a stop the chain restarts one interval later, not at once.
            currentHandler.sendMessageDelayed(currentHandler.obtainMessage(1), this.liveMatch ? 60000L : 300000L);
        }

        if (!currentHandler.hasMessages(2)) {
            currentHandler.sendMessageDelayed(currentHandler.obtainMessage(2), this.liveMatch ? 60000L : 300000L);
        }
    }

    public void onStop() {
        super.onStop();
        Handler currentHandler = this.handler;
        if (currentHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHandler");
            currentHandler = null;
        }

        // Removing both codes ends the polling chains until onStart queues them again.
        currentHandler.removeMessages(1);
        currentHandler = this.handler;
        if (currentHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHandler");
            currentHandler = null;
        }

        currentHandler.removeMessages(2);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A retained instance redraws the balls it already has into the new view.
        if (!balls.isEmpty() && this.isAdded()) {
            showBalls(this.balls);
        }

        Function1 callback = handlerCallback;
        // A new Handler is made for each view, on the calling thread's looper, and routes its
        // messages to handlerCallback.
        handler = new Handler(msg -> (Boolean) callback.invoke(msg));

        Handler firstHandler = this.handler;
        if (firstHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHandler");
            firstHandler = null;
        }

        // Message 1 goes out immediately to make the first fetch; message 2 starts its own chain.
        firstHandler.sendMessage(firstHandler.obtainMessage(1));
        Handler secondHandler = this.handler;
        if (secondHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHandler");
            secondHandler = null;
        }

        secondHandler.sendMessage(secondHandler.obtainMessage(2));
    }

    static {
        companion = new Companion((DefaultConstructorMarker) null);
        apiConfig = new FixtureCriteria();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the static sport last set by any instance's onCreate, and null before that.
         */
        public final String getSport() {
            return CricketPlayByPlayFragment.sport;
        }

        /**
         * The bundle keys must match the ones onCreate reads.
         */
        public final CricketPlayByPlayFragment newInstance(String sport, String matchId) {
            Intrinsics.checkNotNullParameter(sport, "sport");
            Intrinsics.checkNotNullParameter(matchId, "matchId");
            CricketPlayByPlayFragment fragment = new CricketPlayByPlayFragment();
            Bundle bundle = new Bundle();
            bundle.putString("match_id", matchId);
            bundle.putString("mSport", sport);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Innings spinner adapter: each item is the Team of one innings, shown as its code, an
     * optional ordinal and a flag.
     */
    public static final class PlayByPlayAdapter extends ArrayAdapter {

        // Innings ordinals are only shown when there are more than two innings
        private boolean showInnings;

        public PlayByPlayAdapter(Context context, List list) {
            super(context, R.layout.dropdown_item_play_by_play, list);
            showInnings = list.size() > 2;
        }

        /**
         * Shared by both views: reuses convertView when one is given, sets the label and the flag,
         * and throws if inflation returned null.
         */
        private final View createView(int position, View convertView, ViewGroup parent, int layoutRes) {
            TextView label = null;
            if (convertView == null) {
                convertView = View.inflate(getContext(), layoutRes, null);
            }
            if (convertView != null) {
                label = (TextView) convertView.findViewById(R.id.item_dropdown);
            }
            if (label != null) {
                Object item = getItem(position);
                Intrinsics.checkNotNull(item);
                String code = ((Team) item).getCode();
                String suffix;
                if (showInnings) {
                    Object inningsItem = getItem(position);
                    Intrinsics.checkNotNull(inningsItem);
                    suffix = ordinalSuffix(((Team) inningsItem).innings);
                } else {
                    suffix = "";
                }
                // Without the ordinal the label ends in a space; with four innings an item reads
                // as the code followed by " 2ND", for example.
                label.setText(code + " " + suffix);
            }
            if (convertView != null) {
                ImageView flag = (ImageView) convertView.findViewById(R.id.flag);
                if (flag != null) {
                    // The flag depends on the static sport; checkNotNull throws if no fragment has
                    // run onCreate yet.
                    String currentSport = CricketPlayByPlayFragment.companion.getSport();
                    Intrinsics.checkNotNull(currentSport);
                    Object item = getItem(position);
                    Intrinsics.checkNotNull(item);
                    flag.setImageResource(FlagResolver.getFlagResource(currentSport, ((Team) item).getCode()));
                }
            }
            Intrinsics.checkNotNull(convertView);
            return convertView;
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return this.createView(position, convertView, parent, R.layout.dropdown_item_play_by_play_flag);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            return this.createView(position, convertView, parent, R.layout.dropdown_menu_play_by_play_flag);
        }


        /**
         * Returns the number with a suffix chosen by its last digit alone: 1 gives "1ST", 2 gives
         * "2ND", 3 gives "3RD" and 4 gives "4TH".
         */
        private final String ordinalSuffix(int number) {
            int remainder = number % 10;
            return remainder != 1 ? (remainder != 2 ? (remainder != 3 ? number + "TH" : number + "RD") : number + "ND") : number + "ST";
        }
    }
}
