/*
 * Picks ic_volume_mute when muted, otherwise ic_volume_unmute, loading it through
 * AppCompatResources with the passed context, not the button's own.
 */
package extensions

import android.content.Context
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import com.sylavel.videos.R

/** Shows the muted or the sound-on icon. */
fun ImageButton.setMuteIcon(isMuted: Boolean, context: Context) {
    setImageDrawable(AppCompatResources.getDrawable(context, if (isMuted) R.drawable.ic_volume_mute else R.drawable.ic_volume_unmute))
}
