package com.sylavel.api.config.model.sitemap

import com.sylavel.api.config.model.Section
import com.google.gson.annotations.SerializedName

/**
 * The explore menu's own lists in the remote config: the tiles of its grid ("exploreMenu") and the
 * rows under the site map ("footerMenu"). Each section's id is a NavItem id saying what a tap opens.
 */
data class MenuSections @JvmOverloads constructor(
        @SerializedName("exploreMenu")
        val explore: List<Section>? = null,
        @SerializedName("footerMenu")
        val footer: List<Section>? = null
)
