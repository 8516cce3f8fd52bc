// Written by hand in the form view binding generates for res/layout/match_center_cricket.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Wraps a layout with no bound children and exposes only its FrameLayout root.
 */
public final class MatchCenterCricketBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * With nothing to look up, the root is the binding's only state.
   */
  private MatchCenterCricketBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCenterCricketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true. A caller that attaches later
   * must call addView itself.
   */
  @NonNull
  public static MatchCenterCricketBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_center_cricket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCenterCricketBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a null root from producing a binding. The
    // exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MatchCenterCricketBinding((FrameLayout) rootView);
  }
}
