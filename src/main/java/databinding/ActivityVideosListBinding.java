// Written by hand in the form view binding generates for res/layout/activity_videos_list.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.sylavel.adelaideadvertiser.R;

/**
 * Keeps the views of activity_videos_list found by ID; bind either finds all five child views or
 * throws, so every public field is non-null once an instance exists.
 */
public final class ActivityVideosListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView videoPager;

  @NonNull
  public final FrameLayout loadMoreLayout;

  @NonNull
  public final FrameLayout commentsContainer;

  private ActivityVideosListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout videoContainer, @NonNull Toolbar toolbar, @NonNull RecyclerView videoPager, @NonNull FrameLayout loadMoreLayout, @NonNull FrameLayout commentsContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.videoContainer = videoContainer;
    this.toolbar = toolbar;
    this.videoPager = videoPager;
    this.loadMoreLayout = loadMoreLayout;
    this.commentsContainer = commentsContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by addView, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_videos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosListBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break out of the labeled block it
    // names the view that was not found.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and the first missing view stops the rest, so only one
      // missing ID is ever reported even if several are absent.
      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_pager;
      RecyclerView videoPager = rootView.findViewById(id);
      if (videoPager == null) {
        break missingId;
      }

      id = R.id.load_more_layout;
      FrameLayout loadMoreLayout = rootView.findViewById(id);
      if (loadMoreLayout == null) {
        break missingId;
      }

      id = R.id.comments_container;
      FrameLayout commentsContainer = rootView.findViewById(id);
      if (commentsContainer == null) {
        break missingId;
      }

      return new ActivityVideosListBinding((ConstraintLayout) rootView, rootLayout, videoContainer, toolbar, videoPager, loadMoreLayout, commentsContainer);
    }
    // Example: if video_container and toolbar exist but video_pager does not, id is
    // R.id.video_pager here and the message ends with its fully qualified name, of the form
    // package:id/video_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
