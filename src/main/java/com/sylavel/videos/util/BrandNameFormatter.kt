package com.sylavel.videos.util

/**
 * A credited source as its site's name: an address loses its scheme, "www." and trailing slash
 * ("https://www.example.com/" gives "example.com"); a plain name stays as it is.
 */
object BrandNameFormatter {
    fun format(creditedSource: String): String =
        creditedSource.trim()
            .substringAfter("://")
            .removePrefix("www.")
            .trimEnd('/')
}
