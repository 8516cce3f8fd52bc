/*
 * Runs the app from the splash screen into the main activity, marks the reader entitled, and swaps
 * the main activity's tracker for a recording proxy before opening the Today's Paper tab. The test
 * then waits for the editions to appear, taps one, and waits for a download event on the proxy.
 * Last, it opens the reader's edition database to check the stored download state. waitFor drives
 * every wait by draining the main looper between short sleeps.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.DownloadEntry;
import com.sollario.reader_sdk.component.object.db.EditionDatabase;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.EntitlementStore;

import ft.ReadyState;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import start.AppStart;

import tracking.TrackingContext;

/**
 * Today's Paper lists the reader's editions; opening one stores its download in the
 * edition database and the reader's actions reach the main screen's tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class TodaysPaperTest {
    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        // The config is forgotten and onboarding marked shown, so the splash goes straight to the
        // main activity with a freshly loaded config.
        AppStart.forgetConfig();
        AppPreferences.setOnboardingShown(app);
    }

    @After
    public void tearDown() {
        services.stop();
    }

    @Test
    public void subscriberOpensAnEditionWhichIsDownloadedAndReported() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent next = AppStart.settle(app);
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // The entitlement is set after the main activity is set up and before the tab is opened,
        // so the edition tap proceeds as a subscriber's would.
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        // What the main screen's ActionReceiver hands on to SubscriptionUtils reaches its tracker.
        List<String> tracked = new ArrayList<>();
        ((MainActivity) main).analyticsTracker = (TrackingContext) Proxy.newProxyInstance(TrackingContext.class.getClassLoader(),
                new Class<?>[] {TrackingContext.class}, (proxy, method, args) -> {
                    // Only track calls whose first argument mentions digitaledition are kept;
                    // every other call, including other events, returns null and is dropped.
                    if (method.getName().equals("track") && String.valueOf(args[0]).contains("digitaledition")) {
                        tracked.add(String.valueOf(args[0]));
                    }
                    return null;
                });

        ((BottomNavigationView) main.findViewById(R.id.bottom_navbar)).setSelectedItemId(R.id.todays_paper);
        List<String> texts = waitFor(main, () -> AppStart.shownTexts(main.getWindow().getDecorView())
                .contains("Tuesday 15 December 2026"));
        int newest = texts.indexOf("Wednesday 16 December 2026");
        // The newer edition must be shown first, with the tapped one directly after it.
        assertTrue(texts.toString(), newest >= 0 && texts.indexOf("Tuesday 15 December 2026") == newest + 1);

        assertTrue(AppStart.tap(main, "Tuesday 15 December 2026"));
        // waitFor returns as soon as one matching event is recorded; the assertion below then
        // requires exactly one.
        waitFor(main, () -> !tracked.isEmpty());
        // The download started and completed: one download event for that edition.
        assertEquals(1, tracked.size());
        // The event text must be a NavigationButtonClickEvent naming the download of the tapped
        // edition's id.
        assertTrue(tracked.get(0), tracked.get(0).startsWith("NavigationButtonClickEvent(")
                && tracked.get(0).contains("download|sylavel-daily-2026-12-15"));
        // The database is opened under ReaderManager.DATABASE_NAME, with main-thread queries
        // allowed because the test runs on that thread, and it is closed in finally.
        EditionDatabase database = Room.databaseBuilder(app, EditionDatabase.class, ReaderManager.DATABASE_NAME)
                .allowMainThreadQueries().build();
        try {
            DownloadEntry entry = database.editionDao().getDownloadEntry("sylavel-daily-2026-12-15");
            assertEquals(ReaderManager.DOWNLOADED, entry.getState());
        } finally {
            database.close();
        }
    }

    private static List<String> waitFor(Activity main, java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms give about 5 seconds; the texts are returned whether or not
        // done became true, so callers make their own assertions.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return AppStart.shownTexts(main.getWindow().getDecorView());
    }
}
