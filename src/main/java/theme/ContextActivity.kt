package theme

import android.app.Activity
import android.content.Context
import torvitec.utils.findActivity

/** The activity behind a composable's context, through any wrappers around it. */
fun Context.asActivity(): Activity? = findActivity()
