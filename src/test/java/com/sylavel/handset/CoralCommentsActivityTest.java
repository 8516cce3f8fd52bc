/*
 * Robolectric tests of CoralCommentsActivity reading an asset's comments from the local comments
 * service. open builds the activity with the extras it reads, using the first configured comment
 * endpoint. await pumps the main looper in 50 ms steps with short real sleeps, so results from
 * background work get posted. shown waits for enough rows or the error view, lays the list out on
 * a tall canvas and reads one text per row. Every test except the unreachable-service one starts
 * LocalServices itself, and stopServer stops it only when started. The signed-in test resets two
 * static singletons and clears its stored credentials afterwards.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.auth.AuthStorage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AccountManager;
import auth.AuthManager;
import events.LoginRequiredEvent;
import localservices.LocalServices;

/** CoralCommentsActivity over the local comments service; no one is signed in unless a test signs in. */
@RunWith(RobolectricTestRunner.class)
public class CoralCommentsActivityTest {
    /**
     * Stays null in the test that leaves the port unserved, which is why stopServer checks it.
     */
    private LocalServices services;

    @After
    public void stopServer() {
        if (services != null) {
            services.stop();
        }
    }

    private Activity open(String assetId) {
        Class<? extends Activity> screen = CoralCommentsActivity.class;
        Context context = RuntimeEnvironment.getApplication();
        // Index 0 of the comment_endpoints array is the endpoint every test here talks to.
        String endpoint = context.getResources().getStringArray(R.array.comment_endpoints)[0];
        // The extras of CoralCommentsActivity.createIntent.
        Intent intent = new Intent(context, screen).putExtra("asset_id", assetId)
                .putExtra("comments_endpoint", endpoint).putExtra("comment_closed", false);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds or five seconds pass. */
    private static void await(java.util.function.BooleanSupplier done) {
        // The deadline is wall-clock time. On timeout await just returns, so the caller's next
        // assertion is what reports the failure.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor advances the main looper's clock 50 ms and runs the tasks due by then; the
            // real 20 ms sleep gives worker threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts the list shows, in order, once it holds at least [rows] rows. */
    private static List<String> shown(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Waiting also ends as soon as the error view shows, so the unreachable-service test does
        // not sit out the full five seconds.
        await(() -> list.getAdapter().getItemCount() >= rows
                || activity.findViewById(R.id.error_msg).getVisibility() == View.VISIBLE);
        // An exact 1080 by 20000 px layout gives the RecyclerView room to lay out rows down to
        // that height as children, which the loop below reads. Rows past that height would be
        // missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // When the error view is showing, the list may have no children, and the result is an
            // empty list.
            View row = list.getChildAt(i);
            // A comment row's third line is its text; a "more replies" row is one text.
            texts.add(row instanceof TextView ? ((TextView) row).getText().toString()
                    : ((TextView) ((ViewGroup) row).getChildAt(2)).getText().toString());
        }
        return texts;
    }

    @Test
    public void showsTheAssetsCommentsWithTheirFirstReplies() throws Exception {
        services = LocalServices.start();
        // Asset 1001's expected comments and replies come from the local comments service.
        Activity activity = open("1001");

        // Newest first; the second comment has four replies, three come with it.
        assertEquals(Arrays.asList(
                "The tram extension was promised years ago.",
                "It was, and the budget has doubled since.",
                "Worth it if it runs on time.",
                "Ask anyone on the coast line.",
                "Show more replies",
                "Good to see the council finally act on this."), shown(activity, 6));
    }

    @Test
    public void moreRepliesTakeThePlaceOfTheirRow() throws Exception {
        services = LocalServices.start();
        Activity activity = open("1001");
        RecyclerView list = activity.findViewById(R.id.list);
        shown(activity, 6);

        // Position 4 is the "Show more replies" row in the order the first test asserts.
        list.getChildAt(4).performClick();
        // Waits until the item at position 4 is no longer a ReplyMeta, meaning the placeholder has
        // been replaced in the adapter's items.
        await(() -> !((comments.CommentsAdapter) list.getAdapter()).items().get(4).getClass()
                .equals(comments.ReplyMeta.class));
        List<String> texts = shown(activity, 6);
        // The size stays 6 because the fetched reply replaces the placeholder instead of adding
        // after it: [c1, r1, r2, r3, more, c2] becomes [c1, r1, r2, r3, r4, c2].
        assertEquals("The last one took six years.", texts.get(4));
        assertEquals("Good to see the council finally act on this.", texts.get(5));
        assertEquals(6, texts.size());
    }

    public static class LoginRequests {
        int count;

        @Subscribe
        public void onLoginRequired(LoginRequiredEvent event) {
            count++;
        }
    }

    @Test
    public void postingNeedsTextAndASignedInUser() throws Exception {
        services = LocalServices.start();
        Activity activity = open("1001");
        LoginRequests requests = new LoginRequests();
        // Registered on the default bus and unregistered in finally, so it cannot keep counting
        // events from later tests.
        EventBus.getDefault().register(requests);
        try {
            View post = activity.findViewById(R.id.post_button);
            // The post button starts disabled on empty input and turns enabled once text is set.
            assertFalse(post.isEnabled());
            ((TextView) activity.findViewById(R.id.comment_input)).setText("Count me in.");
            assertTrue(post.isEnabled());

            // No one is signed in: the tap asks for a sign-in and keeps the text.
            post.performClick();
            // Exactly one sign-in request is sent for one tap.
            assertEquals(1, requests.count);
            assertEquals("Count me in.", ((TextView) activity.findViewById(R.id.comment_input)).getText().toString());
        } finally {
            EventBus.getDefault().unregister(requests);
        }
    }

    @Test
    public void anUnreachableServiceShowsTheErrorInPlaceOfTheList() {
        // Nothing listens on the comments port in this test.
        Activity activity = open("1001");
        // Asking for one row returns as soon as the error view shows, because no row ever arrives.
        shown(activity, 1);

        TextView error = activity.findViewById(R.id.error_msg);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().toString().startsWith("Error: "));
        assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
    }

