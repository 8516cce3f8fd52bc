package com.news.screens.ui.misc

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater

/** The screen a theater keeps shown over its pages; it is given the app, the theater and the screen's id. */
class PersistedScreenFragment : Fragment() {
    companion object {
        const val TAG = "PersistedScreenFragment"
    }
}

private const val ARG_APP = "PersistedScreenFragment.app"
private const val ARG_THEATER = "PersistedScreenFragment.theater"
private const val ARG_SCREEN_ID = "PersistedScreenFragment.screenId"

fun PersistedScreenFragment.withArguments(app: App<*>, theater: Theater<*, *>, screenId: String): PersistedScreenFragment {
    arguments = Bundle().apply {
        putSerializable(ARG_APP, app)
        putSerializable(ARG_THEATER, theater)
        putString(ARG_SCREEN_ID, screenId)
    }
    return this
}
