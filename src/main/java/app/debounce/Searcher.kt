package app.debounce

import kotlinx.coroutines.CoroutineScope

/** A search whose requests run in its own scope; the debouncer launches in it. */
interface Searcher {
    val coroutineScope: CoroutineScope
}
