package com.sylavel.commonapi.model.location

/** A local section serving a place: its content route on a masthead's domain. */
data class LocationSection(val route: String, val domain: String? = null)
