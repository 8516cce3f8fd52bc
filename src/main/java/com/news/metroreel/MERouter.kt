/*
 * Launches the app's screens through Intents. Requests can come from menu navigation entries, game
 * links, images, the menu button or a return to home. handleNavigation is the main dispatcher: it
 * branches on the item type, and for theaters on the theater type, then either calls the inherited
 * goToScreen/goToTheater or builds and starts an explicit Intent itself. The injected IntentHelper
 * is shared by every path, and the browser path needs it to be an MEIntentHelper. showMenu and
 * showImage need the passed Context to be an Activity, because they set transition animations on
 * it.
 */
package com.news.metroreel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.news.metroreel.frame.menu.ItemType
import com.news.metroreel.frame.menu.MENavigation
import com.news.metroreel.frame.menu.TheaterType
import com.news.metroreel.ui.MEGamesActivity
import com.sylavel.api.article.GalleryActivity as MEImageViewActivity
import com.sylavel.handset.MenuActivity as MEMenuActivity
import com.sylavel.handset.WebViewActivity as MEWebviewActivity
import com.sylavel.handset.MainActivity as METopStoriesActivity
import com.sylavel.handset.MyLocalEditActivity as MEMyLocalSetupActivity
import com.sylavel.handset.MyNewsEditActivity as MEMyNewsSetupActivity
import com.sylavel.handset.SavedArticlesActivity as MESavedArticlesActivity
import com.sylavel.handset.SettingsActivity as MESettingsActivity
import com.news.screens.models.Image
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.util.Util
import com.sylavel.newskit.ui.RouterImpl
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * A Router for interconnecting screens with Intent magic
 */
class MERouter @Inject constructor(intentHelper: IntentHelper) : RouterImpl(intentHelper) {

    /**
     * Returns true if a TheaterActivity handled the route in place or an activity was started for
     * a result. Otherwise it returns false. For example, with screenIds ["a"] and screenId "b", it
     * returns false without building any intent.
     */
    fun goToScreenStartActivityForResult(context: Activity, screenIds: List<String>, screenId: String, colorStyles: Map<String, ColorStyle>, theaterId: String,
                                         type: String, title: String?, extras: Bundle?): Boolean {
        var gotScreenStarted = false
        // A TheaterActivity that can show the screen itself takes priority, so no new activity is
        // launched for it.
        if (context is TheaterActivity && context.handleScreenRoute(screenId, theaterId)) {
            return true
        }

        if (screenIds.contains(screenId)) {
            // If the helper cannot build an intent, the method stops here and reports false.
            val intent = intentHelper.createScreenIntent(type, screenIds, colorStyles, screenId, theaterId, title, extras) ?: return false
            // Starting an intent that no activity can resolve would fail, so an unresolvable
            // intent is only logged and the result stays false.
            if (Util.isIntentSafe(intent, context)) {
                // Fixed request code that the calling activity receives back in its result
                // callback.
                val requestCode = 1006
                context.startActivityForResult(intent, requestCode)
                gotScreenStarted = true
            } else {
                Timber.e("No activity available to handle this intent")
            }
        }
        return gotScreenStarted
    }

    fun goToHome(currentActivity: Context) {
        val intent = Intent(currentActivity, METopStoriesActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the existing task, so top stories becomes the
        // only activity and Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        currentActivity.startActivity(intent)
    }

    fun goToGame(title: String?, url: String?, currentActivity: Context) {
        if (url != null) {
            val toMEWebviewActivity = Intent(currentActivity, MEWebviewActivity::class.java)
            toMEWebviewActivity.putExtra("title", title)
            // The slug is built from the trimmed, lower-cased title with spaces turned into
            // hyphens. For example, " Word Search " becomes "games/word-search".
            toMEWebviewActivity.putExtra("slug", "games/" + title?.trim()?.toLowerCase(Locale.getDefault())?.replace(" ", "-"))
            toMEWebviewActivity.putExtra("Web Url", url)
            toMEWebviewActivity.putExtra("js enabled", true)
            toMEWebviewActivity.putExtra("dom storage enabled", true)
            currentActivity.startActivity(toMEWebviewActivity)
        } else {
            // A null url starts nothing and leaves only a verbose log line.
            Timber.v("goToWebView called with a null url, skipping.")
        }
    }

    /**
     * The context must be an Activity. The transition is set right after startActivity so the menu
     * slides in from the right.
     */
    fun showMenu(currentActivity: Context) {
        val intent = Intent(currentActivity, MEMenuActivity::class.java)
        currentActivity.startActivity(intent)
        (currentActivity as Activity).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_right)
    }

