/*
 * Wraps a nullable list of Section entries, read from the JSON key "menu" rather than the property
 * name.
 */
package com.sylavel.api.config.model.sitemap

import com.sylavel.api.config.model.Section
import com.google.gson.annotations.SerializedName

data class SiteMap @JvmOverloads constructor(
        @SerializedName("menu")
        val sections: List<Section>? = null
)
