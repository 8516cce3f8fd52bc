package com.sylavel.commonapi.model

/**
 * One trending topic of the home feed's topic chips, shown by its title.
 */
data class TrendingTopic(val title: String?)
