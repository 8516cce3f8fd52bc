package com.sylavel.torvitec.models

/**
 * What a recipe page shows: the site map's content type and value (for example
 * "trending_recipes", or a gallery's term), the same pair the menu's sections carry.
 */
typealias Content = com.sylavel.api.config.model.sitemap.Content