    @Test
    public void aRotatedScreenShowsTheSameRows() throws Exception {
        services = LocalServices.start();
        Context context = RuntimeEnvironment.getApplication();
        // Built through createIntent, while the other tests set the same extras by hand in open.
        ActivityController<CoralCommentsActivity> controller = Robolectric.buildActivity(CoralCommentsActivity.class,
                CoralCommentsActivity.createIntent(context, "1001", context.getResources().getStringArray(R.array.comment_endpoints)[0], false)).setup();
        List<String> rows = shown(controller.get(), 6);
        // recreate() replaces the activity as a configuration change does, and the new instance
        // must list the same texts in the same order.
        assertEquals(rows, shown(controller.recreate().get(), 6));
    }

    @Test
    public void aNewCommentOpensForEditingWithItsTimeLeft() throws Exception {
        services = LocalServices.start();
        // The account and the sign-in over this test's application, whatever an earlier test left.
        ReflectionHelpers.setStaticField(AccountManager.class, "current", null);
        // The token below is stored through AuthStorage over the application before the activity
        // opens, so the rebuilt managers see a signed-in user from the start.
        ReflectionHelpers.setStaticField(AuthManager.class, "current", null);
        AuthStorage storage = new AuthStorage(RuntimeEnvironment.getApplication());
        storage.setIdToken("local-token-u1");
        // An expiry 3,600,000 ms, one hour, ahead keeps the token valid for the whole test.
        storage.setTokenExpiresAt(System.currentTimeMillis() + 3_600_000L);
        try {
            Activity activity = open("1001");
            shown(activity, 6);
            ((TextView) activity.findViewById(R.id.comment_input)).setText("Count me in.");
            activity.findViewById(R.id.post_button).performClick();
            RecyclerView list = activity.findViewById(R.id.list);
            // Six existing rows plus the posted comment make 7.
            await(() -> list.getAdapter().getItemCount() >= 7);
            // The extra sleep and idle let any remaining posted updates land before the rows are
            // read.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // The new comment comes first because the list is newest first.
            assertEquals("Count me in.", shown(activity, 7).get(0));

            ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(3)).getChildAt(3).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ArrayList<View> timer = new ArrayList<>();
            // Searches the latest dialog's window for views showing exactly this text, and expects
            // one.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(timer, "Edit Window: 4 minutes", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, timer.size());
        } finally {
            // Cleared in finally so the stored token does not sign in later tests.
            storage.clearCredentials();
        }
    }
}
