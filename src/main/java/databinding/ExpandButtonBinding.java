// Written by hand in the form view binding generates for res/layout/row_expand_button.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Keeps the root frame of row_expand_button and its expand_text label; bind throws unless the
 * label is found.
 */
public final class ExpandButtonBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expandText;

  private ExpandButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView expandText) {
    this.rootView = rootView;
    this.expandText = expandText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_expand_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup means any failure reported by this bind always names expand_text.
      id = R.id.expand_text;
      TextView expandText = rootView.findViewById(id);
      if (expandText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after the label
      // was found.
      return new ExpandButtonBinding((FrameLayout) rootView, expandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
