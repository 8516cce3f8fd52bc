// Stand-in for accompanist's system UI controller (Compose-based, so not served in a form that fits
// the Compose stand-in): it sets the status and navigation bar colours of the window of the
// activity whose content runs, and the bars' icon contrast. c is the decompiled form of
// setSystemBarsColor with default arguments.
@file:JvmName("SystemUiControllerKt")

package com.google.accompanist.systemuicontroller

import android.app.Activity
import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat

interface SystemUiController {
    fun setSystemBarsColor(color: Color, darkIcons: Boolean)

    companion object {
        @JvmStatic
        fun c(controller: SystemUiController, color: Long, darkIcons: Boolean, contrastEnforced: Boolean, transform: Any?,
              mask: Int, marker: Any?) = controller.setSystemBarsColor(Color(color), darkIcons)
    }
}

private class WindowSystemUiController(private val window: Window?) : SystemUiController {
    override fun setSystemBarsColor(color: Color, darkIcons: Boolean) {
        val window = window ?: return
        window.statusBarColor = color.toArgb()
        window.navigationBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, window.decorView)?.run {
            isAppearanceLightStatusBars = darkIcons
            isAppearanceLightNavigationBars = darkIcons
        }
    }
}

fun rememberSystemUiController(window: Window? = null): SystemUiController =
    WindowSystemUiController(window ?: (LocalContext.current as? Activity)?.window)

fun rememberSystemUiController(window: Window?, composer: Composer, changed: Int, defaults: Int): SystemUiController =
    WindowSystemUiController(window ?: (composer.consume(LocalContext) as? Activity)?.window)
