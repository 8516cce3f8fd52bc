/*
 * Checks three section-list rows. A breaking-news row is full width, keeps its story and binds the
 * story's title. RowOrder and DefaultRowSet return their component types in order. A Super Coach
 * lockout row with an hour to go shows a running countdown once it has been bound, shown and
 * attached.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.content.model.NewsStory;

import databinding.SectionScLockoutBinding;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SectionRowTest {

    @Test
    public void sectionRowIsFullWidthAndBindsItsStory() {
        Context context = RuntimeEnvironment.getApplication();
        NewsStory story = new NewsStory();
        story.setTitle("Storm warning");
        // The row is given only a context and a story with a title.
        BreakingNewsRow row = new BreakingNewsRow(context, story, null);

        // The adapters attach the row click only to full-width rows.
        assertTrue(row.isFullWidth());
        // The row hands back the very story it was given, not a copy.
        assertSame(story, row.getNewsStory());
        // The row inflates its holder into a throwaway parent, and binding writes the title into
        // that holder's view.
        RecyclerView.ViewHolder holder = row.inflateHolder(new FrameLayout(context));
        row.bindViewHolder(holder);
        assertEquals("Storm warning",
                ((BreakingNewsRow.BreakingNewsViewHolder) holder).titleView.getText().toString());
    }

    @Test
    public void articleOrdererGivesTheRowTypesInOrder() {
        ArticleRow.ComponentType[] order = {ArticleRow.ComponentType.TITLE, ArticleRow.ComponentType.IMAGE};
        // RowOrder returns the types it was given, in the same order.
        assertArrayEquals(order, new RowOrder(order).getRowTypes());
        // The default set begins with the title and ends with an advertisement.
        ArticleRow.ComponentType[] defaults = new DefaultRowSet().getRowTypes();
        assertEquals(ArticleRow.ComponentType.TITLE, defaults[0]);
        assertEquals(ArticleRow.ComponentType.ADVERTISEMENT, defaults[defaults.length - 1]);
    }

    /** A lockout shown with an hour to go counts down while the list attaches its view. */
    @Test
    public void lockoutCountdownRunsWhileItsViewIsAttached() {
        Context context = RuntimeEnvironment.getApplication();
        // A single deadline one hour ahead: 3,600,000 ms past the current time.
        SectionRowSCLockout row = new SectionRowSCLockout(context, null,
                Collections.singletonList(System.currentTimeMillis() + 3_600_000L), null, 0, "app", "key");
        RecyclerView.ViewHolder holder = row.inflateHolder(new FrameLayout(context));
        // Binding, then shown, then attached, then idling the looper is the sequence this test
        // runs before reading the countdown.
        row.bindViewHolder(holder);
        row.onShown();
        row.onAttached();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A few milliseconds pass before the read, so just under an hour remains and the minutes
        // field reads 59 rather than 60.
        assertEquals("59", SectionScLockoutBinding.bind(holder.itemView).minutes.getText().toString());
    }
}
