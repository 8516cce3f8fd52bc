// Written by hand in the form view binding generates for res/layout/vertical_video.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Exposes only the FrameLayout root of the vertical video layout and has no child fields to check.
 */
public final class VerticalVideoBinding {
  @NonNull
  private final FrameLayout rootView;

  private VerticalVideoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the inflated root whether or not it was attached. Attaching needs a
   * non-null parent.
   */
  @NonNull
  public static VerticalVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalVideoBinding bind(@NonNull View rootView) {
    // A plain cast accepts null, so this check stops a binding from being built with a null root.
    // A root that is not a FrameLayout throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new VerticalVideoBinding((FrameLayout) rootView);
  }
}
