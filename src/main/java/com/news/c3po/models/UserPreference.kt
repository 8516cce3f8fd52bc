package com.news.c3po.models

/** The reader's stored preferences: the local area they chose (suburb and postcode). */
data class UserPreference(
    val suburb: String? = null,
    val postcode: String? = null
)
