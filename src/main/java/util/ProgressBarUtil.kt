package util

import android.view.View

/**
 * Shows or hides loading and content views.
 */
object ProgressBarUtil {
    /** VISIBLE when [visible], GONE otherwise. */
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the progress view while [loading], hides it otherwise. */
    fun setLoading(view: View, loading: Boolean) = setVisible(view, loading)
}
