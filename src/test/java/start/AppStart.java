package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.config.AccountManager;

import com.sylavel.api.config.ConfigManager;

import localservices.LocalServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start command (README): starts the local services and the app's launcher under
 * Robolectric, doing the host's part only: it starts the activity the app asks for next, runs it to
 * resumed, runs the app's services in process for binding, lets its main thread run, and prints
 * each screen (its class and the texts it shows) until the app asks for no further activity; then
 * it taps, in turn, what `-Dstart.taps` names (shown texts separated by "|", "back", or "=text"
 * typed into the first text field), printing each screen the taps lead to and what a started
 * screen was handed. Run by
 * `mvn -q test -Dtest=AppStart`.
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
            online(app);
            if (System.getProperty("start.qualifiers") != null) {
                // The device, e.g. "sw720dp-land" for a tablet.
                RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
            }
            if (Boolean.getBoolean("start.returning")) {
                // A returning reader: onboarding was shown on an earlier run.
                com.sylavel.handset.utils.AppPreferences.setOnboardingShown(app);
            }
            // The reader's taps, in order: a shown text (or content description), or "back".
            List<String> taps = new ArrayList<>();
            for (String tap : System.getProperty("start.taps", "").split("\\|")) {
                if (!tap.trim().isEmpty()) {
                    taps.add(tap.trim());
                }
            }
            // The host's part for the app's services: each runs in this process, bound on request.
            PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
            for (ServiceInfo info : pkg.services == null ? new ServiceInfo[0] : pkg.services) {
                Service service = Robolectric.setupService(Class.forName(info.name).asSubclass(Service.class));
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, info.name), service.onBind(new Intent()));
            }
            Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (true) {
                if (intent != null) {
                    String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
                    if (name == null) {
                        System.out.println("== (outside the app) " + intent);
                        intent = null;
                        continue;
                    }
                    if (!isBuilt(name)) {
                        System.out.println("== " + name + " (asked for; not built yet)");
                        break;
                    }
                    if (!screens.isEmpty()) {
                        screens.peek().pause().stop();
                    }
                    screens.push(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup());
                    Bundle extras = intent.getExtras();
                    intent = settle(app);
                    print(screens.peek().get());
                    if (extras != null && !extras.isEmpty()) {
                        System.out.println("   (started with " + extras + ")");
                    }
                    continue;
                }
                if (taps.isEmpty() || screens.isEmpty()) {
                    break;
                }
                String tap = taps.remove(0);
                System.out.println("-- tap: " + tap);
                Activity activity = screens.peek().get();
                if ("back".equals(tap)) {
                    activity.onBackPressed();
                } else if (tap.startsWith("=")) {
                    if (!type(activity.getWindow().getDecorView(), tap.substring(1))) {
                        System.out.println("   (no text field)");
                        break;
                    }
                } else if (!tap(activity, tap)) {
                    System.out.println("   (not shown: " + tap + ")");
                    break;
                }
                // Time passes after a reader's tap, as on a device, so what the app delays after
                // one (a video screen finishes a moment after it releases its player) runs.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = settle(app);
                while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                    Activity done = screens.pop().pause().stop().destroy().get();
                    if (!screens.isEmpty()) {
                        ActivityController<? extends Activity> back = screens.peek();
                        shadowOf(back.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                        back.restart().start().resume();
                        settle(app);
                    }
                }
                if (intent == null && !screens.isEmpty()) {
                    print(screens.peek().get());
                }
            }
        } finally {
            services.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : shownTexts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   [dialog]");
            for (String text : shownTexts(dialog.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
        }
    }

    /**
     * Taps what the screen shows as the text: in a showing dialog first, else in the activity; a
     * view whose text or content description it is (through its nearest clickable view, or the list
     * whose row it is in), or a Compose text, button or row that shows it. False when nothing shown has that text.
     */
    public static boolean tap(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && tap(dialog.getWindow().getDecorView(), text)) {
            return true;
        }
        return tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text where the view (or a view it holds) shows it. */
    public static boolean tap(View view, String text) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        if (!view.isShown() || view.getWidth() > 0 && (at[0] >= screenWidth || at[0] + view.getWidth() <= 0)) {
            // Hidden, or laid out beside the screen (a pager's other pages); below it, a reader scrolls.
            return false;
        }
        if (view instanceof ComposeView && ((ComposeView) view).clickText(text)) {
            return true;
        }
        boolean shows = text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || view instanceof TextView && text.contentEquals(((TextView) view).getText());
        if (shows) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.getParent() instanceof AdapterView) {
                    // A list row: the list hands the tap to its item click listener.
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    if (list.performItemClick(v, position, list.getItemIdAtPosition(position))) {
                        return true;
                    }
                }
                if (v.isClickable() && v.performClick()) {
                    return true;
                }
                // A list row: its list hears the tap on the item.
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    return list.performItemClick(v, position, list.getItemIdAtPosition(position));
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types the text into the first shown text field (a Compose one too). False when none is shown. */
    private static boolean type(View view, String text) {
        if (view.isShown() && view instanceof EditText) {
            ((EditText) view).setText(text);
            return true;
        }
        if (view.isShown() && view instanceof ComposeView && ((ComposeView) view).typeText(text)) {
            return true;
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (type(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The device is online: its active network reaches the internet, as a connected device's does. */
    public static void online(Application app) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Forgets the process-wide config an earlier test loaded: the next screen loads its own. */
    public static void forgetConfig() throws ReflectiveOperationException {
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A new account over this test's application, whatever an earlier test left. */
    public static void newAccount(Application app) throws ReflectiveOperationException {
        Constructor<AccountManager> account = AccountManager.class.getDeclaredConstructor(Context.class);
        account.setAccessible(true);
        Field current = AccountManager.class.getDeclaredField("current");
        current.setAccessible(true);
        current.set(null, account.newInstance(app));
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
