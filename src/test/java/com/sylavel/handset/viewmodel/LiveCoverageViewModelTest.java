/*
 * Checks that the live coverage view model asks the local comment-count service only about version
 * 2 live stories, and posts a (story id, count) pair only for stories that have comments. The
 * local services start before the test and stop after it. The `story` helper builds each NewsStory
 * from JSON, so every story carries an enabled live coverage block and only the version changes.
 * The test collects every value posted to the comments LiveData, loads two lists one after the
 * other, and compares everything collected against a single expected pair.
 */
package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.handset.fragments.ScorecardFragmentTest;

import com.google.gson.Gson;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.content.model.NewsStory;

import comments.CommentRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Comment counts of the live coverage stories in a loaded list, from the comment-count service. */
@RunWith(RobolectricTestRunner.class)
public class LiveCoverageViewModelTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    private static NewsStory story(String id, int version) {
        // Gson fills the story from JSON instead of a constructor. The id appears in both the id
        // and link fields.
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"link\":\"http://127.0.0.1:8090/news/" + id
                + "\",\"liveCoverage\":{\"enabled\":true,\"version\":" + version + ",\"id\":\"lc\"}}", NewsStory.class);
    }

    @Test
    public void onlyLiveCoverageV2StoriesWithCommentsPostTheirCount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LiveCoverageViewModel model = new LiveCoverageViewModel(new CommentRepository(context.getString(R.string.comment_count_url)));
        List<Pair<String, Integer>> posted = new ArrayList<>();
        // observeForever needs no lifecycle owner. Every emission is appended, so an extra post or
        // a repeated post would break the final equality.
        model.getComments().observeForever(posted::add);

        // A version 1 live story is not asked for; a version 2 story with no comments posts nothing.
        model.onContentsLoaded(Arrays.asList(story("1001", 1), story("none", 2), "not a story"));
        // The counter sits in a one-element array because a lambda can only capture effectively
        // final locals. The condition first turns true on the 51st check, which gives the first
        // load a fixed number of rounds to post anything it would.
        int[] rounds = {0};
        ScorecardFragmentTest.waitFor(() -> ++rounds[0] > 50);
        model.onContentsLoaded(Arrays.asList(story("1002", 2)));
        // This waits only until the first post arrives. The equality below then shows three
        // things: story 1001 and story "none" posted nothing, the plain string was skipped, and
        // story 1002 has a count of 1.
        ScorecardFragmentTest.waitFor(() -> !posted.isEmpty());

        assertEquals(Arrays.asList(new Pair<>("1002", 1)), posted);
    }
}
