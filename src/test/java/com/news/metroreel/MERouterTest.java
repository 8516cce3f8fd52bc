/*
 * Checks that choosing a menu item in a collection theater routes to the activity of the chosen
 * theater's type. A theater on "podcast-index" is opened, the titled item in its navigation menu
 * is selected, and the next started activity is captured. Choosing the theater already on screen
 * starts nothing. Choosing "True Crime" starts the podcast sub-category activity, and the test
 * then builds that activity from the intent and checks its header and action-bar title. Every wait
 * advances real time and the main looper together, because the screens are fetched from local
 * services.
 */
package com.news.metroreel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.SubMenu;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.news.screens.R;
import com.news.screens.ui.theater.TheaterActivity;
import com.sylavel.newscomau.app.ui.collection.SubCategoryCollectionActivityPodcast;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theater's menu routes through MERouter to the activity of the chosen theater's type (a podcast collection). */
@RunWith(RobolectricTestRunner.class)
public class MERouterTest {
    /**
     * Local services started before each test and stopped after it, so menus and screens load from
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
     * Polls at most 300 times, sleeping 20 ms and idling the main looper 20 ms each pass, so about
     * six seconds at most. The final assertion fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Selects the menu item named {@code name} and waits for its theater to load. */
    private static void select(TheaterActivity activity, String name) throws InterruptedException {
        NavigationView menu = activity.findViewById(R.id.navigation_view);
        // The menu fills asynchronously, so its items can't be read until at least one exists.
        await(() -> menu.getMenu().size() > 0);
        // Only the first item's submenu is searched for the title.
        SubMenu group = menu.getMenu().getItem(0).getSubMenu();
        // There is no break, so every item whose title matches gets its action performed.
        for (int i = 0; i < group.size(); i++) {
            if (name.equals(group.getItem(i).getTitle().toString())) {
                group.performIdentifierAction(group.getItem(i).getItemId(), 0);
            }
        }
        // Waits up to 100 passes (about two seconds) for a started activity and then returns
        // quietly either way, so a selection that starts nothing yields null to the caller.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static Intent openFromMenu(String name) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionTheaterActivity.class)
                .putExtra(TheaterActivity.THEATER_ID, "podcast-index");
        CollectionTheaterActivity index = Robolectric.buildActivity(CollectionTheaterActivity.class, intent).setup().get();
        select(index, name);
        // getNextStartedActivity also removes the intent from the shadow's queue, unlike the peek
        // used while waiting.
        return shadowOf(index).getNextStartedActivity();
    }

    @Test
    public void menuItemOfAnotherTheaterOpensItsPodcastCollection() throws Exception {
        // "Browse" is the theater already shown, so no activity starts and the two-second wait in
        // select runs out.
        assertNull("the theater on screen shows its own screen in place", openFromMenu("Browse"));

        Intent started = openFromMenu("True Crime");
        assertNotNull(started);
        assertEquals(SubCategoryCollectionActivityPodcast.class.getName(), started.getComponent().getClassName());
        assertEquals("podcasts", started.getStringExtra(TheaterActivity.THEATER_ID));
        // The target screen id picks the sub-category screen within the "podcasts" theater.
        assertEquals("true-crime", started.getStringExtra(TheaterActivity.TARGET_SCREEN_ID));

        // Replaying the captured intent builds the activity exactly as the router asked for it.
        SubCategoryCollectionActivityPodcast podcasts =
                Robolectric.buildActivity(SubCategoryCollectionActivityPodcast.class, started).setup().get();
        // The header frame appears only after the screen is fetched, so its headline view is
        // awaited first.
        await(() -> podcasts.getCurrentViewPager().findViewById(com.sylavel.newscomau.app.R.id.headline_text_view) != null);
        TextView header = podcasts.getCurrentViewPager().findViewById(com.sylavel.newscomau.app.R.id.headline_text_view);
        assertEquals("True Crime", header.getText().toString());
        assertEquals("Podcasts", podcasts.getSupportActionBar().getTitle().toString());
    }
}
