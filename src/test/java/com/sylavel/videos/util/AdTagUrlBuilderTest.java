/*
 * Builds two pre-roll ad tag URLs under Robolectric and reads back their query parameters. It
 * checks the fixed cmsid, the ad size for each value of the orientation flag, the empty rdid and
 * is_lat of 1 when no id is passed, the custom targeting string, and a session id shared between
 * calls. It also checks that a video id is pulled out of a reference string.
 */
package com.sylavel.videos.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTagUrlBuilderTest {

    @Test
    public void preRollRequestCarriesTheVideoShapeSectionAndSession() {
        Context context = RuntimeEnvironment.getApplication();
        // Called through the Kotlin default-arguments entry point, so the parameter selected by
        // the mask takes its default value.
        Uri first = Uri.parse(AdTagUrlBuilder.buildAdUrl$default(AdTagUrlBuilder.INSTANCE, "news", "site", "123", "/unit",
                "https://example.com", "app", true, 30L, null, true, context, null, 0x800, null));
        Uri second = Uri.parse(AdTagUrlBuilder.INSTANCE.buildAdUrl("sport", "site", "456", "/unit",
                "https://example.com", "app", false, 30L, "ad-id", false, context, "99"));

        assertEquals("3791", first.getQueryParameter("cmsid"));
        // The seventh argument set to true gives a portrait 240x427 size; false in the second call
        // swaps it to 427x240.
        assertEquals("240x427", first.getQueryParameter("sz"));
        assertEquals("427x240", second.getQueryParameter("sz"));
        // With no id passed, rdid comes back empty and is_lat is 1.
        assertEquals("", first.getQueryParameter("rdid"));
        assertEquals("1", first.getQueryParameter("is_lat"));
        // The first argument becomes vsec1 and the second vsite, packed into a single cust_params
        // value.
        assertEquals("vsite=site&prod=video&pltype=other&vsec1=news&pos=1&pagetype=section&sec1=video",
                first.getQueryParameter("cust_params"));
        // Both requests carry the same sid, so it is kept across calls rather than made per
        // request.
        assertEquals(first.getQueryParameter("sid"), second.getQueryParameter("sid"));
        // Pulls 456 out of the reference ref-456-x.
        assertEquals("456", AdTagUrlBuilder.INSTANCE.extractVideoId("ref-456-x"));
    }
}
