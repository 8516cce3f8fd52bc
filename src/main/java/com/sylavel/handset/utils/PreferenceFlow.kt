/*
 * Exposes one float preference as a flow that emits its stored value, if present, then every later
 * change, unregistering its listener when collection stops.
 */
package com.sylavel.handset.utils

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

fun SharedPreferences.observeFloat(key: String) = callbackFlow<Float> {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, k ->
        if (key == k) {
            // trySend never suspends, and the unlimited buffer below keeps it from dropping
            // values.
            trySend(prefs.getFloat(k, 0f))
        }
    }
    registerOnSharedPreferenceChangeListener(listener)
    if (contains(key)) {
        send(getFloat(key, 0f))
    }
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}.buffer(Channel.UNLIMITED)
