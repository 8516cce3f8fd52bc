package com.sylavel.android_analytics.model;

/**
 * Up to five levels of a section path for analytics ("sport/afl" gives "sport", "afl" and three
 * empty levels).
 */
public class AnalyticsSection {

    public final String mSectionOne;
    public final String mSectionTwo;
    public final String mSectionThree;
    public final String mSectionFour;
    public final String mSectionFive;

    public AnalyticsSection(String pSectionOne, String pSectionTwo, String pSectionThree, String pSectionFour,
                            String pSectionFive) {
        mSectionOne = pSectionOne;
        mSectionTwo = pSectionTwo;
        mSectionThree = pSectionThree;
        mSectionFour = pSectionFour;
        mSectionFive = pSectionFive;
    }

    @Override
    public String toString() {
        return "AnalyticsSection(" + mSectionOne + ", " + mSectionTwo + ", " + mSectionThree + ", " + mSectionFour
                + ", " + mSectionFive + ")";
    }
}
