package app.podcast;

import app.injection.FieldInjector;

import callback.ResultCallback;

import com.sylavel.handset.podcast.ui.fragment.PlayerFragment;

public abstract class PlayerFragment_MembersInjector implements FieldInjector {
  /**
   * Writes the callback straight into the tracker field, which must be visible here.
   */
  public static void injectMembers(PlayerFragment instance, ResultCallback tracker) {
    instance.tracker = tracker;
  }
}
