/*
 * Value object that carries an article's display and tracking data as one Serializable unit: sport
 * and match ids, a flag, title, URL, analytics section and article, a required story string and an
 * optional context map. Fields are assigned only in the constructor and are read back through
 * getters. equals, hashCode and toString each cover all nine fields in the same order. Two extras
 * with equal fields therefore compare equal and hash alike.
 */
package app.handset.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.android_analytics.model.AnalyticsArticle;
import com.sylavel.android_analytics.model.AnalyticsSection;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleFragmentExtra implements Serializable {

    @Nullable
    private String mSports;

    @Nullable
    private String mMatchId;

    private boolean soo;

    @Nullable
    private String storyTitle;

    @Nullable
    private String storyUrl;

    @Nullable
    private AnalyticsSection analyticsSection;

    @Nullable
    private AnalyticsArticle analyticsArticle;

    @NonNull
    private String newsStory;

    /**
     * Raw Map compared and hashed through the map's own equals and hashCode, so contents matter,
     * not identity; Java serialization of the extra also needs its keys and values to be
     * serializable.
     */
    @Nullable
    private Map myNewsFeatureContextData;

    public ArticleFragmentExtra(@Nullable String mSports, @Nullable String mMatchId, boolean soo,
            @Nullable String storyTitle, @Nullable String storyUrl
            , @Nullable AnalyticsSection analyticsSection
            , @Nullable AnalyticsArticle analyticsArticle, @NonNull String newsStory, @Nullable Map myNewsFeatureContextData) {
        // Fails fast on a null story before any field is assigned; every other reference argument
        // may be null.
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        this.mSports = mSports;
        this.mMatchId = mMatchId;
        this.soo = soo;
        this.storyTitle = storyTitle;
        this.storyUrl = storyUrl;
        this.analyticsSection = analyticsSection;
        this.analyticsArticle = analyticsArticle;
        this.newsStory = newsStory;
        this.myNewsFeatureContextData = myNewsFeatureContextData;
    }

    @Nullable
    public final AnalyticsArticle getAnalyticsArticle() {
        return this.analyticsArticle;
    }

    @Nullable
    public final AnalyticsSection getAnalyticsSection() {
        return this.analyticsSection;
    }

    @Nullable
    public final String getMatchId() {
        return this.mMatchId;
    }

    @Nullable
    public final String getSports() {
        return this.mSports;
    }

    @Nullable
    public final Map getMyNewsFeatureContextData() {
        return this.myNewsFeatureContextData;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuit first, then a type check that also rejects null, then a
        // field-by-field comparison that stops at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleFragmentExtra)) {
            return false;
        } else {
            ArticleFragmentExtra extra = (ArticleFragmentExtra)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so null fields need no separate handling.
            if (!Intrinsics.areEqual(this.mSports, extra.mSports)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mMatchId, extra.mMatchId)) {
                return false;
            } else if (this.soo != extra.soo) {
                return false;
            } else if (!Intrinsics.areEqual(this.storyTitle, extra.storyTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storyUrl, extra.storyUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.analyticsSection, extra.analyticsSection)) {
                return false;
            } else if (!Intrinsics.areEqual(this.analyticsArticle, extra.analyticsArticle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.newsStory, extra.newsStory)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.myNewsFeatureContextData, extra.myNewsFeatureContextData);
            }
        }
    }

    @NonNull
    public final String getNewsStory() {
        return this.newsStory;
    }

    @Nullable
    public final String getStoryTitle() {
        return this.storyTitle;
    }

    @Nullable
    public final String getStoryUrl() {
        return this.storyUrl;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiplier 31, counting a null as
        // 0. Example: mSports hashing to 1, mMatchId to 2 and soo false give (1*31+2)*31+1237 =
        // 2260 before the title is folded in.
        int secondHash = 0;
        int firstHash;
        if (this.mSports == null) {
            firstHash = 0;
        } else {
            firstHash = this.mSports.hashCode();
        }

        if (this.mMatchId == null) {
            secondHash = 0;
        } else {
            secondHash = this.mMatchId.hashCode();
        }

        int result = (firstHash * 31 + secondHash) * 31 + Boolean.hashCode(this.soo);
        // firstHash and secondHash are reused for the title and URL, since their earlier values
        // are already folded into result.
        if (this.storyTitle == null) {
            firstHash = 0;
        } else {
            firstHash = this.storyTitle.hashCode();
        }

        if (this.storyUrl == null) {
            secondHash = 0;
        } else {
            secondHash = this.storyUrl.hashCode();
        }

        int mapHash = 0;
        int sectionHash;
        if (this.analyticsSection == null) {
            sectionHash = 0;
        } else {
            sectionHash = this.analyticsSection.hashCode();
        }

        int articleHash;
        if (this.analyticsArticle == null) {
            articleHash = 0;
        } else {
            articleHash = this.analyticsArticle.hashCode();
        }

        // The trailing *31 leaves room for the map hash added on return, keeping the map as the
        // last term, matching its place in equals.
        result = (((((result * 31 + firstHash) * 31 + secondHash) * 31 + sectionHash) * 31 + articleHash) * 31 + this.newsStory.hashCode()) * 31;
        if (this.myNewsFeatureContextData != null) {
            mapHash = this.myNewsFeatureContextData.hashCode();
        }

        return result + mapHash;
    }

    @NonNull
    @Override
    public String toString() {
        String sports = this.mSports;
        String matchId = this.mMatchId;
        boolean sooValue = this.soo;
        String title = this.storyTitle;
        String url = this.storyUrl;
        AnalyticsSection section = this.analyticsSection;
        AnalyticsArticle article = this.analyticsArticle;
        String story = this.newsStory;
        Map contextData = this.myNewsFeatureContextData;
        // Lists every field, including the map through its own toString; no value is masked.
        return "ArticleFragmentExtra(mSports=" + sports + ", mMatchId=" + matchId + ", soo=" + sooValue + ", storyTitle=" + title + ", storyUrl=" + url + ", analyticsSection=" + section + ", analyticsArticle=" + article + ", newsStory=" + story + ", myNewsFeatureContextData=" + contextData + ")";
    }
}
