package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.sylavel.api.auth.AuthStorage;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.ui.states.ConnectAccountState;
import com.sylavel.handset.ui.states.EmptyPreferenceState;
import com.sylavel.handset.ui.states.LoggedInNonSubscriberState;
import com.sylavel.handset.ui.states.PreferenceCacheNotReady;
import com.sylavel.handset.ui.states.SubscriberWithPreferenceState;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.EntitlementStore;
import com.sylavel.handset.utils.NetworkUtils;

import ft.LoadingState;
import ft.ReadyState;

import java.util.Collections;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;

/**
 * Which My News state fits the reader: signed-in readers without a subscription are asked to
 * subscribe; a subscriber is first offered to connect the purchase, and after declining sees the
 * sections they chose, or the set-up prompt while they chose none; chosen sections wait for the
 * config.
 */
@RunWith(RobolectricTestRunner.class)
public class MyNewsViewModelTest {
    private Application app;
    private LocalServices services;

    @Before
    public void setUp() throws Exception {
        AppStart.forgetConfig();
        app = RuntimeEnvironment.getApplication();
        // The account over this test's application (an earlier test's background work may still
        // ask for the account, so it is set at once rather than left to the first caller).
        AppStart.newAccount(app);
        EntitlementStore.instance.setEntitlementStatus(LoadingState.INSTANCE);
        AppPreferences.saveMynewsTopics(app, null);
        AuthStorage auth = new AuthStorage(app);
        auth.setIdToken("id-token");
        auth.setTokenExpiresAt(System.currentTimeMillis() + 3_600_000L);
    }

    @After
    public void tearDown() {
        if (services != null) {
            services.stop();
        }
    }

    @Test
    public void signedInReaderWithoutSubscriptionIsAskedToSubscribe() {
        assertSame(LoggedInNonSubscriberState.INSTANCE, new MyNewsViewModel(app).getUiState().getValue());
    }

    @Test
    public void subscriberWhoDeclinesToConnectSeesTheChosenSections() throws Exception {
        services = LocalServices.start();
        ConfigManager configs = ConfigManager.getInstance(app);
        configs.initialize(app, true, NetworkUtils.getVersionName(app));
        for (int i = 0; i < 250 && configs.get(AppConfig.class) == null; i++) {
            Thread.sleep(20);
        }
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        MyNewsViewModel model = new MyNewsViewModel(app);
        assertSame(ConnectAccountState.INSTANCE, model.getUiState().getValue());

        model.onConnectAccountDenialClick();
        assertSame(EmptyPreferenceState.INSTANCE, model.getUiState().getValue());

        AppPreferences.saveMynewsTopics(app, Collections.singletonList(new Section("Sport", "sport", false)));
        model.refresh();
        SubscriberWithPreferenceState state = (SubscriberWithPreferenceState) model.getUiState().getValue();
        assertEquals(1, state.getSections().size());
        assertEquals("sport", state.getSections().get(0).slug);
    }

    @Test
    public void chosenSectionsWaitForTheConfig() {
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        AppPreferences.saveMynewsTopics(app, Collections.singletonList(new Section("Sport", "sport", false)));
        MyNewsViewModel model = new MyNewsViewModel(app);
        model.onConnectAccountDenialClick();
        assertSame(PreferenceCacheNotReady.INSTANCE, model.getUiState().getValue());
    }
}
