/*
 * Marks an article as read only if its screen stays active past a delay. Creation starts a timer,
 * and pause stores the article ID in preferences if the timer has fired. Config supplies the delay
 * when it is positive.
 */
package com.sylavel.handset.utils

import android.os.Handler
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig

/**
 * Manage the storage of article IDs the user has read
 */
class ReadArticleTracker(
    private val readArticleSlug: String,
    private val articleId: String
) : LifecycleObserver {
    private val logTag = "ReadArticleHandler"
    /**
     * This default stays in force when config fails to load or gives zero or a negative value.
     */
    private var readDelayMillis = 2000L
    private var delayElapsed = false
    private val handler = Handler()
    private val markReadRunnable = Runnable {
        delayElapsed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        try {
            val config =
                ConfigManager.getInstance(BaseApplication.getAppContext()).get(AppConfig::class.java) as AppConfig
            val delay =
                config.readArticleDelay
            if (delay > 0) {
                readDelayMillis = delay
            }
        } catch (e: Exception) {
            Log.e(logTag, "Could not load config", e)
        }
        // With the 2000 ms default, a pause at 1.5 s leaves delayElapsed false, so nothing is
        // stored.
        handler.postDelayed(markReadRunnable, readDelayMillis)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun recordArticleRead() {
        if (delayElapsed) {
            val readArticles =
                AppPreferences.getReadArticleIds(BaseApplication.getAppContext())
            // A null list skips storing entirely, and the contains check keeps the ID from being
            // added twice.
            if (readArticles != null && !readArticles.contains(articleId)) {
                AppPreferences.addReadArticleId(BaseApplication.getAppContext(), articleId)
            }
        }
        // This cancels any pending timer. A delayElapsed that is already true stays true for later
        // pauses.
        handler.removeCallbacks(markReadRunnable)
    }
}
