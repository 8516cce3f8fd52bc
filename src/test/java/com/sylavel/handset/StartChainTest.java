/*
 * Runs the launcher activity against LocalServices and checks which activity the start chain opens
 * next. AppPreferences and the loaded config are process-wide, so setUp clears both after starting
 * the services; each test then reads its own application's preferences and fetches a fresh config.
 * launch builds the launcher from the given intent and returns whatever AppStart.settle reports as
 * the next started activity. Tests that mark onboarding as shown beforehand take the main path.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.AppPreferences;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        // Process-wide singletons: each test starts from this test's application.
        Preferences.reopen();
        AppStart.forgetConfig();
    }

    @After
    public void tearDown() {
        services.stop();
    }

    @Test
    public void launcherOnFirstRunLoadsTheConfigAndOpensOnboarding() throws Exception {
        // On a first run onboarding is not marked shown, so the launcher must open
        // OnboardingActivity once it has loaded the config.
        Intent next = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        assertEquals("com.sylavel.handset.OnboardingActivity", next.getComponent().getClassName());
        assertNotNull(ConfigManager.getInstance(app).get(AppConfig.class));
    }

    @Test
    public void launcherAfterOnboardingHandsItsLinkOnToMain() throws Exception {
        AppPreferences.setOnboardingShown(app);
        Uri link = Uri.parse("https://www.example.com/news/local/story-2002");
        // The link, from_external and link_slug are all set on the launcher intent itself; the
        // main activity must receive all three unchanged.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(link).putExtra("from_external", true).putExtra("link_slug", "news/local");

        Intent next = launch(intent);

        assertEquals("com.sylavel.handset.MainActivity", next.getComponent().getClassName());
        assertEquals(link, next.getData());
        assertTrue(next.getBooleanExtra("from_external", false));
        assertEquals("news/local", next.getStringExtra("link_slug"));
    }

    @Test
    public void launcherAfterOnboardingShowsTheLocalServiceStoriesOnTopStories() throws Exception {
        AppPreferences.setOnboardingShown(app);
        Intent next = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        // The next intent is built into a real activity, so the top stories tab loads from the
        // local services before the shown texts are read.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppStart.settle(app);
        java.util.List<String> shown = AppStart.shownTexts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Top Stories"));
        assertTrue(shown.toString(), shown.contains("Council approves new tram line"));
    }

    /** Starts the launcher the manifest names and answers the activity it starts next. */
    private Intent launch(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        // A class absent from the build fails here with its name, before Class.forName is reached.
        assertTrue(name + " is not built yet (build-excluded.txt)", AppStart.isBuilt(name));
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        // settle waits for the launcher's work and returns the intent it started next.
        return AppStart.settle(app);
    }

    /** AppPreferences keeps the first preferences it opened; this has it open this test's. */
    private abstract static class Preferences extends AppPreferences {
        static void reopen() {
            preferences = null;
        }
    }
}
