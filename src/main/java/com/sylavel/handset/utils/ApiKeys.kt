package com.sylavel.handset.utils

import android.content.Context
import com.sylavel.adelaideadvertiser.R

/**
 * The content API's key, which the app carries in its resources.
 */
object ApiKeys {
    fun getKey(context: Context): String = context.getString(R.string.content_api_key)
}
