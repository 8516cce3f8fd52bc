package com.sylavel.handset.utils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state and looks up its target anew on every call, so one instance serves any caller.
 */
public final class TimberCustomLog implements CustomLogger {
    // Sends the message, and the exception if given, to the Firebase custom log.
    @Override // com.sylavel.handset.utils.CustomLogger
    public void log(String message, Exception e) {
        Intrinsics.checkNotNullParameter(message, "message");
        en.a_2.a(un.a_2.a).log(message);
        if (e != null) {
            en.a_2.a(un.a_2.a).recordException(e);
        }
    }
}
