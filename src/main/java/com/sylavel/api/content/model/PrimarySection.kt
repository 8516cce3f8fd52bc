/*
 * Pairs a nullable caption and route with no defaults, so both must be passed; Serializable allows
 * Java serialization.
 */
package com.sylavel.api.content.model

import java.io.Serializable

data class PrimarySection(
    val caption: String?,
    val route: String?
) : Serializable
