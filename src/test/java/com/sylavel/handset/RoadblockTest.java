/*
 * Drives the roadblock, subscribe and connect activities under Robolectric and checks where each
 * one goes next. Most tests build an activity through start, which checks that the class is in the
 * build, passes the roadblock type as an extra, runs setup and drains the main looper.
 * Subscription outcomes are fed straight into the application, which the tests cast to
 * SubscriptionStatusListener, and each outcome is followed by another drain before the finishing
 * state is read. Tests that read the app config or reach the connect flow first start
 * LocalServices with a config, and stop them in a finally block so a failed assertion cannot leave
 * them running.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.news.receipt.utils.SubscriptionStatus;
import com.news.receipt.utils.SubscriptionStatusListener;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.subscription.MEConnectActivity;
import com.sylavel.handset.utils.EntitlementStore;

import ft.LoadingState;
import ft.ReadyState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.handset.fragments.TabletHomeContentFragmentTest;
import localservices.LocalServices;
import start.AppStart;

/** The roadblock in front of premium content, the subscribe screen it leads to, the connect screen. */
@RunWith(RobolectricTestRunner.class)
public class RoadblockTest {

    /**
     * These activities are named by class-name string and loaded with Class.forName, so references
     * to them are resolved only when a test runs.
     */
    private static final String ROADBLOCK = "com.sylavel.handset.RoadblockActivity";
    private static final String SUBSCRIBE = "com.sylavel.handset.subscription.MESubscribeActivity";

    @Test
    public void gamesRoadblockStaysWhileUnpaidAndClosesOkOnceSubscribed() throws Exception {
        // Roadblock type 1 here gives the premium heading checked below; the subscribe tests use
        // type 4.
        Activity activity = start(ROADBLOCK, 1);

        assertEquals(activity.getString(R.string.roadblock_dpe_premium), text(activity, R.id.roadblock_heading));
        assertEquals(View.GONE, activity.findViewById(R.id.article_card).getVisibility());
        // Billing offers no plan, so no trial is advertised.
        assertEquals(View.GONE, activity.findViewById(R.id.free_trial_label).getVisibility());

        SubscriptionStatusListener app = (SubscriptionStatusListener) RuntimeEnvironment.getApplication();
        app.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED);
        shadowOf(Looper.getMainLooper()).idle();
        // A NOT_SUBSCRIBED result must leave the roadblock open; only the connected subscription
        // below closes it with RESULT_OK.
        assertFalse(activity.isFinishing());

