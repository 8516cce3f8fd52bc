package app.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking.TrackingPages

/**
 * Base of an analytics tracker: it hears the app's activities start and stop, collects the
 * tracking streams (startCollectors) and hands the events it dispatches to trackEvents in the
 * given scope, in order, without holding up the stream that produced them. The events not yet
 * handed on and the job handing them on make up the session, which a reset drops.
 */
abstract class TrackerBase(private val scope: CoroutineScope) : Application.ActivityLifecycleCallbacks {

    private val pending = mutableListOf<Any>()
    private var job: Job? = null

    abstract fun startCollectors()

    abstract fun trackEvents(events: List<Any>)

    abstract fun onMetadataUpdated(data: TrackingPages)

    /** Runs the callback once the reset is done. */
    open fun onTrackingReset(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    /** The dispatched events not yet handed to trackEvents. */
    protected fun sessionData(): MutableList<Any> = pending

    /** The job handing the pending events on; a finished job when none runs. */
    protected fun sessionJob(): Job = job ?: Job().apply { complete() }

    protected fun setSessionJob(job: Job?) {
        this.job = job
    }

    protected fun dispatchEvent(event: Any) = synchronized(pending) {
        pending.add(event)
        if (job?.isActive != true) job = scope.launch { sendPending() }
    }

    private fun sendPending() {
        while (true) {
            val batch = synchronized(pending) {
                if (pending.isEmpty()) {
                    job = null
                    return
                }
                pending.toList().also { pending.clear() }
            }
            trackEvents(batch)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
