package com.sylavel.commonapi.model.location

/** One place the location service knows: its suburb and postcode and the local sections serving it. */
data class LocationDetail(
    val suburb: String? = null,
    val postcode: String? = null,
    val state: String? = null,
    val sections: List<LocationSection>? = null,
)
