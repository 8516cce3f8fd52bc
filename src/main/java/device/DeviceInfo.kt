/*
 * Returns DeviceUtils.getDeviceId for the held context; the result may be null.
 */
package device

import android.content.Context
import com.sylavel.handset.utils.DeviceUtils

/** The device's identifiers. */
class DeviceInfo(private val context: Context) {
    fun deviceId(): String? = DeviceUtils.getDeviceId(context)
}
