// Stand-in for activity-compose's androidx.activity.compose.ManagedActivityResultLauncher: the
// launcher rememberLauncherForActivityResult returns, handing on to the launcher registered with
// the activity's result registry.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class ManagedActivityResultLauncher<I, O>(
    private val launcher: ActivityResultLauncher<I>,
    private val resultContract: ActivityResultContract<I, O>
) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    override fun getContract(): ActivityResultContract<I, *> = resultContract
}
