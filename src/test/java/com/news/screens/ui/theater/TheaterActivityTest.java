package com.news.screens.ui.theater;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** J66: a theater of the app JSON shows its first screen's frames, fetched from the screens service. */
@RunWith(RobolectricTestRunner.class)
public class TheaterActivityTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theaterShowsTheFramesOfItsScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionTheaterActivity.class)
                .putExtra(TheaterActivity.THEATER_ID, "podcasts")
                .putStringArrayListExtra(TheaterActivity.SCREEN_IDS,
                        new ArrayList<>(Arrays.asList("true-crime", "news-politics")));
        CollectionTheaterActivity activity = Robolectric.buildActivity(CollectionTheaterActivity.class, intent)
                .setup().get();

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 300 && !shown.contains("Cold cases reopened, one episode at a time."); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            shown.clear();
            texts(activity.getCurrentViewPager(), shown);
        }
        assertTrue(shown.toString(), shown.contains("Cold cases reopened, one episode at a time."));
        assertTrue(shown.toString(), shown.contains("New episodes every Tuesday."));
    }
}
