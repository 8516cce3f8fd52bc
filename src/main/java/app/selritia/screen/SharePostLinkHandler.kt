/*
 * Returns a lambda that, given link text, calls sharePostLink with the captured launcher, for use
 * as a click callback.
 */
package app.selritia.screen

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable

@Composable
internal fun SharePostLinkHandler(launcher : ManagedActivityResultLauncher<Intent, ActivityResult>) = { text:String ->
    sharePostLink(launcher, text)}
