package cast

import android.content.Context
import androidx.mediarouter.app.MediaRouteChooserDialog
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener

/**
 * Follows whether a cast device is around, telling [onAvailabilityChanged] at the start of
 * discovery and at each change. Without a cast context no device is ever available.
 */
class CastManager(
    private val castContext: CastContext?,
    private val onAvailabilityChanged: (Boolean) -> Unit,
) {
    private val listener = CastStateListener { state -> onAvailabilityChanged(state != CastState.NO_DEVICES_AVAILABLE) }

    fun startDiscovery() {
        val context = castContext
        if (context == null) {
            onAvailabilityChanged(false)
            return
        }
        context.addCastStateListener(listener)
        onAvailabilityChanged(context.castState != CastState.NO_DEVICES_AVAILABLE)
    }

    fun stopDiscovery() {
        castContext?.removeCastStateListener(listener)
    }
}

/** Offers the cast devices found, to pick one to play on. */
fun showCastDialog(context: Context, castContext: CastContext?) {
    val selector = castContext?.mergedSelector ?: return
    MediaRouteChooserDialog(context).apply { routeSelector = selector }.show()
}
