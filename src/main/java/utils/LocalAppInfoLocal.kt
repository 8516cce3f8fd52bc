@file:JvmName("LocalAppInfoLocal")

package utils

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The host app's info (AppInfo) for the recipe screens' composables; none until provided. */
val LocalAppInfo: ProvidableCompositionLocal<AppInfo> = staticCompositionLocalOf { error("No AppInfo provided") }
