/*
 * Checks, under Robolectric, that the shared cast context can be built for the test application
 * and that its merged route selector accepts the cast control category of the default media
 * receiver, the receiver the configured options chose. It also requires the test-side cast support
 * flag to report cast as enabled.
 */
package com.sylavel.videos.chromecast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;
import com.sylavel.videos.util.BrightcoveUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.CastSupport;

/**
 * The players' cast context starts from the options provider the manifest names, and offers
 * the routes of the receiver that provider chooses.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCastOptionsProviderTest {

    @Test
    public void theCastContextStartsWithTheAppsOptions() {
        Application app = RuntimeEnvironment.getApplication();
        CastContext castContext = BrightcoveUtils.INSTANCE.getCastContext(app);

        assertNotNull(castContext);
        // The selector check below only means something while cast support is on.
        assertFalse(CastSupport.isDisabled());
        assertTrue(castContext.getMergedSelector().hasControlCategory(
                CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)));
    }
}
