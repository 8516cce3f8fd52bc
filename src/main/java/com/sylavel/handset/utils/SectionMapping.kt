package com.sylavel.handset.utils

import com.sylavel.adelaideadvertiser.R
import com.sylavel.handset.BaseApplication

/** The content domains whose local sections the app shows, each with its masthead's name. */
object SectionMapping {

    /** In the order they are preferred: the app's own domain first. */
    @JvmStatic
    fun getSectionDomains(): Map<String, String> {
        val context = BaseApplication.getAppContext()
        return linkedMapOf(NetworkUtils.getBaseDomain(context) to context.getString(R.string.app_name))
    }
}
