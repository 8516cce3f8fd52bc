package app.analytics;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.utils.AppPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import start.AppStart;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tracker the application creates at start hears the main screen: a move to the games tab,
 * here the video hub's (an interaction) and, for a reader without a subscription, the view of its
 * roadblock (a bare page, a screen view) both reach what the analytics SDK is handed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTrackingTest {
    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        AppStart.forgetConfig();
    }

    @After
    public void tearDown() {
        services.stop();
    }

    private static List<String> sentUntil(String expected) throws InterruptedException {
        List<String> sent = new ArrayList<>();
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sent.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdobeEdge")) {
                sent.add(item.msg);
            }
            if (sent.toString().contains(expected)) {
                break;
            }
            Thread.sleep(20);
        }
        return sent;
    }

    @Test
    public void theVideoHubTabAndItsRoadblockViewReachTheAnalyticsSdk() throws Exception {
        AppPreferences.setOnboardingShown(app);
        Robolectric.buildActivity(Class.forName("com.sylavel.handset.SplashScreenActivity")
                .asSubclass(Activity.class), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent next = AppStart.settle(app);
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppStart.settle(app);
        ShadowLog.clear();

        ((BottomNavigationView) main.findViewById(R.id.bottom_navbar)).setSelectedItemId(R.id.games_tab);

        // The local config's hub sections make the games tab the video hub's (DTTV).
        String sent = sentUntil("breach_screen").toString();
        assertTrue(sent, sent.contains("global-bottom-bar|4|dttv"));
        assertTrue(sent, sent.contains("dttv|breach_screen"));
    }
}
