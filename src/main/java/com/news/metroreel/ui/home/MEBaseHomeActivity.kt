/*
 * Base screen for the home sections reached from the bottom navigation bar. Each subclass names
 * its own tab through getDefaultBottomItemId. Picking another tab starts that section's activity
 * in a fresh task and finishes this one. The screen also colours the toolbar from the loaded app
 * theme and shows a lasting warning snackbar while the network is down, dismissing it once
 * connected.
 */
package com.news.metroreel.ui.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.news.metroreel.R
import com.news.metroreel.network.NetworkChangeListener
import com.news.metroreel.ui.MEBaseCollectionActivity
import com.news.metroreel.ui.widget.MEHomeHeaderView
import com.news.metroreel.util.AppUtils
import com.news.screens.models.base.App
import com.sylavel.adelaideadvertiser.R as AdelaideR

abstract class MEBaseHomeActivity : MEBaseCollectionActivity(), NetworkChangeListener {

    companion object {

        /**
         * Looks at the base activity of the most recent running task, creates an instance of that
         * class by reflection and reports whether it is a home activity; a missing class name
         * gives false.
         */
        fun isHomeExisting(context: Context): Boolean {
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskInfo = mActivityManager.getRunningTasks(1)
            val componentName = taskInfo[0].baseActivity
            var isHomeAlive = false
            componentName?.className?.let {
                isHomeAlive = Class.forName(it).newInstance() is MEBaseHomeActivity
            }
            return isHomeAlive
        }
    }

    override fun layoutId(): Int = R.layout.activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBottomTab()
    }

    private fun initBottomTab() {
        // The current tab is selected before the listener is attached, so this first selection
        // does not start any activity.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = getDefaultBottomItemId()
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener {
            if (switchTo(it.itemId)) {
                finish()
                overridePendingTransition(0, R.anim.fade_out)
                // Ignore further selections while this activity is finishing
                findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener { false }
                true
            } else {
                false
            }
        }
    }

    protected abstract fun getDefaultBottomItemId() : Int

    /**
     * Returns false for the tab already shown or for an id outside the three sections; for
     * example, from the podcasts screen, picking section_todays starts METodaysPaperActivity and
     * returns true.
     */
    private fun switchTo(itemId: Int): Boolean {
        var switched = true

        if (getDefaultBottomItemId() == itemId) {
            switched = false
        } else {
            var intent: Intent? = null
            when (itemId) {
                R.id.section_todays -> {
                    intent = Intent(applicationContext, METodaysPaperActivity::class.java)
                }
                R.id.section_top_stories -> {
                    intent = Intent(applicationContext, METopStoriesActivity::class.java)
                }
                R.id.section_podcast -> {
                    intent = Intent(applicationContext, MEPodcastsActivity::class.java)
                }
            }

            intent?.let {
                // Clearing the task leaves the new section as its only activity, and NEW_TASK is
                // needed to start an activity from the application context.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                applicationContext.startActivity(it)
            } ?: run { switched = false }
        }

        return switched
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        super.onAppLoaded(app, fromExplicitNetworkRequest)
        val theme = app.theme
        if (theme != null && theme.barStyles.isNotEmpty()) {
            // Only the first bar style is used, and its primaryColor must be a string that
            // Color.parseColor accepts.
            findViewById<Toolbar>(R.id.newToolbar).setBackgroundColor(Color.parseColor(theme.barStyles[0].primaryColor))
        }
    }

    /**
     * Lazy, so the content view is looked up only after the layout exists; the indefinite duration
     * keeps the snackbar visible until reconnection dismisses it.
     */
    private val snackbar by lazy {
        Snackbar.make(findViewById<View>(AdelaideR.id.content_root), getString(R.string.snackbar_network_unavailable_message), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onNetworkChanged(connected: Boolean) {
        if (!connected) {
            AppUtils.showWarningSnackbar(this, snackbar)
        } else {
            AppUtils.dismissWarningSnackbar(snackbar)
        }
    }

    override fun onDestroy() {
        findViewById<MEHomeHeaderView>(R.id.headerView).destroy()
        super.onDestroy()
    }
}
