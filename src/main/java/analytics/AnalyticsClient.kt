package analytics

import android.content.Context

/**
 * The one analytics client of the app, created on first use with the application context.
 */
class AnalyticsClient private constructor(val context: Context) {

    companion object {
        private var client: AnalyticsClient? = null

        fun getInstance(context: Context): AnalyticsClient =
            client ?: AnalyticsClient(context.applicationContext).also { client = it }

        fun instance(context: Context): AnalyticsClient = getInstance(context)
    }
}
