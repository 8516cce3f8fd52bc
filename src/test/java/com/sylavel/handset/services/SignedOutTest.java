package com.sylavel.handset.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.news.receipt.utils.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-in stand-in signs no one in and the receipt service holds no public key: the app reads
 * as signed out, and no purchase passes as verified.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedOutTest {

    @Test
    public void nothingStoredMeansSignedOut() {
        Services services = new Services(RuntimeEnvironment.getApplication());
        AppServices appServices = new AppServices(services);

        assertFalse(services.authManager().isAuthenticated());
        assertNull(services.profileManager().memberId());
        assertNull(appServices.userRepository().currentUserId());
    }

    @Test
    public void withoutAKeyNoPurchaseIsVerified() {
        assertFalse(Security.verifyPurchase("", "{\"orderId\":\"GPA.1\"}", "c2lnbmF0dXJl"));
    }
}
