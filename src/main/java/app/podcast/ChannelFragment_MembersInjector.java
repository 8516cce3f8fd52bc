/*
 * Assigns the given ResultCallback to a ChannelFragment's callback field. The fragment must be
 * non-null, and a null callback is stored as is.
 */
package app.podcast;

import app.injection.FieldInjector;

import callback.ResultCallback;

import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;

public abstract class ChannelFragment_MembersInjector implements FieldInjector {
  public static void injectMembers(ChannelFragment instance, ResultCallback callback) {
    instance.callback = callback;
  }
}
