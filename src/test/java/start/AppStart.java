package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import localservices.LocalServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the local services and the app's launcher under
 * Robolectric, doing the host's part only: it starts the activity the app asks for next, runs it to
 * resumed, lets its main thread run, and prints each screen (its class and the texts it shows)
 * until the app asks for no further activity. Run by `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** How long a screen may take (config load and the like) before it counts as settled. */
    private static final long SETTLE_MILLIS = 5000;

    @Test
    public void start() throws Exception {
        LocalServices services = LocalServices.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            if (Boolean.getBoolean("start.returning")) {
                // A returning reader: onboarding was shown on an earlier run.
                com.sylavel.handset.utils.AppPreferences.setOnboardingShown(app);
            }
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (intent != null) {
                String name = intent.getComponent().getClassName();
                if (!isBuilt(name)) {
                    System.out.println("== " + name + " (asked for; not built yet)");
                    break;
                }
                Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
                intent = settle(app);
                System.out.println("== " + name);
                for (String text : shownTexts(activity.getWindow().getDecorView())) {
                    System.out.println("   " + text);
                }
            }
        } finally {
            services.stop();
        }
    }

    /** Whether the class is in the build (build-excluded.txt leaves some out). */
    public static boolean isBuilt(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Runs the main thread until the app starts another activity or SETTLE_MILLIS pass. */
    public static Intent settle(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null || System.currentTimeMillis() > end) {
                return next;
            }
            Thread.sleep(20);
        }
    }

    /** The texts of shown TextViews and what ComposeViews show, in view order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof ComposeView) {
            texts.addAll(((ComposeView) view).getShownTexts());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(shownTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
