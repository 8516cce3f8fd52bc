/*
 * Drives the weather screen and the change-location screen against the local services. The `shown`
 * helper polls until a given text appears among the texts in a window's view tree. The `search`
 * helper opens a new change-location screen, types a place and taps Search. The first test reads
 * the stored place's weather and follows Change location. It then picks Glenelg, waits for the
 * picker to finish, and pauses and resumes the weather screen to see the new place. The second
 * test checks the messages for an unknown place and for a place without weather, and checks that
 * the stored code stays 5000.
 */
package com.sylavel.handset.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sylavel.adelaideadvertiser.R;

import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.AppStart;
import weather.WeatherLocationStore;

/**
 * The weather screen shows the stored place's weather and forecast; from it the reader
 * searches for another place, picks it, and the weather screen shows that place's weather.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /** The texts the screen shows once it has its answer (or after two seconds). */
    private static List<String> shown(Activity activity, String awaited) throws InterruptedException {
        // The loop waits up to 100 rounds of 20 ms and idles the main looper each time so posted
        // work runs. If the text never appears, the helper still returns whatever is shown, so the
        // caller's assertion can report it.
        for (int i = 0; i < 100 && !AppStart.shownTexts(activity.getWindow().getDecorView()).contains(awaited); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return AppStart.shownTexts(activity.getWindow().getDecorView());
    }

    private static ChangeLocationActivity search(String place) {
        // The screen is built directly rather than from an intent. The assertTrue on the tap makes
        // a missing Search control fail here.
        ChangeLocationActivity change = Robolectric.buildActivity(ChangeLocationActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.change_location_query)).setText(place);
        assertTrue(AppStart.tap(change, "Search"));
        return change;
    }

    @Test
    public void theWeatherShowsForTheStoredPlaceAndForAPlaceTheReaderPicks() throws Exception {
        ActivityController<WeatherActivity> weather = Robolectric.buildActivity(WeatherActivity.class).setup();
        // This waits for a forecast line before reading the first three texts: place, current
        // temperature and today's summary.
        List<String> shown = shown(weather.get(), "Thursday: Sunny, 15° to 29°");
        assertEquals(List.of("Adelaide, SA", "22°", "Mostly sunny, 14° to 26°"), shown.subList(0, 3));
        assertTrue(shown.toString(), shown.contains("Tuesday: Sunny, 13° to 25°"));

        assertTrue(AppStart.tap(weather.get(), "Change location"));
        // Only the started intent is checked here. The change screen itself is built separately by
        // `search`.
        Intent next = shadowOf(weather.get()).getNextStartedActivity();
        assertEquals(ChangeLocationActivity.class.getName(), next.getComponent().getClassName());
        ChangeLocationActivity change = search("Glenelg");
        // This waits for the Glenelg North result to appear, then checks that plain Glenelg is
        // listed alongside it.
        assertTrue(shown(change, "Glenelg North, SA 5045").contains("Glenelg, SA 5045"));
        assertTrue(AppStart.tap(change, "Glenelg, SA 5045"));
        // Picking a place is expected to finish the change screen once its work completes. The
        // loop polls for up to about two seconds.
        for (int i = 0; i < 100 && !change.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(change.isFinishing());

        // Pausing and resuming the screen matches the reader coming back from the change screen.
        // The screen is then expected to show the newly stored place.
        weather.pause().resume();
        shown = shown(weather.get(), "19°");
        assertEquals(List.of("Glenelg, SA", "19°", "Mostly sunny, 16° to 24°"), shown.subList(0, 3));
    }

    @Test
    public void anUnknownPlaceOrOneWithoutWeatherShowsTheMessageAndKeepsTheStoredPlace() throws Exception {
        ChangeLocationActivity change = search("Nowhere");
        assertTrue(shown(change, "No place matches “Nowhere”.").contains("No place matches “Nowhere”."));

        // Norwood is found but has no weather. The change screen stays open, and a fresh store
        // still reads the original code 5000.
        change = search("Norwood");
        shown(change, "Norwood, SA 5067");
        assertTrue(AppStart.tap(change, "Norwood, SA 5067"));
        assertTrue(shown(change, "No weather is available for Norwood.").contains("No weather is available for Norwood."));
        assertFalse(change.isFinishing());
        assertEquals("5000", new WeatherLocationStore(RuntimeEnvironment.getApplication()).getLocation().getCode());
    }
}
