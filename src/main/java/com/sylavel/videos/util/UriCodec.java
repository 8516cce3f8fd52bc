package com.sylavel.videos.util;

import android.net.Uri;

/**
 * The UrlResolver the video screens pass their arguments through: normalize percent-encodes a
 * string so it travels as one extra, resolve decodes it again.
 */
public final class UriCodec implements UrlResolver {
    @Override
    public String normalize(String url) {
        return Uri.encode(url);
    }

    @Override
    public String resolve(String context) {
        return Uri.decode(context);
    }
}
