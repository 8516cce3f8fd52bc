/*
 * Static setters for a RoadblockFragment's fields: injectAnalyticsHelper stores the ResultCallback
 * in unusedProvider, and injectConfigStore stores the TrackingContext in tracker.
 */
package com.sylavel.handset.fragment;

import callback.ResultCallback;
import tracking.TrackingContext;

public abstract class RoadblockFragmentMembersInjector implements ry.a_2 {
  public static void injectAnalyticsHelper(RoadblockFragment instance, ResultCallback helper) {
    instance.unusedProvider = helper;
  }

  public static void injectConfigStore(RoadblockFragment instance, TrackingContext configStore) {
    instance.tracker = configStore;
  }
}
