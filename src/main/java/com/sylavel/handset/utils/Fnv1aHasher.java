/*
 * Provides one shared hasher that turns a string into a 64-bit long.
 */
package com.sylavel.handset.utils;

import kotlin.jvm.internal.Intrinsics;

public final class Fnv1aHasher {
    public static final Fnv1aHasher instance = new Fnv1aHasher();

    private Fnv1aHasher() {
    }

    // 64-bit FNV-1a hash over the string's chars.
    public final long fnv1a64(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        long j = -3750763034362895579L;
        for (int i = 0; i < str.length(); i++) {
            // Each full UTF-16 char is XORed in, and overflow wraps silently, so results can be
            // negative.
            j = (j ^ str.charAt(i)) * 1099511628211L;
        }
        return j;
    }
}
