package com.sylavel.handset.utils;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Starts screens from a composable's Context.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Starts the activity of the given class. */
    public static void startActivity(Context context, KClass<?> activity) {
        context.startActivity(new Intent(context, JvmClassMappingKt.getJavaClass(activity)));
    }
}
