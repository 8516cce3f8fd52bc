/*
 * Holds a fixed map from site key to access token in a single instance; four sites have a token
 * string and the other eight map to null.
 */
package com.sylavel.handset.utils;

import java.util.Map;

public final class AccessTokens {
    public static final AccessTokens INSTANCE = new AccessTokens();

    private static final Map tokensBySite = kotlin.collections.MapsKt.mapOf(
            c20.y_2.a("thedailytelegraph", "API_TOKEN_PLACEHOLDER_1"),
            c20.y_2.a("heraldsun", "API_TOKEN_PLACEHOLDER_2"),
            c20.y_2.a("couriermail", "API_TOKEN_PLACEHOLDER_3"),
            c20.y_2.a("adelaideadvertiser", "API_TOKEN_PLACEHOLDER_4"),
            c20.y_2.a("goldcoastbulletin", null),
            c20.y_2.a("townsvillebulletin", null),
            c20.y_2.a("ntnews", null),
            c20.y_2.a("mercury", null),
            c20.y_2.a("geelongadvertiser", null),
            c20.y_2.a("cairnspost", null),
            c20.y_2.a("twt", null),
            c20.y_2.a("tch", null)
    );

    public static final int $stable = 8;

    private AccessTokens () {}

    /**
     * Returns the adelaideadvertiser entry from the map; no getter here reads the other sites'
     * tokens.
     */
    public final String getAdelaideAdvertiserToken() {
        return (String) tokensBySite.get("adelaideadvertiser");
    }
}
