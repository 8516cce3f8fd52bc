/*
 * Runs only the last of a rapid burst of calls: each call cancels the pending job, then launches
 * one that waits delayMillis before running its block.
 */
package app.debounce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Debouncer(val delayMillis: Long) {
    private var job: Job? = null

    fun debounce(
        coroutineScope: CoroutineScope,
        block: suspend () -> Unit
    ) {
        // A job still in its delay is cancelled here, so its block never starts.
        job?.cancel("Debouncer")
        job = coroutineScope.launch {
            delay(delayMillis)
            block()
        }
    }

    fun debounceSearch(searcher: Searcher, block: suspend (Searcher) -> Unit) {
        debounce(searcher.coroutineScope) {
            block(searcher)
        }
    }
}
