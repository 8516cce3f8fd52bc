/*
 * Stands in for the recommendations SDK's view reporting (keyed by vidora_api_key): it keeps the
 * stories reported as read by each reader and sends nothing.
 */
package com.sylavel.android_analytics

object VideoMedia {
    private val reads = ArrayList<Pair<String, String>>()

    /** Reports that the reader read the story. */
    @JvmStatic
    fun launch(userId: String, assetRef: String, enableDebug: Boolean, apiKey: String) {
        synchronized(reads) { reads.add(userId to assetRef) }
    }
}
