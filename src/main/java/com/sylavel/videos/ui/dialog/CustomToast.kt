package com.sylavel.videos.ui.dialog

import android.content.Context
import android.widget.Toast

/** The short notices the video screens show. */
object CustomToast {
    fun show(context: Context, message: String, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }
}
