package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.ConfigManager;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import start.AppStart;

/** J15: one article opened from a push message or a link. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkedArticleTest {

    private static final String DEEP_LINKED = "com.sylavel.handset.DeepLinkedArticleActivity";

    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        assertTrue(DEEP_LINKED + " is not built yet (build-excluded.txt)", AppStart.isBuilt(DEEP_LINKED));
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        // ConfigManager is a process-wide singleton; an earlier test may have made it.
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        if (services != null) {
            services.stop();
        }
    }

    @Test
    public void pushBeforeTheConfigIsLoadedHandsTheStoryIdToTheSplashScreen() throws Exception {
        Activity activity = start(new Intent().putExtra("capi_article_id", "1001"));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.sylavel.handset.SplashScreenActivity", next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("capi_article_id"));
        assertTrue(next.getBooleanExtra("from_external", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumStoryForAReaderWithoutSubscriptionShowsTheRoadblock() throws Exception {
        // The config a previous run fetched and kept.
        app.getSharedPreferences("config_manager", Context.MODE_PRIVATE).edit().putString("config_json", "{}").commit();

        FragmentActivity activity = (FragmentActivity) start(new Intent().putExtra("capi_article_id", "1003"));

        Fragment page = null;
        for (long end = System.currentTimeMillis() + 5000; page == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            page = activity.getSupportFragmentManager().findFragmentById(R.id.deep_linked_activity_fragment_container);
        }
        assertNotNull(page);
        assertEquals("com.sylavel.handset.fragment.RoadblockFragment", page.getClass().getName());
        assertEquals("State budget lifts school spending", page.requireArguments().getSerializable("title"));
        // Back takes the roadblock off before it leaves the story.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    private Activity start(Intent intent) throws Exception {
        intent.setClassName(app, DEEP_LINKED);
        return Robolectric.buildActivity(Class.forName(DEEP_LINKED).asSubclass(Activity.class), intent).setup().get();
    }
}
