/*
 * Shows a fixture and its match in a list. onCreate takes the activity-scoped MatchViewModel, and
 * onCreateView inflates the binding. onViewCreated then reads the "is_from_fragment" flag to
 * choose the fixture source: MatchStatsViewModel from the parent fragment, or FixtureViewModel
 * from the activity. It copies the source's API key into MatchViewModel and observes the source's
 * result. When a fixture arrives, the code passes it to the adapter, asks MatchViewModel to load
 * the match and stops observing the source. The loaded match goes to bindMatch, which fills the
 * adapter or shows the error view, and then the progress view is hidden.
 */
package app.handset.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.article.sections.FixtureAdapter;
import app.viewmodel.FixtureViewModel;
import app.viewmodel.MatchStatsViewModel;
import app.viewmodel.MatchViewModel;

import kotlin.Pair;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Player;
import com.sylavel.api.sports.model.Team;

import databinding.FixtureBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FixtureFragment extends Fragment {
    public static final Companion companion;
    public static final int DEFAULT_SPAN_COUNT = 8;

    /**
     * Null until setupRecyclerView runs at the end of onViewCreated. Every callback checks it and
     * skips adapter updates while it is null.
     */
    private FixtureAdapter adapter;

    private Boolean isFromFragment;

    /**
     * Set in onCreateView and set back to null in onDestroy. Each use checks for null, so view
     * updates are skipped silently when the binding is gone.
     */
    private FixtureBinding binding;

    /**
     * Assigned in onCreate. If it is read while still null, the code throws an
     * uninitialized-property error that names "model".
     */
    private MatchViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the flag under "is_from_fragment", and onViewCreated reads it back to decide
         * which view model supplies the fixture.
         */
        public final FixtureFragment newInstance(boolean isFromFragment) {
            FixtureFragment fragment = new FixtureFragment();
            Bundle args = new Bundle();
            args.putBoolean("is_from_fragment", isFromFragment);
            fragment.setArguments(args);
            return fragment;
        }
    }

    static {
        companion = new Companion(null);
    }

    /**
     * Observer for the stats view model's result. Only the first element of the pair is read, cast
     * to Fixture, and a null pair counts as no fixture.
     */
    private static final void onStatsFixtureResult(MatchStatsViewModel statsModel, FixtureFragment fragment, Pair resource) {
        Intrinsics.checkNotNullParameter(statsModel, "$it");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Fixture fixture = resource != null ? (Fixture) resource.getFirst() : null;
        if (fixture != null) {
            FixtureAdapter fixtureAdapter = fragment.adapter;
            if (fixtureAdapter != null) {
                fixtureAdapter.setFixture(fixture);
            }
            MatchViewModel matchViewModel = fragment.viewModel;
            if (matchViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                matchViewModel = null;
            }
            // Loads the match for the fixture and observes it against the view's lifecycle owner,
            // which passes the result to onStatsMatchLoaded.
            matchViewModel.loadMatch(fixture).observe(fragment.getViewLifecycleOwner(), observed -> onStatsMatchLoaded(fragment, (Match) observed));
        }
        // Runs whether or not a fixture arrived. It removes every observer this view registered on
        // the result, so only the first emission is handled.
        statsModel.getResult().removeObservers(fragment.getViewLifecycleOwner());
    }

    /**
     * Applies the loaded match and then hides the progress view, even when bindMatch chose to show
     * the error view.
     */
    private static final void onStatsMatchLoaded(FixtureFragment fragment, Match match) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.bindMatch(match);
        FixtureBinding fixtureBinding = fragment.binding;
        View pbLoading = fixtureBinding != null ? fixtureBinding.pbLoading : null;
        if (pbLoading != null) {
            // 8 is View.GONE.
            pbLoading.setVisibility(8);
        }
    }

    /**
     * Same flow as onStatsFixtureResult, but it reads the FixtureViewModel's result and passes on
     * to onFixtureMatchLoaded.
     */
    private static final void onFixtureResult(FixtureViewModel fixtureModel, FixtureFragment fragment, Pair resource) {
        Intrinsics.checkNotNullParameter(fixtureModel, "$it");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Fixture fixture = resource != null ? (Fixture) resource.getFirst() : null;
        if (fixture != null) {
            FixtureAdapter fixtureAdapter = fragment.adapter;
            if (fixtureAdapter != null) {
                fixtureAdapter.setFixture(fixture);
            }
            MatchViewModel matchViewModel = fragment.viewModel;
            if (matchViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                matchViewModel = null;
            }
            matchViewModel.loadMatch(fixture).observe(fragment.getViewLifecycleOwner(), observed -> onFixtureMatchLoaded(fragment, (Match) observed));
        }
        // Runs whether or not a fixture arrived, so a first result without a fixture also ends
        // observation of the FixtureViewModel.
        fixtureModel.getResult().removeObservers(fragment.getViewLifecycleOwner());
    }

    /**
     * Behaves the same as onStatsMatchLoaded: it binds the match and then hides the progress view.
     */
    private static final void onFixtureMatchLoaded(FixtureFragment fragment, Match match) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.bindMatch(match);
        FixtureBinding fixtureBinding = fragment.binding;
        View pbLoading = fixtureBinding != null ? fixtureBinding.pbLoading : null;
        if (pbLoading != null) {
            pbLoading.setVisibility(8);
        }
    }

    /**
     * Creates the adapter even if the binding is null. In that case the adapter exists but is
     * never attached to a list.
     */
    private final void setupRecyclerView() {
        this.adapter = new FixtureAdapter();
        FixtureBinding fixtureBinding = this.binding;
        RecyclerView rvFixture = fixtureBinding != null ? fixtureBinding.rvFixture : null;
        if (rvFixture != null) {
            rvFixture.setLayoutManager(new LinearLayoutManager(rvFixture.getContext()));
            // Fixed size tells RecyclerView that content changes do not alter the list's own size,
            // which lets it skip relayout.
            rvFixture.setHasFixedSize(true);
            rvFixture.setAdapter(this.adapter);
        }
    }

    /**
     * Shows the error view when the match, its team A or that team's player list is null.
     * Otherwise it hands the whole match to the adapter. An empty player list counts as present,
     * so an empty list still reaches setMatch.
     */
    private final void bindMatch(Match match) {
        List<Player> players;
        Team teamA;
        if (match == null || (teamA = match.getTeamA()) == null) {
            players = null;
        } else {
            players = teamA.getPlayers();
        }
        if (players != null) {
            FixtureAdapter fixtureAdapter = this.adapter;
            if (fixtureAdapter != null) {
                fixtureAdapter.setMatch(match);
                return;
            }
            return;
        }
        FixtureBinding fixtureBinding = this.binding;
        View tvError = fixtureBinding != null ? fixtureBinding.tvError : null;
        if (tvError != null) {
            // 0 is View.VISIBLE. Nothing in this class hides the error view again once it is
            // shown.
            tvError.setVisibility(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Scoped to the activity, so every fragment of that activity that asks for MatchViewModel
        // gets the same instance.
        this.viewModel = (MatchViewModel) new ViewModelProvider(requireActivity).get(MatchViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes false for attachToParent because the fragment framework adds the returned root to
        // the container itself.
        this.binding = FixtureBinding.inflate(inflater, container, false);
        FixtureBinding fixtureBinding = this.binding;
        return fixtureBinding != null ? fixtureBinding.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, the callbacks and bindMatch see a null binding and skip all view work.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments default to false, which selects the activity's FixtureViewModel as the
        // source.
        this.isFromFragment = arguments != null ? Boolean.valueOf(arguments.getBoolean("is_from_fragment")) : Boolean.FALSE;
        Boolean bool = this.isFromFragment;
        // Cannot fail here, because the line above always assigns a non-null Boolean.
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            Fragment requireParentFragment = requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
            // requireParentFragment throws when this fragment is not nested, so the flag must be
            // true only for child fragments.
            final MatchStatsViewModel statsModel = (MatchStatsViewModel) new ViewModelProvider(requireParentFragment).get(MatchStatsViewModel.class);
            MatchViewModel matchViewModel = this.viewModel;
            if (matchViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                matchViewModel = null;
            }
            // The key is copied before the observer is registered, so it is already set when a
            // result triggers loadMatch.
            matchViewModel.setApiKey(statsModel.getApiKey());
            statsModel.getResult().observe(getViewLifecycleOwner(), observed -> onStatsFixtureResult(statsModel, this, (Pair) observed));
        } else {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            final FixtureViewModel fixtureModel = (FixtureViewModel) new ViewModelProvider(requireActivity).get(FixtureViewModel.class);
            MatchViewModel matchViewModel2 = this.viewModel;
            if (matchViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                matchViewModel2 = null;
            }
            matchViewModel2.setApiKey(fixtureModel.getApiKey());
            fixtureModel.getResult().observe(getViewLifecycleOwner(), observed -> onFixtureResult(fixtureModel, this, (Pair) observed));
        }
        // Runs after both observers are registered. Until it runs, the callbacks find a null
        // adapter and skip setFixture and setMatch.
        setupRecyclerView();
    }
}
