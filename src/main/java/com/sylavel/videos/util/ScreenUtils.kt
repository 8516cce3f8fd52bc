/*
 * Gives the display's full height in pixels, taken from the context's resources.
 */
package com.sylavel.videos.util

import android.content.Context

object ScreenUtils {
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
