package com.sylavel.videos.chromecast;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageManager;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J29: the Cast framework starts its context from the options provider the manifest names; the
 * options it gets name a receiver the framework accepts. (The context itself then needs Google Play
 * services' Cast module, which the host does not have.)
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCastOptionsProviderTest {

    @Test
    public void theManifestNamesTheProviderWhoseOptionsTheFrameworkAccepts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        assertEquals(CustomCastOptionsProvider.class.getName(), name);

        CastOptions options = ((OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance()).getCastOptions(app);
        // What the framework does with it first: a receiver id it does not accept throws here.
        CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId());
    }
}
