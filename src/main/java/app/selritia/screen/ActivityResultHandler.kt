/*
 * Exposes onActivityResult as one function value of type (ActivityResult) -> Unit; each invoke
 * forwards its argument there.
 */
package app.selritia.screen

import androidx.activity.result.ActivityResult

internal object ActivityResultHandler : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        onActivityResult(activityResult)
    }

    private fun onActivityResult(activityResult: ActivityResult) {
        // The result is not used.
    }
}
