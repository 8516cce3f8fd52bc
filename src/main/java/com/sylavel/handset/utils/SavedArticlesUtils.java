/*
 * Keeps the list of saved article ids in AppPreferences and wires a save toggle button to it.
 * bindSaveButton sets the button's selected state from storage and installs a click listener. Each
 * click runs toggleSaved, which records a page action and a saved event, then adds or removes the
 * id and flips the button. Every read or write goes through the one shared helper and re-reads the
 * stored list, so nothing is cached between calls. Removing an id also drops it from the read ids,
 * and both lists can be observed as LiveData.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.BaseApplication;

import analytics.SlugFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingContext;

import java.util.List;

public abstract class SavedArticlesUtils {
    /**
     * The single shared helper; the static methods and click listeners all call back through this
     * instance.
     */
    public static final SavedArticlesHelper instance = new SavedArticlesHelper(null);

    public static final class SavedArticlesHelper {
        private SavedArticlesHelper() {
        }

        // Default-argument variant: bit 8 of the mask selects the saved-articles section slug.
        public static void showSaveButtonDefault(SavedArticlesHelper savedArticlesHelper, TrackingContext trackingContext, NewsStory newsStory, ImageView imageView, String str, int i, Object obj) {
            // The mask overrides the argument: with bit 8 set, any str passed in is discarded.
            if ((i & 8) != 0) {
                str = SlugFormatter.AnalyticsKey.SAVED_ARTICLES_SECTION_NAME.getValue();
                Intrinsics.checkNotNullExpressionValue(str, "getValue(...)");
            }
            savedArticlesHelper.bindSaveButton(trackingContext, newsStory, imageView, str);
        }

        private void toggleSaved(TrackingContext trackingContext, NewsStory newsStory, ImageView aSave, String pageName) {
            // With a null story a click does nothing, and the button state stays unchanged.
            if (newsStory != null) {
                String articleId = newsStory.getId();
                // The branch follows the button's current selected state, not a fresh storage
                // lookup. A button bound before the id changed elsewhere therefore toggles from
                // its stale state.
                if (aSave.isSelected()) {
                    String string = aSave.getContext().getString(R.string.analytics_page_name_prefix);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Removal passes false to trackStoryAction and the add branch passes true,
                    // each with the same page-name prefix string.
                    TrackingContextExtensions.trackStoryAction(trackingContext, string, newsStory, pageName, false);
                    SavedArticlesHelper savedArticlesHelper = SavedArticlesUtils.instance;
                    savedArticlesHelper.trackSavedEvent(newsStory, SlugFormatter.AnalyticsKey.SAVED_ARTICLE_DELETED, pageName);
                    savedArticlesHelper.removeSavedArticleId(articleId);
                } else {
                    String string2 = aSave.getContext().getString(R.string.analytics_page_name_prefix);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    TrackingContextExtensions.trackStoryAction(trackingContext, string2, newsStory, pageName, true);
                    SavedArticlesHelper savedArticlesHelper2 = SavedArticlesUtils.instance;
                    savedArticlesHelper2.trackSavedEvent(newsStory, SlugFormatter.AnalyticsKey.SAVED_ARTICLE_ADDED, pageName);
                    savedArticlesHelper2.addSavedArticleId(articleId);
                }
                // The button is flipped only after storage is updated, so selected means the id
                // has just been added.
                aSave.setSelected(!aSave.isSelected());
            }
        }

        public final void removeSavedArticleId(String articleId) {
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            List savedArticleIds = AppPreferences.getSavedArticleIds(BaseApplication.getAppContext());
            // A missing id leaves both stored lists untouched, and removal deletes only the first
            // matching entry: [b, a] minus a becomes [b].
            if (savedArticleIds.contains(articleId)) {
                savedArticleIds.remove(articleId);
                AppPreferences.saveSavedArticleIds(BaseApplication.getAppContext(), savedArticleIds);
                // A removed article is also cleared from the read ids.
                AppPreferences.removeReadArticleIds(BaseApplication.getAppContext(), kotlin.collections.CollectionsKt.listOf(articleId));
            }
        }

        public final void bindSaveButton(final TrackingContext trackingContextV2, final NewsStory story, final ImageView aSave, final String slug) {
            Intrinsics.checkNotNullParameter(trackingContextV2, "trackingContextV2");
            Intrinsics.checkNotNullParameter(slug, "slug");
            // With no button or no story the view is left as it was, including its visibility and
            // any earlier listener.
            if (aSave == null || story == null) {
                return;
            }
            aSave.setSelected(SavedArticlesUtils.instance.isStorySaved(story));
            aSave.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    SavedArticlesUtils.instance.toggleSaved(trackingContextV2, story, aSave, slug);
                }
            });
            // 0 is View.VISIBLE; the button is shown only after its state and listener are set.
            aSave.setVisibility(0);
        }

        public final boolean isStorySaved(NewsStory story) {
            if (story == null) {
                return false;
            }
            String articleId = story.getId();
            SavedArticlesHelper savedArticlesHelper = SavedArticlesUtils.instance;
            // A story whose id is null throws here rather than reporting unsaved.
            Intrinsics.checkNotNull(articleId);
            return savedArticlesHelper.isArticleSaved(articleId);
        }

        public final boolean isArticleSaved(String articleId) {
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            // Reads storage on every call, and contains scans the list linearly.
            List savedArticleIds = AppPreferences.getSavedArticleIds(BaseApplication.getAppContext());
            return savedArticleIds.contains(articleId);
        }

        public final LiveData observeReadArticleIds() {
            LiveData observableReadArticleIds = AppPreferences.observeReadArticleIds(BaseApplication.getAppContext());
            Intrinsics.checkNotNullExpressionValue(observableReadArticleIds, "getObservableReadArticleIds(...)");
            return observableReadArticleIds;
        }

        public final LiveData observeSavedArticleIds() {
            LiveData observableSavedArticleIds = AppPreferences.observeSavedArticleIds(BaseApplication.getAppContext());
            Intrinsics.checkNotNullExpressionValue(observableSavedArticleIds, "getObservableSavedArticleIds(...)");
            return observableSavedArticleIds;
        }

        public final List getReadArticleIds() {
            List readArticleIds = AppPreferences.getReadArticleIds(BaseApplication.getAppContext());
            Intrinsics.checkNotNullExpressionValue(readArticleIds, "getReadArticleIds(...)");
            return readArticleIds;
        }

        public final List getSavedArticleIds() {
            List savedArticleIds = AppPreferences.getSavedArticleIds(BaseApplication.getAppContext());
            Intrinsics.checkNotNullExpressionValue(savedArticleIds, "getSavedArticleIds(...)");
            return savedArticleIds;
        }

        public final void trackSavedEvent(NewsStory story, SlugFormatter.AnalyticsKey eventKey, String slug) {
            Intrinsics.checkNotNullParameter(story, "story");
            Intrinsics.checkNotNullParameter(eventKey, "eventKey");
            Context appContext = BaseApplication.getAppContext();
            // Sends the brand and site names from resources, the event key's value, the formatted
            // page slug and the story slug, with null as the last argument.
            com.sylavel.android_analytics.AnalyticsTracker.getInstance().trackEvent(appContext, appContext.getString(R.string.analytics_brand_name), appContext.getString(R.string.analytics_site_name), eventKey.getValue(), SlugFormatter.formatSlug(slug), SlugFormatter.storySlug(story), null);
        }

        public final void saveArticle(NewsStory story) {
            // Unlike a button click, this path adds the id without sending any analytics, and it
            // ignores a null story.
            if (story != null) {
                SavedArticlesHelper savedArticlesHelper = SavedArticlesUtils.instance;
                String idWithoutMediaChar = story.getId();
                Intrinsics.checkNotNullExpressionValue(idWithoutMediaChar, "getId(...)");
                savedArticlesHelper.addSavedArticleId(idWithoutMediaChar);
            }
        }

        public final void addSavedArticleId(String articleId) {
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            List mutableList = AppPreferences.getSavedArticleIds(BaseApplication.getAppContext());
            // Duplicates are ignored, so a repeated save keeps the original position.
            if (mutableList.contains(articleId)) {
                return;
            }
            // Newest first: saving c onto [b, a] stores [c, b, a].
            mutableList.add(0, articleId);
            AppPreferences.saveSavedArticleIds(BaseApplication.getAppContext(), mutableList);
        }

        public SavedArticlesHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
