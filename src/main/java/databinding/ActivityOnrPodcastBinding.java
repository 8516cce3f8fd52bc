// Written by hand in the form view binding generates for res/layout/activity_onr_podcast.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;

/**
 * Binds the ConstraintLayout root and its single required child, a MiniPlayerView.
 */
public final class ActivityOnrPodcastBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniPlayerView activityPodcastMiniPlayerView;

  private ActivityOnrPodcastBinding(@NonNull ConstraintLayout rootView, @NonNull MiniPlayerView activityPodcastMiniPlayerView) {
    this.rootView = rootView;
    this.activityPodcastMiniPlayerView = activityPodcastMiniPlayerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnrPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnrPodcastBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is what bind receives; the
    // parent only supplies layout params, and addView attaches the root afterwards on request.
    View root = inflater.inflate(R.layout.activity_onr_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnrPodcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_podcast_mini_player_view;
      // The assignment casts whatever view carries this id to MiniPlayerView, so a different view
      // class there throws ClassCastException before the null check.
      MiniPlayerView activityPodcastMiniPlayerView = rootView.findViewById(id);
      if (activityPodcastMiniPlayerView == null) {
        break missingId;
      }

      // Reached only when the mini player was found; the root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivityOnrPodcastBinding((ConstraintLayout) rootView, activityPodcastMiniPlayerView);
    }
    // id still holds the one lookup, so the message names activity_podcast_mini_player_view with
    // its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
