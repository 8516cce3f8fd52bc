/*
 * Builds the URL for a pre-roll video ad request, with VAST output, and returns it as a string.
 * buildAdUrl gathers site and section targeting into a map, picks the slot size from orientation,
 * and appends a long fixed query. Most parameters are constants; the rest come from the caller,
 * the Context (screen size, package name), a session id from SessionIdProvider, and per-call
 * values. Each call gets a fresh timestamp correlator and random page-view id, so repeated calls
 * give different URLs. extractVideoId is separate and can shorten a raw id before it is passed in
 * as videoId.
 */
package com.sylavel.videos.util;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AdTagUrlBuilder {

    public static final AdTagUrlBuilder INSTANCE = new AdTagUrlBuilder();

    private AdTagUrlBuilder() {}

    /**
     * Kotlin default-argument bridge; cmsID defaults to "3791" when bit 0x800 of the mask is set.
     */
    public static String buildAdUrl$default(AdTagUrlBuilder instance, String slug, String site, String videoId,
            String adUnitID, String domain, String appName, boolean isVertical, long videoDuration,
            String advertisingId, boolean limitAdTracking, Context context, String cmsID, int mask,
            Object marker) {
        return instance.buildAdUrl(slug, site, videoId, adUnitID, domain, appName, isVertical, videoDuration,
                advertisingId, limitAdTracking, context, (mask & 0x800) != 0 ? "3791" : cmsID);
    }

    public final String buildAdUrl(
        String slug,
        String site,
        String videoId,
        String adUnitID,
        String domain,
        String appName,
        boolean isVertical,
        long videoDuration,
        String advertisingId,
        boolean limitAdTracking,
        Context context,
        String cmsID
    ) {
        // The targeting entries are built fresh on each call; only site and slug vary, and the
        // rest are constants. The map's entries feed the cust_params value, each written by
        // EntryFormatter as key=value.
        Map fixedCustomParams = kotlin.collections.MapsKt.toMap((Iterable) kotlin.collections.CollectionsKt.listOfNotNull(new kotlin.Pair[]{
            c20.y_2.a("vsite", site),
            c20.y_2.a("prod", "video"),
            c20.y_2.a("pltype", "other"),
            c20.y_2.a("vsec1", slug),
            c20.y_2.a("pos", "1"),
            c20.y_2.a("pagetype", "section"),
            c20.y_2.a("sec1", "video")
        }));

        // The slot size flips with orientation: vertical video asks for a 240 wide by 427 tall
        // slot, and other video asks for 427 by 240.
        String sz = isVertical ? "240x427" : "427x240";

        Uri.Builder builder = new Uri.Builder();
        // Uri.Builder percent-encodes each value, so cust_params, which holds its own key=value
        // pairs, arrives as one encoded parameter. The correlator (current millis) and pvid
        // (random UUID) differ on every call. rdid falls back to an empty value when no
        // advertising id is known, and is_lat is "1" or "0".
        builder
            .scheme("https")
            .authority("pubads.g.doubleclick.net")
            .appendPath("gampad")
            .appendPath("ads")
            .appendQueryParameter("gdfp_req", "1")
            .appendQueryParameter("impl", "s")
            .appendQueryParameter("output", "vast")
            .appendQueryParameter("unviewed_position_start", "1")
            .appendQueryParameter("correlator", String.valueOf(System.currentTimeMillis()))
            .appendQueryParameter("hl", "en")
            .appendQueryParameter("cmsid", cmsID)
            .appendQueryParameter("vid", videoId)
            .appendQueryParameter("iu", adUnitID)
            .appendQueryParameter("sz", sz)
            .appendQueryParameter("description_url", domain)
            .appendQueryParameter(
                "cust_params",
                d20.s_2.s0((Iterable) fixedCustomParams.entrySet(), "&", null, null, 0, null,
                        EntryFormatter.INSTANCE, 30, null)
            )
            .appendQueryParameter("ad_rule", "1")
            .appendQueryParameter("env", "vp")
            .appendQueryParameter("npa", "0")
            .appendQueryParameter("plcmt", "1")
            .appendQueryParameter("aconp", "")
            .appendQueryParameter("an", appName)
            .appendQueryParameter("dth", screenSizeCode(context))
            .appendQueryParameter("givn", "")
            .appendQueryParameter("msid", context.getPackageName())
            .appendQueryParameter("omid_p", "google")
            .appendQueryParameter("pvid", UUID.randomUUID().toString())
            .appendQueryParameter("sid", SessionIdProvider.INSTANCE.getSessionId())
            .appendQueryParameter("vid_d", String.valueOf(videoDuration))
            .appendQueryParameter("vconp", "click")
            .appendQueryParameter("vpos", "preroll")
            .appendQueryParameter("wta", "1")
            .appendQueryParameter("vpa", "click")
            .appendQueryParameter("vpmute", "0")
            .appendQueryParameter("idtype", "adid: Android")
            .appendQueryParameter("rdid", advertisingId != null ? advertisingId : "")
            .appendQueryParameter("is_lat", limitAdTracking ? "1" : "0")
            .appendQueryParameter("pp", "AppPlayer")
            .appendQueryParameter("tfcd", "0");

        // The built URI is logged before it is returned, so the exact request can be read from the
        // log.
        n50.a_2.a.a("pre-roll ads url: " + builder.build());
        return builder.build().toString();
    }

    /**
     * Reads the screen-size bits of the device configuration and maps them to the dth code. Large
     * (3) or extra-large (4) screens give "3". Normal (2), small (1) or undefined (0) give "2". So
     * a tablet reporting extra-large sends dth=3, and a typical phone sends dth=2.
     */
    private final String screenSizeCode(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "3" : "2";
    }

    /**
     * Returns the input unchanged unless E0's result holds more than one element. In that case it
     * logs the second element and returns that as the id.
     */
    public final String extractVideoId(String originalId) {
        List list = z20.o_2.E0(originalId, new String[]{"-"}, false, 0, 6, null);
        if (list.size() > 1) {
            n50.a_2.a.a("pre-roll video ads: " + list.get(1));
            originalId = (String) list.get(1);
        }
        return originalId;
    }
}
