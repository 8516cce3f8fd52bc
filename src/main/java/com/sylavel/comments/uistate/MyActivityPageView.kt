/*
 * Declares the My activity page's state, events and effects. MyActivityViewModel takes each
 * UIEvent in handle and answers by updating UIState or emitting a UIEffect. The page's effects
 * extend CommentPageView.UIEffect, so one effect flow holds them alongside None, which the view
 * model restores once an effect is consumed.
 */
package com.sylavel.comments.uistate

import android.app.Activity
import app.comments.model.CommentItem
import kotlinx.coroutines.flow.StateFlow
import java.lang.ref.WeakReference

/** What a comments page asks its screen to do once. */
object CommentPageView {
    interface UIEffect {
        object None : UIEffect
    }
}

/** The reader's own comments page: its state, events and effects. */
object MyActivityPageView {
    /**
     * Starts out loading, with no reader and no further pages, until the first refresh fills it
     * in; the list itself arrives through comments.
     */
    data class UIState(
        val comments: StateFlow<List<CommentItem>>,
        val isLoading: Boolean = true,
        val hasMore: Boolean = false,
        val userId: String? = null,
        val userName: String = "",
        val showCommentPostedMessage: Boolean = false,
    )

    sealed class UIEvent {
        object Init : UIEvent()
        object Resume : UIEvent()
        object Close : UIEvent()
        object CommentGuidelineClicked : UIEvent()
        object DismissSuccessMessage : UIEvent()
        class CommentTermsConditionClicked(val url: String) : UIEvent()
        class Login(val activity: WeakReference<Activity?>) : UIEvent()
        class Register(val activity: WeakReference<Activity?>) : UIEvent()
        class Edit(
            val commentId: String, val createdAt: String, val commentBody: String, val position: Int,
            val articleId: String
        ) : UIEvent()
    }

    sealed class UIEffect : CommentPageView.UIEffect {
        object ShowSheet : UIEffect()
        object HideSheet : UIEffect()
        class RedirectToCommentGuideLines(val url: String) : UIEffect()
        class RedirectToCommentTermsCondition(val url: String) : UIEffect()
    }
}
