/*
 * Tests Id5Manager through the event time and signature that AppPreferences stores. Each test
 * clears the config and preferences, starts fresh local services and a bare activity, and seeds
 * stored config JSON whose trigger is on for prod and off for test. attachAndWait attaches the
 * manager and polls until the stored event time changes. A run is therefore seen in the stored
 * time, and a skipped run leaves it as it was. The tests cover a first run, the eight-hour
 * spacing, and a trigger that is off.
 */
package com.sylavel.handset.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.sylavel.api.config.ConfigManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;

/**
 * On the main screen's start, Id5Manager fetches the reader's ID5 id from the ID5 service and
 * reports it to the event collector, at most every eight hours and only while the config's trigger
 * is on.
 */
@RunWith(RobolectricTestRunner.class)
public class Id5ManagerTest {
    private LocalServices services;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // ConfigManager and AppPreferences keep what the first test opened; this test's are new.
        AppStart.forgetConfig();
        // Clears the static preferences handle, so the next access opens this test's preferences
        // again.
        AppPreferences.preferences = null;
        services = LocalServices.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Seeded before any attach, so the manager reads this trigger from the stored config. With
        // no env_mode stored, the tests run with the trigger on.
        activity.getSharedPreferences("config_manager", Context.MODE_PRIVATE).edit()
                .putString("config_json", "{\"id5EventTrigger\":{\"test\":\"off\",\"prod\":\"on\"}}").commit();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /**
     * Polls at most 100 rounds of 20 ms (about 2 s), idling the main looper. If the time never
     * changes, it just returns without failing, which the tests that expect no run rely on.
     */
    private void attachAndWait() throws InterruptedException {
        String before = AppPreferences.getId5EventTime(activity);
        Id5Manager.instance.attachToLifecycle(activity);
        for (int i = 0; i < 100 && AppPreferences.getId5EventTime(activity).equals(before); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Formats in UTC with milliseconds and takes off an extra minute to stay clear of the
     * boundary. For example, 7 gives 7 h 1 min ago, still inside eight hours, and 8 gives 8 h 1
     * min ago, past them.
     */
    private static String hoursAgo(int hours) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() - hours * 3600_000L - 60_000L));
    }

    @Test
    public void aFirstStartFetchesTheIdAndReportsIt() throws Exception {
        attachAndWait();

        assertFalse(AppPreferences.getId5EventTime(activity).isEmpty());
        assertFalse(AppPreferences.getId5Signature(activity).isEmpty());
    }

    @Test
    public void theChainRunsAgainOnlyAfterEightHours() throws Exception {
        // At 7 h 1 min the run is skipped and the seeded time stays; at 8 h 1 min the run happens
        // and replaces it.
        String sevenHours = hoursAgo(7);
        AppPreferences.saveId5EventTime(activity, sevenHours);
        attachAndWait();
        assertEquals(sevenHours, AppPreferences.getId5EventTime(activity));

        String eightHours = hoursAgo(8);
        AppPreferences.saveId5EventTime(activity, eightHours);
        attachAndWait();
        assertNotEquals(eightHours, AppPreferences.getId5EventTime(activity));
    }

    @Test
    public void nothingIsFetchedWhileTheTriggerIsOff() throws Exception {
        // Test servers (env modes 1 and 2) read the test trigger, which is off.
        AppPreferences.getEditor(activity).putInt("env_mode", 1).commit();
        attachAndWait();
        // Still the empty string: no time was ever stored, because the run never happened.
        assertEquals("", AppPreferences.getId5EventTime(activity));
    }
}
