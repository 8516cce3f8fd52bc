// Stand-in for the Google Mobile Ads SDK's AdRequest (play-services-ads, not rebuilt here): the
// base of AdManagerAdRequest, and the no-fill error code.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
}
