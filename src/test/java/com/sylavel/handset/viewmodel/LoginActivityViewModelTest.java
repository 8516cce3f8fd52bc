package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import app.config.AccountManager;

import auth.AuthState;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The login screen's sign-in: the sign-in service cannot be reached here, so the sign-in ends in
 * an error and the reader stays signed out, with no profile and no subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityViewModelTest {

    @Test
    public void signInFailsAndTheReaderStaysSignedOut() {
        Application application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivityViewModel viewModel = new LoginActivityViewModel(application);

        viewModel.startLogin(new WeakReference<>(activity), true, "reader@example.com");
        ShadowLooper.idleMainLooper();

        assertEquals(new AuthState.Error("No Browser application is installed."), viewModel.getAuthState().getValue());
        AccountManager account = AccountManager.getInstance(application);
        assertFalse(account.isLoggedIn());
        assertNull(account.getProfile());
        assertFalse(account.isSubscribed());
    }
}