    fun showImage(currentActivity: Context, image: Image) {
        val intent = Intent(currentActivity, MEImageViewActivity::class.java)
        intent.putExtra("KEY_IMAGE", image)
        currentActivity.startActivity(intent)
        (currentActivity as Activity).overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_bottom)
    }

    fun handleNavigation(currentActivity: Context, navigation: MENavigation, colorStyles: Map<String, ColorStyle>,
                         isMenuItem: Boolean = false, menuTitle: String? = null) {
        when (navigation.type) {
            ItemType.THEATER -> {
                // Theater entries without a theaterId are dropped with no log.
                val theaterId = navigation.theaterId ?: return
                when (navigation.theaterType) {
                    // Games and article entries need a screenId. Without one, the let block is
                    // skipped and nothing opens.
                    TheaterType.GAMES -> navigation.screenId?.let {
                        goToScreen(currentActivity, listOf(it), colorStyles, it, theaterId, MEGamesActivity.TYPE, navigation.title, null)
                    }
                    TheaterType.COLLECTION -> {
                        // A null or blank screenId opens the whole collection theater, and any
                        // other screenId opens that single screen. In both cases isDynamicTheater
                        // goes into a Bundle only when it is non-null; otherwise null extras are
                        // passed.
                        when (navigation.screenId.isNullOrBlank()) {
                            // Go to theater
                            true -> {
                                goToTheater(currentActivity, theaterId, colorStyles, "collection", navigation.title,
                                        navigation.isDynamicTheater?.let { Bundle().apply { putBoolean("INTENT_EXTRA_IS_DYNAMIC_THEATER", it) } })
                            }
                            // Go to screen
                            false -> {
                                goToScreen(currentActivity, listOf(navigation.screenId), colorStyles, navigation.screenId, theaterId,
                                        "collection", navigation.title, navigation.isDynamicTheater?.let { Bundle().apply { putBoolean("INTENT_EXTRA_IS_DYNAMIC_THEATER", it) } })
                            }
                        }
                    }
                    TheaterType.ARTICLE -> navigation.screenId?.let { goToScreen(currentActivity, listOf(it), colorStyles, it, theaterId, "article", navigation.title, null) }
                    // These theater types always open the theater itself under a fixed activity
                    // type name, and AFL and NRL share the live scores activity.
                    TheaterType.COMICS -> goToTheater(currentActivity, theaterId, colorStyles, "photoGalleryHomeActivity", navigation.title, null)
                    TheaterType.AFL, TheaterType.NRL -> goToTheater(currentActivity, theaterId, colorStyles, "sportsLiveScoresActivity", navigation.title, null)
                    TheaterType.HOROSCOPES -> goToTheater(currentActivity, theaterId, colorStyles, "horoscopesHomeActivity", navigation.title, null)
                    else -> Timber.e("Not supported menu theater type: ${navigation.theaterType}")
                }
            }

            ItemType.BROWSER -> {
                navigation.url?.let {
                    // An app-specific intent for the URL is tried first. If the helper returns
                    // null, the raw URL is opened with ACTION_VIEW for whatever app handles it.
                    var intent = (intentHelper as MEIntentHelper).createSpecialUrlIntent(it)
                    if (intent == null) {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(it)
                    }
                    currentActivity.startActivity(intent)
                }
            }

            ItemType.MYLOCAL -> {
                val intent = Intent(currentActivity, MEMyLocalSetupActivity::class.java)
                // Opens the local setup screen in edit mode rather than its other modes.
                intent.putExtra("INTENT_EXTRA_MODE", "EDIT_MODE")
                currentActivity.startActivity(intent)
            }

            ItemType.SAVED -> {
                val intent = Intent(currentActivity, MESavedArticlesActivity::class.java)
                // The title comes from a string resource, so it follows the device language.
                intent.putExtra(TheaterActivity.TITLE, currentActivity.getString(R.string.saved_articles))
                currentActivity.startActivity(intent)
            }

            ItemType.SETTING -> {
                currentActivity.startActivity(MESettingsActivity.createIntent(currentActivity, null))
            }

            else -> Timber.e("Not supported menu navigation type: $navigation")
        }
    }

    companion object {
        /**
         * Declared in the companion so it can be called without a router instance. withPop
         * defaults to true and is passed on as the pop animation flag.
         */
        fun goToNewsSetup(currentActivity: Context, withPop: Boolean = true) {
            val intent = Intent(currentActivity, MEMyNewsSetupActivity::class.java)
            intent.putExtra("KEY_DO_POP_ANIMATION", withPop)
            currentActivity.startActivity(intent)
        }
    }
}
