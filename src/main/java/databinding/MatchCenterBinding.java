// Written by hand in the form view binding generates for res/layout/match_center.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Exposes the FrameLayouts with IDs container and frame inside the match centre layout's
 * FrameLayout root.
 */
public final class MatchCenterBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frame;

  private MatchCenterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also tests rootView itself, so a root carrying this ID would be returned
      // here.
      id = R.id.container;
      // The typed assignment casts the result, so a view with this ID that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Looked up only after container succeeds, so a layout missing both views reports container.
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      return new MatchCenterBinding((FrameLayout) rootView, container, frame);
    }
    // The message ends with the resource name of the ID that id holds at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
