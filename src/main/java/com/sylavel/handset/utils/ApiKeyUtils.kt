package com.sylavel.handset.utils

import com.sylavel.adelaideadvertiser.R
import com.sylavel.handset.BaseApplication

/**
 * Keys of outside services. Each masthead's app carries its own keys in its resources, so the
 * masthead named by the caller is always this app's.
 */
object ApiKeyUtils {
    fun getYoutubeApiKey(brand: String): String =
        BaseApplication.getAppContext().getString(R.string.youtube_api_key)
}
