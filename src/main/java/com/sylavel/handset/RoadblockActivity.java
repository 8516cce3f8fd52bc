/*
 * Shows a roadblock screen chosen by intent extras and closes with RESULT_OK once the
 * application's featureState reports ready or error. onCreate reads the extras first because
 * setupToolbar and showRoadblockFragment branch on roadblockType and actionBarTitle, and it starts
 * observing featureState last. The toolbar's navigation button finishes without setting a result.
 */
package com.sylavel.handset;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.fragment.RoadblockFragment;

import ft.FeatureState;
import ft.FeatureStateChecks;

import ui.RootViewSetup;

public class RoadblockActivity extends BaseActivity {

    private int roadblockType;
    private String actionBarTitle;

    private void readIntentExtras() {
        // A missing "extra_roadblock_type" defaults to 2, the type that gets the rewards title in
        // setupToolbar.
        roadblockType = getIntent().getIntExtra("extra_roadblock_type", 2);
        actionBarTitle = getIntent().getStringExtra("extra_actionbar_title");
    }

    private void finishIfComplete(FeatureState state) {
        // Any other state is ignored, so the activity stays open until a ready or error state
        // arrives.
        if (FeatureStateChecks.isReadyOrError(state)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Tied to this activity's lifecycle by observe(this, ...); each emitted value is cast to
     * FeatureState and checked.
     */
    private void observeResults() {
        ((BaseApplication) getApplication()).featureState.observe(this, value -> finishIfComplete((FeatureState) value));
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_roadblock);
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Cleared first so that, when the type is not 2 and no title extra is given, the bar
            // shows no title.
            actionBar.setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

            if (roadblockType == 2) {
                actionBar.setTitle(com.sylavel.adelaideadvertiser.R.string.rewards_roadblock_title);
            } else if (!TextUtils.isEmpty(actionBarTitle)) {
                actionBar.setTitle(actionBarTitle);
            }
        }

        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void showRoadblockFragment() {
        RoadblockFragment fragment = null;
        Intent intent = getIntent();
        String title = intent.getStringExtra("extra_title");
        // Types 3 and 7 build the fragment from "extra_title" and an image URL, or failing that a
        // drawable id; with neither extra, fragment stays null and nothing is added. Other types
        // use newInstanceForType.
        switch (roadblockType) {
            case 3:
                //fall through
            case 7:
                if (intent.hasExtra("extra_image_url")) {
                    fragment = RoadblockFragment.newInstanceWithUrl(title, intent.getStringExtra("extra_image_url"));
                } else if (intent.hasExtra("extra_image_res_id")) {
                    fragment = RoadblockFragment.newInstanceWithDrawable(title, intent.getIntExtra("extra_image_res_id", 0));
                }
                break;
            default:
                fragment = RoadblockFragment.newInstanceForType(roadblockType);
                break;

        }
        if (fragment != null) {
            getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.layout_fragment_container, fragment)
                .commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roadblock);
        RootViewSetup.apply(findViewById(com.sollario.readerui.R.id.root_view));

        readIntentExtras();
        setupToolbar();
        showRoadblockFragment();
        observeResults();
    }

}
