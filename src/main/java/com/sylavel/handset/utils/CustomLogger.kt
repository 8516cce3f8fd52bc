package com.sylavel.handset.utils

/**
 * A sink for diagnostic messages; TimberCustomLog sends them to the crash log.
 */
interface CustomLogger {
    fun log(message: String, e: Exception? = null)
}
