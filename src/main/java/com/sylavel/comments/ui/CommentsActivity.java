/*
 * Screen that hosts CommentsFragment. The companion's builders put the article id, metadata JSON,
 * dark-mode flag and coral config into an Intent under fixed keys. onCreate reads them back,
 * parses the metadata with Gson, takes the terms and guidelines URLs from it, and hands the
 * fragment the combined CommentsArgs as URI-encoded JSON. The extra keys used by the builders and
 * by onCreate must stay identical.
 */
package com.sylavel.comments.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.google.gson.Gson;
import com.sylavel.comments.R;
import com.sylavel.comments.manager.CommentTrackingMetaData;
import com.sylavel.comments.models.CommentsArgs;
import com.sylavel.comments.models.CoralUpgradeData;

public final class CommentsActivity extends HiltCommentsActivity {
    public static final Companion Companion = new Companion();

    /**
     * These static forwarders let callers build the Intent without going through Companion.
     */
    public static final Intent buildIntent(Context context, String articleId, boolean isCommentingClosed,
            String commentsMetaData, boolean isDarkModeSupported, CoralUpgradeData coralUpgradeData) {
        return Companion.buildIntent(context, articleId, isCommentingClosed, commentsMetaData, isDarkModeSupported,
                coralUpgradeData);
    }

    public static final Intent buildIntentWithTerms(Context context, String articleId, boolean isCommentingClosed,
            String commentsMetaData, String termsConditionUrl, String commentGuidelinesUrl,
            boolean isDarkModeSupported, CoralUpgradeData coralUpgradeData) {
        return Companion.buildIntentWithTerms(context, articleId, isCommentingClosed, commentsMetaData,
                termsConditionUrl, commentGuidelinesUrl, isDarkModeSupported, coralUpgradeData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.comment_activity);
        String assetId = getIntent().getStringExtra("asset_id");
        // A missing asset_id becomes an empty article id.
        String articleId = assetId == null ? "" : assetId;

        // comments_meta_data must hold JSON for CommentTrackingMetaData, since the next two lines
        // call methods on the parsed result.
        CommentTrackingMetaData commentTrackingMetaData = new Gson()
                .fromJson(getIntent().getStringExtra("comments_meta_data"), CommentTrackingMetaData.class);
        String termsConditionUrl = commentTrackingMetaData.getTermsConditionUrl();
        String commentGuidelinesUrl = commentTrackingMetaData.getCommentGuidelinesUrl();

        // Defaults to true when the extra is absent.
        boolean isDarkModeSupported = getIntent().getBooleanExtra("dark_mode_supported", true);

        // API 33 and above use the typed getParcelableExtra, while older releases use the untyped
        // overload with a cast; either returns null when the extra is absent.
        CoralUpgradeData coralUpgradeData = Build.VERSION.SDK_INT >= 33
                ? getIntent().getParcelableExtra("coral_config_data", CoralUpgradeData.class)
                : (CoralUpgradeData) getIntent().getParcelableExtra("coral_config_data");

        // On recreation the fragment manager restores the existing fragment, so adding the
        // fragment only on first creation avoids a second copy.
        if (savedInstanceState == null) {
            // The trailing mask leaves the last constructor argument at its default
            String encodedArgs = Uri.encode(new Gson().toJson(new CommentsArgs(articleId, commentTrackingMetaData,
                    termsConditionUrl, commentGuidelinesUrl, isDarkModeSupported, coralUpgradeData, false, 64, null)));
            // The args travel as URI-encoded JSON, the form that CommentViewModel.handleEvent
            // reverses with Uri.decode and Gson.
            CommentsFragment fragment = CommentsFragment.Companion.newInstance(encodedArgs);

            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_comment, fragment).commit();
        }
    }

    public static final class Companion {
        private Companion() {}

        public final Intent buildIntent(Context context, String articleId, boolean isCommentingClosed,
                String commentsMetaData, boolean isDarkModeSupported, CoralUpgradeData coralUpgradeData) {
            Intent intent = new Intent(context, CommentsActivity.class);
            intent.putExtra("asset_id", articleId);
            intent.putExtra("comment_closed", isCommentingClosed);
            intent.putExtra("comments_meta_data", commentsMetaData);
            intent.putExtra("dark_mode_supported", isDarkModeSupported);
            // CoralUpgradeData is stored as a Parcelable, which is why onCreate reads it with
            // getParcelableExtra.
            intent.putExtra("coral_config_data", coralUpgradeData);
            return intent;
        }

        /**
         * Puts the same extras as buildIntent plus the terms_condition and comment_guidelines
         * URLs.
         */
        public final Intent buildIntentWithTerms(Context context, String articleId, boolean isCommentingClosed,
                String commentsMetaData, String termsConditionUrl, String commentGuidelinesUrl,
                boolean isDarkModeSupported, CoralUpgradeData coralUpgradeData) {
            Intent intent = new Intent(context, CommentsActivity.class);
            intent.putExtra("asset_id", articleId);
            intent.putExtra("comment_closed", isCommentingClosed);
            intent.putExtra("comments_meta_data", commentsMetaData);
            intent.putExtra("terms_condition", termsConditionUrl);
            intent.putExtra("comment_guidelines", commentGuidelinesUrl);
            intent.putExtra("dark_mode_supported", isDarkModeSupported);
            intent.putExtra("coral_config_data", coralUpgradeData);
            return intent;
        }
    }
}