        app.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void subscribeLeadsToASubscribeScreenThatSellsNothingWhileBillingHasNoPlan() throws Exception {
        Activity roadblock = start(ROADBLOCK, 4);
        // The started intent is captured from the shadow rather than launched, so the lines below
        // build the subscribe activity from that same intent, extras included.
        roadblock.findViewById(R.id.button1).performClick();
        Intent next = shadowOf(roadblock).getNextStartedActivity();
        assertEquals(SUBSCRIBE, next.getComponent().getClassName());
        assertEquals("onboarding", next.getStringExtra("section_key"));

        Activity subscribe = Robolectric.buildActivity(Class.forName(SUBSCRIBE).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no billing plan the monthly plan view is hidden, and tapping both subscribe buttons
        // must neither finish the screen nor put featureState into ReadyState.
        assertEquals(View.GONE, subscribe.findViewById(R.id.billPlanMetrosMonthly).getVisibility());
        subscribe.findViewById(R.id.subscribe_button1).performClick();
        subscribe.findViewById(R.id.subscribe_button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(subscribe.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        // featureState is read by reflection as a public field on whatever class the application
        // is, so any LiveData value other than a ReadyState passes.
        LiveData<?> featureState = (LiveData<?>) app.getClass().getField("featureState").get(app);
        assertFalse(featureState.getValue() instanceof ReadyState);

        // The monthly tap reset the app's receipt service; the roadblock opened again gets a new one.
        assertEquals(roadblock.getString(R.string.roadblock_dpe_premium), text(start(ROADBLOCK, 4), R.id.roadblock_heading));
    }

    @Test
    public void aPurchaseNotYetConnectedClosesTheSubscribeScreenAndOpensTheConnectScreen() throws Exception {
        Activity subscribe = start(SUBSCRIBE, 4);
        ((SubscriptionStatusListener) RuntimeEnvironment.getApplication()).onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(subscribe.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(subscribe).getResultCode());
        assertEquals(MEConnectActivity.class.getName(), shadowOf(subscribe).getNextStartedActivity().getComponent().getClassName());
        // EntitlementStore.instance is shared across the process; setting it back to LoadingState
        // keeps whatever this result left there out of later tests.
        EntitlementStore.instance.setEntitlementStatus(LoadingState.INSTANCE);
    }

    @Test
    public void theRoadblocksFaqOpensTheConfigsFaqPage() throws Exception {
        // startWithConfig serves a config that ConfigManager loads and the assertion compares
        // against; the finally block stops those services whatever happens.
        LocalServices services = TabletHomeContentFragmentTest.startWithConfig();
        try {
            Activity roadblock = start(ROADBLOCK, 1);
            roadblock.findViewById(R.id.faq).performClick();
            Intent page = shadowOf(roadblock).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            // The FAQ tap must produce an ACTION_VIEW intent whose data string is exactly the
            // config's breachFAQ value.
            assertEquals(((AppConfig) ConfigManager.getInstance(roadblock).get(AppConfig.class)).breachFAQ,
                    page.getDataString());
        } finally {
            services.stop();
        }
    }

    @Test
    public void theConnectScreenSignsInAKnownEmailAndSignsUpAnUnknownOne() throws Exception {
        LocalServices services = TabletHomeContentFragmentTest.startWithConfig();
        try {
            // The first address must lead to sign-in (the sign-up flag is false, which is also the
            // default when absent), and the second to sign-up carrying the typed address as
            // key_auth_hint.
            assertFalse(connectWith("reader@example.com").getBooleanExtra("key_auth_mode_sign_up", false));
            Intent signUp = connectWith("new.reader@example.com");
            assertTrue(signUp.getBooleanExtra("key_auth_mode_sign_up", false));
            assertEquals("new.reader@example.com", signUp.getStringExtra("key_auth_hint"));
        } finally {
            services.stop();
        }
    }

    /** The sign-in the connect screen goes on to after Continue with that email. */
    private static Intent connectWith(String email) throws Exception {
        // Each call builds a fresh connect screen, so the two lookups in the test share no state
        // except the running services.
        Activity connect = Robolectric.buildActivity(MEConnectActivity.class).setup().get();
        ((TextView) connect.findViewById(R.id.email_edit_text)).setText(email);
        connect.findViewById(R.id.continue_button).performClick();
        Intent next = null;
        // The email lookup finishes off the main thread, so the loop drains the main looper every
        // 20 ms until an activity starts or 5 seconds pass; if none starts, next stays null and
        // the test fails on it.
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(connect).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void backingOutOfSignInLeavesTheConnectScreensEmailEditable() throws Exception {
        LocalServices services = TabletHomeContentFragmentTest.startWithConfig();
        try {
            Activity connect = Robolectric.buildActivity(MEConnectActivity.class).setup().get();
            TextView email = connect.findViewById(R.id.email_edit_text);
            email.setText("reader@example.com");
            connect.findViewById(R.id.continue_button).performClick();
            Intent signIn = null;
            for (long end = System.currentTimeMillis() + 5000; signIn == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
                signIn = shadowOf(connect).getNextStartedActivity();
            }
            // Reporting RESULT_CANCELED with no data plays the sign-in screen being backed out of;
            // the email field must still be enabled afterwards.
            shadowOf(connect).receiveResult(signIn, Activity.RESULT_CANCELED, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(email.isEnabled());
        } finally {
            services.stop();
        }
    }

    @Test
    public void theConnectScreensTermsLinkOpensTheConfigsPrivacyPolicy() throws Exception {
        LocalServices services = TabletHomeContentFragmentTest.startWithConfig();
        try {
            Activity connect = Robolectric.buildActivity(MEConnectActivity.class).setup().get();
            TextView terms = connect.findViewById(R.id.terms_text);
            // getSpans returns the clickable spans overlapping characters 78 to 92 of the terms
            // text; exactly one must be there, and calling its onClick stands in for a tap.
            ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(78, 92, ClickableSpan.class);
            assertEquals(1, links.length);
            links[0].onClick(terms);

            Intent page = shadowOf(connect).getNextStartedActivity();
            // The link must open WebViewActivity with the config's privacyPolicy as extra_url.
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(((AppConfig) ConfigManager.getInstance(connect).get(AppConfig.class)).privacyPolicy,
                    page.getStringExtra("extra_url"));
        } finally {
            services.stop();
        }
    }

    private static Activity start(String name, int roadblockType) throws Exception {
        // isBuilt is checked first so that a class absent from the build fails with its name in
        // the message instead of a ClassNotFoundException from Class.forName.
        assertTrue(name + " is not built yet (build-excluded.txt)", AppStart.isBuilt(name));
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name)
                .putExtra("extra_roadblock_type", roadblockType);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        // Draining the main looper after setup runs the work the activity posted while starting,
        // so callers see its settled views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        // The view is read as a TextView, so an id naming another kind of view throws
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
