package com.brightcove.ssai.omid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The interface to provide a component that is used
 * to send measurement events throughout the ad lifecycle.
 */
public interface OpenMeasurementTracker {

    /** Listener interface for the tracking events. */
    interface Listener {
    }

    /** A class to track error while OMID operations. */
    final class Error extends RuntimeException {
    }

    /** The builder class to create {@code OpenMeasurementTracker}. */
    abstract class Builder {
    }

    /** Initializes the measurement SDK with the application context. */
    private static void initializeSdk(Context context) {
        io.a_2.a(context.getApplicationContext());
        io.a_2.c();
    }

    /** Initializes the measurement SDK on the main thread. */
    static void initialize(Context context) {
        // SDK setup runs on the main thread. From any other thread it is posted and runs later, so
        // the caller returns before setup is done. On the main thread it runs at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> initializeSdk(context));
        } else {
            io.a_2.a(context.getApplicationContext());
            io.a_2.c();
        }
    }
}
