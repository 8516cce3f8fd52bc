/*
 * Implements StringDecoder by passing the encoded text to Android's Uri.decode, which turns
 * percent-escapes back into characters.
 */
package com.sylavel.handset.utils;

import android.net.Uri;

import decoder.StringDecoder;

/**
 * URI decoder using Android native Uri.decode
 */
public final class UriDecoder implements StringDecoder {

    @Override
    public String decode(String encodedString) {
        String decodedString = Uri.decode(encodedString);
        return decodedString;
    }
}
