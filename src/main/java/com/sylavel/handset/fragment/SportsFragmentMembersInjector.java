/*
 * Static setter that stores an AnalyticsLogger in a SectionFragment's sportsHelper field.
 */
package com.sylavel.handset.fragment;

import com.sylavel.handset.utils.AnalyticsLogger;

public abstract class SportsFragmentMembersInjector implements ry.a_2 {
  public static void injectSportsHelper(SectionFragment instance, AnalyticsLogger helper) {
    instance.sportsHelper = helper;
  }
}
