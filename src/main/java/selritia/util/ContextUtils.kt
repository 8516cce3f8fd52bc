package selritia.util

import android.app.Activity
import android.content.Context
import torvitec.utils.ExtensionsKt2

object ContextUtils {
    /** The activity a (possibly wrapped) context belongs to; throws when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity = ExtensionsKt2.findActivity(context)
}
