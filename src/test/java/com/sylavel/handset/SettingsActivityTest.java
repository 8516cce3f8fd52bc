/*
 * Drives SettingsActivity under Robolectric: a text size chosen there is measured on a story
 * opened through DeepLinkedArticleActivity, the About page's privacy entry is checked in the
 * toolbar, and the notifications page is run through its whole lifecycle before the push SDK
 * exists. chooseTextSize opens a fresh settings screen each time, so a choice must outlast that
 * activity for the next story page to see it. textRowSizes polls the main looper until the story's
 * list is ready, then binds every row itself.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ArticleFragment2;
import app.handset.fragments.TabletHomeContentFragmentTest;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.article.component.TextRow;
import com.sylavel.handset.utils.AboutAction;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import localservices.LocalServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import vallanex.PushSetup;

/** The settings screen, its text size page and its About page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void theSizeChosenInSettingsScalesAStorysTextRows() throws Exception {
        LocalServices services = TabletHomeContentFragmentTest.startWithConfig();
        try {
            // This measurement comes before any choice in the test and is the baseline the others
            // are compared with; it must hold at least one text row, or the loop below checks
            // nothing.
            List<Float> normal = textRowSizes("1001");
            assertFalse(normal.isEmpty());

            // Position 3 must scale each row by 1.5: a 16 px baseline row is expected at 24 px,
            // within 0.01.
            chooseTextSize(3);
            List<Float> largest = textRowSizes("1001");
            // Position 0 is chosen last and must give the baseline sizes again.
            chooseTextSize(0);
            List<Float> smallest = textRowSizes("1001");
            // Rows are compared by index, so the same story must give the same text rows in the
            // same order each time.
            for (int i = 0; i < normal.size(); i++) {
                assertEquals(normal.get(i) * 1.5f, largest.get(i), 0.01f);
                assertEquals(normal.get(i), smallest.get(i), 0.01f);
            }
        } finally {
            services.stop();
        }
    }

    @Test
    public void theAboutPagesPrivacyPageShowsItsTitleInTheToolbar() throws Exception {
        // Only the config load is needed here, so the services are stopped straight away.
        TabletHomeContentFragmentTest.startWithConfig().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.createIntent(RuntimeEnvironment.getApplication(), AboutAction.ABOUT)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.privacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.label_privacy), settings.getSupportActionBar().getTitle().toString());
    }

    /** Notifications left before the push SDK is ready: the SDK's later readiness reaches no page. */
    @Test
    public void notificationsLeftBeforeThePushSdkIsReadyDoNotCrashWhenItIs() throws Exception {
        Field sdk = SFMCSdk.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        // Clearing the SDK's private static instance by reflection leaves it uninitialised; the
        // activity is then taken all the way to destroyed before PushSetup.init readies the SDK,
        // and the test passes if that raises nothing.
        sdk.set(null, null);
        Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication(),
                AboutAction.NOTIFICATION)).setup().pause().stop().destroy();
        PushSetup.INSTANCE.init(RuntimeEnvironment.getApplication(), true);
    }

    /** Menu, Settings, the font size row, then the bar let go at that position. */
    private static void chooseTextSize(int position) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView list = settings.findViewById(R.id.settings_list);
        // Every row whose item equals the font size label is clicked; the loop does not stop at
        // the first match.
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            if (settings.getString(R.string.label_font_size).equals(list.getAdapter().getItem(row))) {
                list.performItemClick(null, row, row);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The toolbar title confirms that the click opened the font size page before its seek bar
        // is looked up.
        assertEquals(settings.getString(R.string.label_font_size), settings.getSupportActionBar().getTitle().toString());
        SeekBar bar = settings.findViewById(R.id.text_size_seek_bar);
        bar.setProgress(position);
        // setProgress alone does not call onStopTrackingTouch, so the listener taken from the seek
        // bar's shadow is called as if a finger were lifted.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** The text sizes of the story's text rows, as its page from a link shows them. */
    private static List<Float> textRowSizes(String storyId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeepLinkedArticleActivity.class)
                .putExtra("capi_article_id", storyId);
        FragmentActivity activity = Robolectric.buildActivity(DeepLinkedArticleActivity.class, intent).setup().get();
        Fragment page = null;
        // The story loads from the local services off the main thread; this waits up to 5 seconds,
        // draining the looper every 20 ms, for the container to hold an ArticleFragment2.
        for (long end = System.currentTimeMillis() + 5000; !(page instanceof ArticleFragment2) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            page = activity.getSupportFragmentManager().findFragmentById(R.id.deep_linked_activity_fragment_container);
        }
        RecyclerView rows = null;
        // The page's view and the list's adapter appear after the fragment does, so a second wait
        // of up to 5 seconds polls for both.
        for (long end = System.currentTimeMillis() + 5000; (rows == null || rows.getAdapter() == null) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            rows = page.getView() == null ? null : page.getView().findViewById(com.sylavel.api.article.R.id.recycler_view);
        }
        assertNotNull(rows);
        List<Float> sizes = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each position gets a fresh holder created and bound here, so rows off screen are
            // measured too, not only the laid-out children.
            RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(i));
            rows.getAdapter().bindViewHolder(holder, i);
            if (holder instanceof TextRow.TextViewHolder) {
                // getTextSize gives the size in pixels after any scaling, which is what the 1.5
                // factor is checked against.
                sizes.add(((TextRow.TextViewHolder) holder).textView.getTextSize());
            }
        }
        return sizes;
    }
}
