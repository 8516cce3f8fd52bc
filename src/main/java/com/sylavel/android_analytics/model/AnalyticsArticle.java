/*
 * Carries one article's title, id, author, source, date and premium flag in public final fields
 * that the constructor sets once.
 */
package com.sylavel.android_analytics.model;

/**
 * The article facts the trackers and the comments count are given.
 */
public class AnalyticsArticle {

    public final String mTitle;
    public final String mId;
    public final String mAuthor;
    public final String mSource;
    public final String mDate;
    public final boolean mPremium;

    public AnalyticsArticle(String pTitle, String pId, String pAuthor, String pSource, String pDate, boolean pPremium) {
        mTitle = pTitle;
        mId = pId;
        mAuthor = pAuthor;
        mSource = pSource;
        mDate = pDate;
        mPremium = pPremium;
    }

    @Override
    public String toString() {
        // Prints only the id and title; the other fields never show in logs.
        return "AnalyticsArticle(" + mId + ", " + mTitle + ")";
    }
}
