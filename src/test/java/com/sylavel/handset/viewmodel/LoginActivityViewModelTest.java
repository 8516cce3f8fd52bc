package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.app.Application;

import app.config.AccountManager;

import auth.AuthState;

import androidx.lifecycle.ViewModelProvider;

import com.sylavel.handset.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The login screen and its sign-in: the sign-in service cannot be reached here, so the sign-in ends in
 * an error and the reader stays signed out, with no profile and no subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityViewModelTest {

    @Test
    public void signInFailsAndTheReaderStaysSignedOut() {
        Application application = RuntimeEnvironment.getApplication();
        // The login screen starts the sign-in as it opens, with the extras its callers give.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent(application, LoginActivity.class)
                .putExtra("key_auth_mode_sign_up", true).putExtra("key_auth_hint", "reader@example.com")).setup().get();
        ShadowLooper.idleMainLooper();
        LoginActivityViewModel viewModel = new ViewModelProvider(activity).get(LoginActivityViewModel.class);

        assertEquals(new AuthState.Error("No Browser application is installed."), viewModel.getAuthState().getValue());
        AccountManager account = AccountManager.getInstance(application);
        assertFalse(account.isLoggedIn());
        assertNull(account.getProfile());
        assertFalse(account.isSubscribed());
    }
}
