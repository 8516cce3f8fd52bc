package com.sylavel.videos.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.sylavel.videos.R

/** The brands whose logo a video shows, by credited source; DEFAULT is the app's own. */
enum class VideoBrand(val creditedSource: String, val logo: Int) {
    DEFAULT("", R.drawable.video_brand_logo);

    companion object {
        /** The logo of the brand credited (or, failing that, of the source), or null for an unknown brand. */
        fun getLogo(context: Context, creditedSource: String, source: String): Drawable? {
            val brand = values().firstOrNull { it.creditedSource.equals(creditedSource, true) }
                ?: values().firstOrNull { it.creditedSource.equals(source, true) }
            return brand?.let { ContextCompat.getDrawable(context, it.logo) }
        }
    }
}
