/*
 * Robolectric tests that open the medal tally through a link. The splash screen receives a
 * section/olympics link under the app's scheme, marked as external. The main activity is built
 * from the intent settle returns, and settling again yields the tally intent. One test polls the
 * shown texts until the last country appears, then checks the header and rows in order. The other
 * test stops the services before the screen loads and waits for a toast.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.utils.AppPreferences;

import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;

/** A link to the tally section opens the medal tally, its countries ranked by their medals. */
@RunWith(RobolectricTestRunner.class)
public class OlympicActivityTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        AppStart.forgetConfig();
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void aLinkToTheTallySectionListsTheTallyBestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setOnboardingShown(app);
        // The scheme is read from the app's string resource, so the link uses whatever scheme the
        // app declares.
        Intent link = new Intent(app, SplashScreenActivity.class)
                .setData(Uri.parse(app.getString(R.string.app_scheme) + "://section/olympics"))
                .putExtra("from_external", true);
        Robolectric.buildActivity(SplashScreenActivity.class, link).setup();
        // The intent settle returns is the one the splash screen started. The main activity built
        // from it then starts the tally screen, whose intent the next settle returns.
        Robolectric.buildActivity(MainActivity.class, AppStart.settle(app)).setup();
        Intent tally = AppStart.settle(app);
        assertEquals(OlympicActivity.class.getName(), tally.getComponent().getClassName());

        OlympicActivity screen = Robolectric.buildActivity(OlympicActivity.class, tally).setup().get();
        List<String> shown = AppStart.shownTexts(screen.getWindow().getDecorView());
        // Waiting for "Kenya", the last row, makes sure the whole table has loaded.
        for (int i = 0; i < 250 && !shown.contains("Kenya"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = AppStart.shownTexts(screen.getWindow().getDecorView());
        }
        // Slicing from the header skips any texts above it; 25 is five header cells plus four rows
        // of five.
        int header = shown.indexOf("Country");
        // The order ranks gold first and silver next. Australia (7 gold, 5 silver, total 15) is
        // above Japan (7 gold, 3 silver, total 18), and Canada (4, 6) is above Kenya (4, 2), so
        // total medals do not decide the order.
        assertEquals(List.of("Country", "Gold", "Silver", "Bronze", "Total",
                "Australia", "7", "5", "3", "15", "Japan", "7", "3", "8", "18",
                "Canada", "4", "6", "2", "12", "Kenya", "4", "2", "5", "11"), shown.subList(header, header + 25));
    }

    /** The tally page cannot be reached: the screen says so rather than showing the header alone. */
    @Test
    public void aTallyThatCannotLoadSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setOnboardingShown(app);
        Intent link = new Intent(app, SplashScreenActivity.class)
                .setData(Uri.parse(app.getString(R.string.app_scheme) + "://section/olympics"))
                .putExtra("from_external", true);
        Robolectric.buildActivity(SplashScreenActivity.class, link).setup();
        Robolectric.buildActivity(MainActivity.class, AppStart.settle(app)).setup();
        Intent tally = AppStart.settle(app);
        // The services are stopped after the tally intent is obtained but before the screen is
        // built, so only the tally's own load fails.
        services.stop();

        Robolectric.buildActivity(OlympicActivity.class, tally).setup();
        // Polls up to about five seconds for any toast to appear.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.error_msg_unexpected), ShadowToast.getTextOfLatestToast());
    }
}
