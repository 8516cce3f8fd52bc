package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.news.receipt.utils.SubscriptionStatus;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.subscription.MESubscribeActivity;

import ft.ReadyState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J44/J45: the roadblock in front of premium content, and the subscribe screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class RoadblockTest {

    private final BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();

    @Test
    public void gamesRoadblockStaysWhileUnpaidAndClosesOkOnceSubscribed() {
        Intent intent = new Intent(app, RoadblockActivity.class).putExtra("extra_roadblock_type", 1);
        RoadblockActivity activity = Robolectric.buildActivity(RoadblockActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.roadblock_dpe_premium), text(activity, R.id.roadblock_heading));
        assertEquals(View.GONE, activity.findViewById(R.id.article_card).getVisibility());
        // Billing offers no plan, so no trial is advertised.
        assertEquals(View.GONE, activity.findViewById(R.id.free_trial_label).getVisibility());

        app.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        app.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void subscribeOpensTheSubscribeScreenWhichSellsNothingWhileBillingHasNoPlan() {
        RoadblockActivity roadblock = Robolectric.buildActivity(RoadblockActivity.class,
                new Intent(app, RoadblockActivity.class).putExtra("extra_roadblock_type", 4)).setup().get();
        roadblock.findViewById(R.id.button1).performClick();
        Intent next = shadowOf(roadblock).getNextStartedActivity();
        assertEquals(MESubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("onboarding", next.getStringExtra("section_key"));

        MESubscribeActivity subscribe = Robolectric.buildActivity(MESubscribeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, subscribe.findViewById(R.id.billPlanMetrosMonthly).getVisibility());
        subscribe.findViewById(R.id.subscribe_button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(subscribe.isFinishing());
        assertFalse(app.featureState.getValue() instanceof ReadyState);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
