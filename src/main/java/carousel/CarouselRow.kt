@file:JvmName("CarouselRow")

package carousel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * A banner ad of the ad unit between the feed's blocks, in the compiled form its Java caller uses:
 * modifier, ad size, ad unit, then arguments its caller leaves at their defaults; the composer,
 * change bits and defaults mask last. A left-out size is a medium rectangle.
 */
fun bannerAd(
    modifier: Modifier?, adSize: AdSize?, adUnitId: String, arg3: Any?, arg4: Long, arg5: Long, arg6: Boolean,
    arg7: Any?, arg8: Boolean, composer: Composer, changed: Int, defaults: Int,
) {
    AndroidView({ context ->
        AdView(context).apply {
            setAdSize(adSize ?: AdSize.MEDIUM_RECTANGLE)
            setAdUnitId(adUnitId)
            loadAd(AdManagerAdRequest.Builder().build())
        }
    }, modifier ?: Modifier)
}
