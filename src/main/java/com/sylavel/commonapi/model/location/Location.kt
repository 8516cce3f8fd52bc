package com.sylavel.commonapi.model.location

import java.io.Serializable

/**
 * A place the reader can pick as their local area: suburb, postcode and state. Two locations
 * with the same values are equal.
 */
data class Location(
    val suburb: String? = null,
    val postcode: String? = null,
    val state: String? = null
) : Serializable
