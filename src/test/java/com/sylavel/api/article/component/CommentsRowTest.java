/*
 * Checks that the article comments row asks the comments service for an article's comment count
 * and reports it to its listener. A CommentsRow is built for article "1001" with the first
 * configured comment endpoint. The test then runs the main looper until the listener records a
 * report and asserts that the only report is a success with the count.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.android_analytics.model.AnalyticsArticle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localservices.LocalServices;

/** The article's comments button row learns the article's comment count from the comments service. */
@RunWith(RobolectricTestRunner.class)
public class CommentsRowTest {
    /**
     * Local services started before each test and stopped after it; the comment count is fetched
     * from them.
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

    @Test
    public void reportsTheArticlesCommentCount() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> reports = new ArrayList<>();
        CommentsRow.CommentsListener listener = new CommentsRow.CommentsListener() {
            @Override
            public void onCommentsShown(AnalyticsArticle article, int count, boolean hasMore) {
                // Each success is recorded as "id:count:hasMore", so one string captures all three
                // values.
                reports.add(article.mId + ":" + count + ":" + hasMore);
            }

            @Override
            public void onCommentsFailed(AnalyticsArticle article, int count) {
                // Failures record only "failed", so a failed fetch can't match the expected
                // report.
                reports.add("failed");
            }
        };
        // The first entry of the endpoint array resource is the one used.
        String endpoint = activity.getResources().getStringArray(R.array.comment_endpoints)[0];
        new CommentsRow(activity, new AnalyticsArticle("Tram extension", "1001", "", "", "", false), null, "",
                endpoint, "article", listener);
        // Waits up to five seconds of wall-clock time, idling the looper 50 ms and sleeping 20 ms
        // each pass, and stops at the first report.
        long end = System.currentTimeMillis() + 5000;
        while (reports.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Exactly one report: article 1001, two comments, and no more to load.
        assertEquals(List.of("1001:2:false"), reports);
    }
}
