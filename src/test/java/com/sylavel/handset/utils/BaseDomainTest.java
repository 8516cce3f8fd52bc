package com.sylavel.handset.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.di.BaseDomainProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The API base URL is base_domain filled with the base_domain_suffix entry that the stored
 * environment mode picks; the Retrofit client's provider and NetworkUtils agree on it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDomainTest {

    @Test
    public void storedEnvironmentModePicksTheSuffix() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.getEditor(context).putInt("env_mode", 0).commit();
        assertEquals("http://127.0.0.1/prod/", BaseDomainProvider.provideBaseDomain(context));
        AppPreferences.getEditor(context).putInt("env_mode", 2).commit();
        assertEquals("http://127.0.0.1/uat/", BaseDomainProvider.provideBaseDomain(context));
        assertEquals("http://127.0.0.1/uat/", NetworkUtils.getApiBaseUrl(context));
    }
}
