/*
 * Shows the signed-in reader's comments through MyActivityScreen, fed by MyActivityViewModel.
 * Injection runs from a context-available listener, which ComponentActivity dispatches inside
 * super.onCreate, so commentsDesignToken is set before setContent reads it. The view model comes
 * from a factory that wraps the default one.
 */
package com.sylavel.comments.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.comments.myactivity.MyActivityInjector
import app.comments.myactivity.MyActivityScreen
import app.config.AccountManager
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R
import factories.ViewModelFactories
import hilt.GeneratedComponent
import managers.ComponentManager
import theme.CommentsThemeColors

/**
 * Hosts the reader's own comments (My activity). Its component injects it once its context is
 * available, as the other comments screens' generated bases do.
 */
class MyActivity : AppCompatActivity(), GeneratedComponent {
    /**
     * Set only by injection, so reading it before the context is available throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commentsDesignToken: CommentsThemeColors

    private val componentManager by lazy { ComponentManager(this) }

    override fun componentManager(): ComponentManager = componentManager
    private val viewModel by viewModels<MyActivityViewModel>()

    /**
     * Registered in init so it is in place before onCreate runs; the cast fails if the component
     * does not implement MyActivityInjector.
     */
    init {
        addOnContextAvailableListener { (generatedComponent() as MyActivityInjector).injectMyActivity(this) }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once for each creation, falling back to an empty name when there is no profile, so
        // the screen does not see later changes.
        val userName = AccountManager.getInstance(this).userProfile?.name ?: ""
        setContent {
            MyActivityScreen(
                userName = userName,
                commentDesignToken = commentsDesignToken,
                viewModel = viewModel,
                termsAndConditionUrl = getString(R.string.comment_terms_url),
            )
        }
    }
}
