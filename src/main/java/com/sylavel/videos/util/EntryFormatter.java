package com.sylavel.videos.util;

import java.util.Map;

/**
 * Formats a map entry as key=value for the ad tag's custom parameters.
 */
final class EntryFormatter extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    EntryFormatter() {
        super(1);
    }

    public final CharSequence format(Map.Entry it) {
        Object key = it.getKey();
        Object value = it.getValue();
        // Neither key nor value is escaped here, and a null prints as "null".
        return key + "=" + value;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than a Map.Entry throws ClassCastException.
        return format((Map.Entry) o);
    }
}
