// Written by hand in the form view binding generates for res/layout/row_rolcov_keyevents.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds typed references to a key-events row's timestamp and headline views, which bind finds
 * once.
 */
public final class KeyEventsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView headline;

  private KeyEventsBinding(@NonNull LinearLayout rootView, @NonNull TextView timestamp, @NonNull TextView headline) {
    this.rootView = rootView;
    this.timestamp = timestamp;
    this.headline = headline;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to inflate lets the root's layout_ attributes produce matching layout
   * params even though the root is not attached there. With a null parent those attributes have no
   * parent to resolve against.
   */
  @NonNull
  public static KeyEventsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_rolcov_keyevents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. timestamp is checked before headline, so
   * when both are missing only the timestamp ID is reported.
   */
  @NonNull
  public static KeyEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      // Reached only once both views are found, so neither field is ever null.
      return new KeyEventsBinding((LinearLayout) rootView, timestamp, headline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
