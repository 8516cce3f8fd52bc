package com.sylavel.videos.util;

import java.net.URL;

public abstract class SourceCreditKt {

    /**
     * Returns the credit for the source, or "" when it matches the host of the url.
     */
    public static final String resolveCredit(String creditedSource, String url) {
        // Stays "" if the URL cannot be parsed or an exception is thrown, so a credit is still
        // returned.
        String host = "";

        try {
            URL urlObj = new URL(url);
           host = z20.o_2.F(urlObj.getHost().toString(), "www.", "", false, 4, null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // With no usable host, the formatted credit is returned unchanged.
        if (host.length() == 0) {
            return BrandNameFormatter.INSTANCE.format(creditedSource);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(host, BrandNameFormatter.INSTANCE.format(creditedSource))) {
            // The credit is hidden only when the host and the formatted credit compare equal.
            return "";
        } else {
            return BrandNameFormatter.INSTANCE.format(creditedSource);
        }
    }
}
