package com.sylavel.handset;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.sylavel.adelaideadvertiser.R;

import app.handset.fragments.ArticleFragmentExtra;
import app.handset.fragments.MatchCenterFragment;
import app.viewmodel.FixtureViewModel;
import app.viewmodel.FixtureViewModelFactory;

import tracking.TrackingContext;

/**
 * The match centre of a tapped scorecard: the match "extra_fixture_id" of the sport "extra_sport".
 * A State of Origin match has "SOO" in its id. The match's fixture model is the activity's, shared
 * by the match centre's panels.
 */
public class MatchCenterActivity extends BaseActivity {

    public TrackingContext trackingContext;

    private boolean soo;

    public boolean isSoo() {
        return soo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String matchId = getIntent().getStringExtra("extra_fixture_id");
        soo = matchId != null && matchId.contains("SOO");
        String sport = getIntent().getStringExtra("extra_sport");
        new ViewModelProvider(this, new FixtureViewModelFactory(matchId == null ? "" : matchId, sport == null ? "" : sport,
                getString(R.string.scores_apikey))).get(FixtureViewModel.class);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, MatchCenterFragment.Companion.newInstance(new ArticleFragmentExtra(
                            getIntent().getStringExtra("extra_sport"), matchId, soo, null, null, null, null, "", null)))
                    .commit();
        }
    }
}
