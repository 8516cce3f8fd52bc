/*
 * Shows a full-width button for an article's comments, whose count comes from a comment service at
 * baseUrl. The constructor and each refresh call checkCoralStatus, which builds a
 * CommentRepository on first use and checks the story's status. Any response to that check leads
 * to loadComments, and its callback onCommentsLoaded stores the count and hasMore, clears loading,
 * and posts a rebind and listener calls to the main looper. The button gets its click listener
 * only once loading has ended. On detach the row fetches comments directly if a status check has
 * already finished, and otherwise checks status again.
 */
package com.sylavel.api.article.component;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.android_analytics.model.AnalyticsArticle;
import com.sylavel.api.article.R;

import com.sylavel.handset.ApiServiceFactory;

import events.CloseCommentsEvent;
import events.CommentsEvent;
import events.OpenCommentsEvent;

import model.CommentsResult;

import okhttp3.OkHttpClient;

import repository.CommentRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsRow extends ArticleRow implements ConnectivityAware {
    /**
     * Shared by every instance, so the rebind and listener calls from onCommentsLoaded always run
     * on the main looper.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private String label;
    private CommentsViewHolder viewHolder;
    private AnalyticsArticle article;
    private boolean expanded;
    private boolean userVisible;
    private CommentsListener listener2;
    private int commentCount;
    /**
     * Starts true and is cleared only in onCommentsLoaded; while it is true, bindViewHolder
     * attaches no click listener to the button.
     */
    private boolean loading;
    /**
     * Set by either outcome of the status check; after that, onDetached skips the status check and
     * calls loadComments.
     */
    private boolean needsRefresh;
    private boolean hasMore;
    private String source;
    /**
     * Becomes true only when a non-negative count arrives; after that, setVisibleToUser no longer
     * triggers refreshes.
     */
    private boolean loaded;
    private CommentRepository commentsApi;
    private String key;
    private String baseUrl;

    public CommentsRow(Activity activity, AnalyticsArticle article, TextStyle rowActionListener, String key, String coralUrl, String source, CommentsListener listener) {
        super(activity, ComponentType.COMMENTS_BUTTON, R.layout.row_comments, rowActionListener);
        this.label = activity.getString(R.string.comments) + " " ;
        this.article = article;
        this.listener2 = listener;
        this.loaded = false;
        this.key = key;
        this.baseUrl = coralUrl;
        this.loading = true;
        this.source = source;
        // A status request is therefore issued as soon as the row is built, provided baseUrl is
        // non-null.
        this.refresh();
    }

    private void checkCoralStatus() {
        // With a null baseUrl nothing is requested here, so loading stays true and the button
        // never gets a click listener.
        if (this.baseUrl != null) {
           if (commentsApi == null) {
               commentsApi = new CommentRepository(new ApiServiceFactory(baseUrl)
                       .create(new OkHttpClient()));
           }
           commentsApi.checkStatus(article.mId, new Callback() {
               @Override
               public void onFailure(Call call, Throwable e) {
                   Log.v("RowComments", "story check failed in coral");
                   needsRefresh = true;
               }

               @Override
               public void onResponse(Call call, Response response) {
                   // Retrofit calls onResponse for any HTTP reply, error codes included, so every
                   // completed check leads to a comment fetch.
                   loadComments();
                   needsRefresh = true;
               }
           });
       }
    }

    @Override
    public void onClick2(ArticleRow row, View v) {
        int itemId = v.getId();
        if (itemId == R.id.show_comments_button) {
            // The close branch is taken only when the count is 0 and the CommentsEvent from
            // i40.c_2.c() exists and is not closed. Every other click sends an OpenCommentsEvent
            // with the article id, hasMore and source.
            if (commentCount == 0 && i40.c_2.c().f(CommentsEvent.class) != null && !((CommentsEvent) i40.c_2.c().f(CommentsEvent.class)).isCommentsClosed()) {
                i40.c_2.c().m(new CloseCommentsEvent());
            } else {
                i40.c_2.c().m(new OpenCommentsEvent(article.mId, hasMore, source));
            }
        }
    }

    @Override
    public void onDetached() {
        super.onDetached();
        if (needsRefresh) {
            loadComments();
        } else {
            checkCoralStatus();
        }
    }

    private void notifyCommentsShown() {
        this.listener2.onCommentsShown(article, commentCount, hasMore);
    }

    private void notifyCommentsFailed() {
        this.listener2.onCommentsFailed(article, commentCount);
    }

    private void handleClick(View view) {
        this.onClick2(this, view);
    }

    private void rebindHolder() {
        this.bindViewHolder(viewHolder);
    }

    private kotlin.Unit onCommentsLoaded(CommentsResult result, Exception error) {
        loading = false;
        if (viewHolder != null) {
            // Rebinding after loading is cleared lets bindViewHolder attach the click listener.
            mainHandler.post(() -> rebindHolder());
        }
        // A negative count leaves loaded, commentCount and hasMore unchanged. A count of 0 still
        // marks the row as loaded.
        if (result.getCount() >= 0) {
            loaded = true;
            commentCount = result.getCount();
            hasMore = result.hasMore();
            if (listener2 != null) {
                mainHandler.post(() -> notifyCommentsShown());
            }
        }
        // This check is independent of the one above, so a result with count >= 0 and a non-null
        // error fires both listener calls.
        if (error != null && listener2 != null) {
            mainHandler.post(() -> notifyCommentsFailed());
        }
        // Unlike the calls above, this runs right away on whatever thread delivered the result.
        notifyRowChanged();
        return null;
    }

    public void refresh() {
        checkCoralStatus();
    }

    private void loadComments() {
        if (commentsApi == null) {
            commentsApi = new CommentRepository(new ApiServiceFactory(baseUrl)
                    .create(new OkHttpClient()));
        }
        // The callback's raw arguments are cast to CommentsResult and Exception before they are
        // handled.
        commentsApi.fetchComments(article.mId, "", (result, error) -> onCommentsLoaded((CommentsResult) result, (Exception) error));
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public static class CommentsViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton showButton;

        public CommentsViewHolder(View view, TextStyle listener) {
            super(view);
            showButton = view.findViewById(R.id.show_comments_button);
        }
    }

    @Override
    public void setVisibleToUser(boolean visible) {
        this.userVisible = visible;
        // Until a count has loaded, each change to visible starts a new status check.
        if (!this.loaded) {
            if (visible) {
                this.refresh();
            }
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // The holder is kept so that onCommentsLoaded can rebind it later; a null holder ends
        // binding here.
        this.viewHolder = (CommentsViewHolder) holder;
        if (this.viewHolder == null)
            return;
        if (!loading) {
            this.viewHolder.showButton.setOnClickListener(view -> handleClick(view));
        }
        // GONE hides the row while it is not visible to the user, so it takes no space in the
        // list.
        if (this.userVisible) {
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new CommentsViewHolder(view, styler);
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    public interface CommentsListener {
        public void onCommentsShown(AnalyticsArticle article, int count, boolean hasMore);
        public void onCommentsFailed(AnalyticsArticle article, int count);
    }
}
