// Written by hand in the form view binding generates for res/layout/video_player.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds typed references into one inflated video_player layout; build it only through inflate or
 * bind, which check the required views first.
 */
public final class VideoPlayerBinding {
  /**
   * Backs getRoot; it is the same object as rootLayout, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout commentsContainer;

  private VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout videoContainer, @NonNull FrameLayout commentsContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.videoContainer = videoContainer;
    this.commentsContainer = commentsContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so parent still supplies layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out reports the first missing view;
    // video_container is checked before comments_container.
    missingId: {
      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.comments_container;
      FrameLayout commentsContainer = rootView.findViewById(id);
      if (commentsContainer == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new VideoPlayerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, videoContainer, commentsContainer);
    }
    // Reached only through a break; turns the id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
