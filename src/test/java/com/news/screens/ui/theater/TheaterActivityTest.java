/*
 * Checks that a collection theater opened on the "podcasts" theater shows the frames of its first
 * screen, fetched from local services. One test walks the current page's view tree and collects
 * visible text until the expected frame text appears. The other waits for the category header's
 * follow toggle, then checks that each click flips the toggle and stores or removes the category
 * in FollowManager.
 */
package com.news.screens.ui.theater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.news.screens.repository.local.storage.FollowManager;
import com.sylavel.newscomau.app.R;

import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A theater of the app JSON shows its first screen's frames, fetched from the screens service. */
@RunWith(RobolectricTestRunner.class)
public class TheaterActivityTest {
    /**
     * Local services started before each test and stopped after it; the screens are fetched from
     * them.
     */
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /**
     * Depth-first collection of text in view order. Only a TextView's own visibility is checked,
     * so hidden TextViews are skipped but hidden groups are still searched.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Two screen ids are passed; the assertions in both tests expect the first, "true-crime", to
     * be the one shown.
     */
    private static CollectionTheaterActivity openPodcasts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionTheaterActivity.class)
                .putExtra(TheaterActivity.THEATER_ID, "podcasts")
                .putStringArrayListExtra(TheaterActivity.SCREEN_IDS,
                        new ArrayList<>(Arrays.asList("true-crime", "news-politics")));
        return Robolectric.buildActivity(CollectionTheaterActivity.class, intent).setup().get();
    }

    @Test
    public void theaterShowsTheFramesOfItsScreen() throws Exception {
        CollectionTheaterActivity activity = openPodcasts();

        List<String> shown = new ArrayList<>();
        // Polls at most 300 passes of 20 ms real time plus 20 ms of looper time, stopping once the
        // frame text is seen.
        for (int i = 0; i < 300 && !shown.contains("Cold cases reopened, one episode at a time."); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The list is rebuilt on each pass, so text from views that were later replaced
            // doesn't linger.
            shown.clear();
            texts(activity.getCurrentViewPager(), shown);
        }
        // The collected list is the failure message, so a failure shows everything that was on
        // screen.
        assertTrue(shown.toString(), shown.contains("Cold cases reopened, one episode at a time."));
        // This text is checked only after the loop, so it must appear on the same pass as the
        // first.
        assertTrue(shown.toString(), shown.contains("New episodes every Tuesday."));
    }

    /** The category header frame of the screen JSON shows its title, and its toggle follows and unfollows the category. */
    @Test
    public void categoryHeaderFrameFollowsItsCategory() throws Exception {
        CollectionTheaterActivity activity = openPodcasts();
        CheckedTextView follow = null;
        // Polls until the toggle view exists; if it never does, follow stays null and the
        // isChecked call below throws.
        for (int i = 0; i < 300 && follow == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow = activity.getCurrentViewPager().findViewById(R.id.category_follow_checked_text_view);
        }
        TextView title = activity.getCurrentViewPager().findViewById(R.id.headline_text_view);
        assertEquals("True Crime", title.getText().toString());
        // A separate FollowManager on the same context reads what the toggle stored.
        FollowManager followManager = new FollowManager(activity);
        assertFalse(follow.isChecked());

        // The first click follows: the toggle becomes checked and "true-crime" is stored.
        follow.performClick();
        assertTrue(follow.isChecked());
        assertTrue(followManager.isStored("true-crime"));

        // The second click undoes it, leaving the toggle unchecked and the id no longer stored.
        follow.performClick();
        assertFalse(follow.isChecked());
        assertFalse(followManager.isStored("true-crime"));
    }
}
