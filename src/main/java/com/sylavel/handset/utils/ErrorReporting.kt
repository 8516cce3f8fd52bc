package com.sylavel.handset.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends a caught error to the crash reporter. */
fun Throwable.report() = FirebaseCrashlytics.getInstance().recordException(this)
