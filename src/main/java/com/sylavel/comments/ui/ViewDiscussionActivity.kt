/*
 * Shows a discussion screen in Compose, set up from intent extras and the system night mode.
 * onCreate reads the night mode into darkMode, locks phones to portrait and reads the extras with
 * fallbacks. It then starts a collector that copies the view model's font scale into fontScale
 * while the activity is started. The composed tree provides fontScale and the theme colors as
 * composition locals, makes the system bars transparent and passes the extras to
 * MyActivityViewDiscussionRoute, whose up action finishes the activity.
 */
package com.sylavel.comments.ui

import android.app.UiModeManager
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import featured.FontScaleHolder
import featured.LocalFontScale
import kotlinx.coroutines.launch
import app.comments.myactivity.MyActivityViewDiscussionRoute
import theme.CommentsTheme
import theme.CommentsThemeColors
import theme.LocalCommentsThemeColors

class ViewDiscussionActivity: BaseCommentsActivity () {

    /**
     * Set only in onCreate from the UI mode, then read by the system bar side effect and passed to
     * CommentsTheme.
     */
    private var darkMode = false

    lateinit var commentsDesignToken: CommentsThemeColors

    /**
     * A single holder for the activity's lifetime. The collector updates its state in place, so
     * the composition sees new scales without providing a new object.
     */
    private var fontScale = FontScaleHolder()

    private val viewModel by viewModels<CommentsViewDiscussionViewModel>()
    
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // MODE_NIGHT_AUTO, MODE_NIGHT_CUSTOM and any other value fall to false, so only an
        // explicit night setting turns dark mode on.
        when (uiModeManager.nightMode) {
            UiModeManager.MODE_NIGHT_NO -> {
                darkMode = false
            }

            UiModeManager.MODE_NIGHT_YES -> {
                darkMode = true
            }

            else -> {
                darkMode = false
            }
        }
        // Comes from a resource boolean, and only devices where it is false get portrait locked,
        // so tablets keep rotating.
        val tablet = resources.getBoolean(R.bool.is_tablet)
        if (!tablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Missing string extras become empty strings, except route and content type, which have
        // named defaults. termsConditionUrl stays nullable.
        val articleTitle = intent.getStringExtra("article_title") ?: ""
        val articleId = intent.getStringExtra("article_id") ?: ""
        val articleUrl = intent.getStringExtra("article_url") ?: ""
        val route = intent.getStringExtra("route") ?: "settings/my comments"
        val contentType = intent.getStringExtra("content_type") ?: "index"
        // This is separate from darkMode because it comes from the caller and defaults to true
        // when absent. Both values go to CommentsTheme.
        val darkTheme = intent.getBooleanExtra("dark_mode", true)
        val comment_id = intent.getStringExtra("comment_id") ?: ""
        val termsConditionUrl = intent.getStringExtra("terms_and_condition_url")
        
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection on stop and starts it again on each start, so
            // the flow is not collected while the activity is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.fontScaleFlow().collect { fs ->
                    fontScale.state.value = fs
                }
            }
        }
        
        setContent {
            CompositionLocalProvider(
                LocalFontScale provides fontScale,
                LocalCommentsThemeColors provides commentsDesignToken
            ) {
                val systemUiController = rememberSystemUiController()
                // Transparent system bars, with dark icons unless the system is in night mode
                SideEffect {
                    systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = !darkMode)
                }
                CommentsTheme(darkTheme, darkMode) {
            
                    // The background is drawn before the safeDrawing padding, so the theme color
                    // also fills behind the transparent system bars while the content stays clear
                    // of them.
                    Box(
                        Modifier.fillMaxWidth()
                            .background(color = MaterialTheme.colors.background)
                            .windowInsetsPadding(WindowInsets.safeDrawing),
                        ) {
                        MyActivityViewDiscussionRoute(
                            onNavigationUpClicked = { finish() },
                            articleTitle = articleTitle,
                            articleId = articleId,
                            articleUrl = articleUrl,
                            route = route,
                            contentType = contentType,
                            commentId = comment_id,
                            message = termsConditionUrl
                        )
                    }
                }
            }
        }
    }
}
