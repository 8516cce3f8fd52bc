// Written by hand in the form view binding generates for res/layout/activity_videos_list.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.sylavel.adelaideadvertiser.R;

public final class ActivityVideosListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 videoPager;

  @NonNull
  public final FrameLayout loadMoreLayout;

  @NonNull
  public final FrameLayout commentsContainer;

  private ActivityVideosListBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull ViewPager2 videoPager, @NonNull FrameLayout loadMoreLayout, @NonNull FrameLayout commentsContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoPager = videoPager;
    this.loadMoreLayout = loadMoreLayout;
    this.commentsContainer = commentsContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_videos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_pager;
      ViewPager2 videoPager = rootView.findViewById(id);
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

      return new ActivityVideosListBinding((FrameLayout) rootView, toolbar, videoPager, loadMoreLayout, commentsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
