/*
 * Hosts the games area in one fragment container under a toolbar. Without access, as reported by
 * AccessUtils, a RoadblockFragment is shown; with access, the activity shows either the games list
 * or, when the intent carries a section, that section directly. Sections opened from GamesFragment
 * are added on top with a tag and a back-stack entry, and back removes the tagged fragment and
 * restores the page title. An OK result for request 1 checks access again and either swaps in the
 * games page or refreshes the roadblock.
 */
package com.sylavel.handset;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.fragment.GamesFragment;
import com.sylavel.handset.fragment.RoadblockFragment;
import com.sylavel.handset.fragment.SectionFragment;
import com.sylavel.handset.utils.AccessUtils;

import app.handset.fragments.IndexFragment;
import app.handset.fragments.IndexFragmentArgument;
import app.handset.fragments.WebPageFragment;
import ft.RouteTypes;

public class GamesActivity extends GamesHiltActivity implements GamesFragment.Callbacks
{
    /**
     * Title from the intent; written back to the toolbar whenever the section layer is removed or
     * the roadblock is set up again.
     */
    private String pageTitle;
    /**
     * Section from the intent; when it is non-null, the activity opened straight into that section
     * and back finishes it.
     */
    private Section section;
    /**
     * Last orientation seen, so onConfigurationChanged acts only on a real change.
     */
    private int orientation;
    private Toolbar toolbar;

    /**
     * Tag that marks the section fragment so onBackPressed can find it.
     */
    private String fragmentTag = "games_fragment";

    /**
     * Replaces whatever the container holds, such as the roadblock, with the games list.
     */
    private void showGamesFragment()
    {
        toolbar.setTitle(pageTitle);
        getSupportFragmentManager().beginTransaction().replace(R.id.games_fragment_container, GamesFragment.newInstance(true))
            .commit();
    }

    private void setToolbarTitle(String pageTitle)
    {
        toolbar.setTitle(pageTitle);
    }

    @Override
    public void openSection(Section section)
    {
        Fragment sectionFragment;
        // A section without a URL is a native page: IndexFragment when BaseApplication enables the
        // index, otherwise SectionFragment. A section with a URL is shown in a WebPageFragment.
        if(TextUtils.isEmpty(section.url))
        {
            var args = new IndexFragmentArgument(new RouteTypes.SectionRoute(section));
            sectionFragment = BaseApplication.isIndexEnabled() ? IndexFragment.Companion.newInstance(args) : SectionFragment.newInstance(section);
        }
        else
        {
            sectionFragment = WebPageFragment.newInstance(section.url);
        }
        // Added rather than replaced, so the games page stays underneath, and the back-stack entry
        // gives onBackPressed something to pop.
        getSupportFragmentManager().beginTransaction().add(R.id.games_fragment_container, sectionFragment, fragmentTag)
            .addToBackStack(null).commit();
        setToolbarTitle(section.title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 is handled. If access is now granted, the games page
        // replaces the container; otherwise a roadblock already in the container refreshes its
        // user. Either way, RESULT_OK is passed on to this activity's caller.
        if(requestCode == 1 && resultCode == RESULT_OK)
        {
            if(AccessUtils.hasAccess(getApplicationContext()))
            {
                showGamesFragment();
            }
            else
            {
                Fragment fragment = getSupportFragmentManager()
                    .findFragmentById(R.id.games_fragment_container);
                if(fragment instanceof RoadblockFragment)
                {
                    ((RoadblockFragment) fragment).refreshUser();
                }
            }
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onBackPressed()
    {
        Fragment sectionFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // Opened directly into a section, back finishes the activity; the fragment check below
        // runs either way.
        if(section != null)
        {
            finish();
        }
        if(sectionFragment != null)
        {
            // Back button - remove section fragment and go to games page.
            getSupportFragmentManager().beginTransaction().remove(sectionFragment).commit();
            // Pops the entry added in openSection so the back stack matches the removed fragment.
            getSupportFragmentManager().popBackStack();
            setToolbarTitle(pageTitle);
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation != orientation && !AccessUtils
            .hasAccess(getApplicationContext()))
        {
            // On an orientation change without access, set up the roadblock page again
            orientation = newConfig.orientation;

            // Set games roadblock page
            getSupportFragmentManager().popBackStack();
            // Added after popping any section entry, then the page title is restored on the
            // toolbar.
            getSupportFragmentManager().beginTransaction().add(R.id.games_fragment_container,
                    RoadblockFragment
                        .newInstanceForType(1))
                .commit();
            setToolbarTitle(pageTitle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Set current orientation to track changes
        orientation = getResources().getConfiguration().orientation;

        // Either extra may be absent; with no section, the activity starts on the games page.
        pageTitle = getIntent().getStringExtra("com.sylavel.GAMES_PAGE_TITLE");
        section = (Section) getIntent().getSerializableExtra(
                "com.sylavel.GAMES_PAGE_SECTION"
        );

        setContentView(R.layout.activity_games);
        toolbar = findViewById(R.id.games_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Access is checked once here; later changes arrive through onActivityResult or
        // onConfigurationChanged.
        var subscriberRestriction = !AccessUtils.hasAccess(getApplicationContext());

        if (subscriberRestriction) {
            // Set games roadblock page as base for games
            getSupportFragmentManager().beginTransaction().add(R.id.games_fragment_container,
                            RoadblockFragment
                                    .newInstanceForType(1))
                    .commit();

            // Set title
            setToolbarTitle(pageTitle);
        } else {
            if (section != null) {
                // Just go directly to section, skip games page
                openSection(section);
            } else {
                // Set games page as base for games
                showGamesFragment();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch(id)
        {
            // The toolbar's up arrow takes the same path as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
