package com.sylavel.api.config.model.commonconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One topic of a topic block: its title, description, picture and target.
 */
data class Data(
    val title: String? = null,
    val description: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    val content: Content? = null
) : Serializable
