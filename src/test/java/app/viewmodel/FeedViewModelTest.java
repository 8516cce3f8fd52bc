/*
 * Pushes states into the shared EntitlementStore and checks that FeedViewModel's entitlement hands
 * each one on, and that SubscriptionUtils counts only the ready state as a subscription.
 */
package app.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.sylavel.handset.utils.EntitlementStore;
import com.sylavel.handset.utils.SubscriptionUtils;

import ft.EmptyState;
import ft.FeatureState;
import ft.LoadingState;
import ft.ReadyState;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The entitlement the paywall reads: the feed view model hands on each state the store is given,
 * and only a ready entitlement counts as a subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedViewModelTest {

    @After
    public void backToLoading() {
        // The store is one shared instance, so it is put back to loading after each test to keep
        // state from leaking into the next.
        EntitlementStore.instance.setEntitlementStatus(LoadingState.INSTANCE);
    }

    @Test
    public void entitlementFollowsTheStoreAndOnlyReadySubscribes() {
        Context context = RuntimeEnvironment.getApplication();
        List<FeatureState> seen = new ArrayList<>();
        Observer<Object> observer = state -> seen.add((FeatureState) state);
        // observeForever needs no lifecycle owner, so every emitted state is recorded.
        new FeedViewModel().getEntitlement().observeForever(observer);

        EntitlementStore.instance.setEntitlementStatus(EmptyState.INSTANCE);
        // Idling delivers the value posted to the observer before it is read.
        ShadowLooper.idleMainLooper();
        assertSame(EmptyState.INSTANCE, seen.get(seen.size() - 1));
        // An empty entitlement does not count as subscribed.
        assertFalse(SubscriptionUtils.isSubscribed(context));

        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertSame(ReadyState.INSTANCE, seen.get(seen.size() - 1));
        // Only after the ready state does the app count as subscribed.
        assertTrue(SubscriptionUtils.isSubscribed(context));
    }
}
