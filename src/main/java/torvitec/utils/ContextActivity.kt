package torvitec.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity behind a composable's context, through any wrappers around it. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
