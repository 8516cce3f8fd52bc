/*
 * Checks how a live-coverage feed post is bound into its row. The bind helper wraps one post's
 * JSON in a feed, builds rows with RollingCoverageLiveFeedRow.Companion.createRows, binds the
 * first row into an inflated row_rolcov_livefeed view, and re-reads that view through
 * LiveFeedHolder. Each test then checks the labels, headline and body container the row produced.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import binding.LiveFeedHolder;

import com.google.gson.Gson;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.content.model.livecoverage.LiveCoverage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A live feed post row shows its labels, headline and body parts, or its render when it has none. */
@RunWith(RobolectricTestRunner.class)
public class RollingCoverageLiveFeedRowTest {
    private static LiveFeedHolder bind(String json) {
        Context context = RuntimeEnvironment.getApplication();
        // The app theme is applied before inflation so the layout's themed attributes resolve.
        context.setTheme(R.style.AppTheme);
        // The post JSON is wrapped as the single element of the feed's content array.
        LiveCoverage feed = new Gson().fromJson("{\"content\":[" + json + "]}", LiveCoverage.class);
        List<ArticleRow> rows = RollingCoverageLiveFeedRow.Companion.createRows(context, 4, null, feed.getContent(), null, "live", null);
        // The post is the only content, so the first row created is the one under test.
        RollingCoverageLiveFeedRow row = (RollingCoverageLiveFeedRow) rows.get(0);
        View view = LayoutInflater.from(context).inflate(R.layout.row_rolcov_livefeed, null);
        // The row builds its holder around this view, so binding writes into the same view.
        RecyclerView.ViewHolder holder = row.newHolder(view);
        row.bindViewHolder(holder);
        // The same view is re-bound through LiveFeedHolder so the assertions read what the row
        // set.
        return LiveFeedHolder.bind(view);
    }

    @Test
    public void testPinnedKeyEventShowsLabelsHeadlineAndParts() {
        // The body has three parts: text, image and an empty text.
        LiveFeedHolder holder = bind("{\"id\":\"p1\",\"headline\":\"Gates open\",\"entry_time\":1765850400,\"post_pinned_status\":true,"
                + "\"is_key_event\":true,\"authors\":[{\"name\":\"Sam Reed\"}],"
                + "\"plain_body\":[{\"type\":\"text\",\"value\":\"<p>Crowds arrive.</p>\"},{\"type\":\"image\",\"value\":\"http://127.0.0.1/a.jpg\"},{\"type\":\"text\",\"value\":\"\"}]}");
        assertEquals(View.VISIBLE, holder.pinnedLabel.getVisibility());
        assertEquals(View.VISIBLE, holder.keyEventLabel.getVisibility());
        assertEquals("Gates open", holder.headlineText.getText().toString());
        assertEquals("Sam Reed", holder.authorName.getText().toString());
        // The empty text part adds nothing.
        assertEquals(2, holder.bodyContainer.getChildCount());
        // The paragraph markup is gone from the shown text; trim drops whitespace left around it.
        assertEquals("Crowds arrive.", ((TextView) holder.bodyContainer.getChildAt(0)).getText().toString().trim());
    }

    @Test
    public void testPostWithoutPartsShowsItsRenderWithoutHeadlineOrLabels() {
        // The post has no headline, no flags and no body parts, only a render.
        LiveFeedHolder holder = bind("{\"id\":\"p2\",\"entry_time\":1765850400,\"render\":\"<p>Whole post</p>\"}");
        assertEquals(View.GONE, holder.pinnedLabel.getVisibility());
        assertEquals(View.GONE, holder.keyEventLabel.getVisibility());
        assertEquals(View.GONE, holder.headlineText.getVisibility());
        // With no parts, the body holds only the render, shown in one WebView.
        assertEquals(1, holder.bodyContainer.getChildCount());
        assertTrue(holder.bodyContainer.getChildAt(0) instanceof WebView);
    }
}
