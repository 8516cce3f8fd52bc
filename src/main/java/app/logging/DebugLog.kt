package app.logging

import android.util.Log

/** Debug messages of the comments screens. */
object DebugLog {
    fun log(message: String) {
        Log.d("DebugLog", message)
    }
}
