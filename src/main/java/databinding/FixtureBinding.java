// Written by hand in the form view binding generates for res/layout/fixture.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.sylavel.adelaideadvertiser.R;

/**
 * Keeps the list, progress bar and error text of the fixture layout; all three must be present or
 * bind throws.
 */
public final class FixtureBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFixture;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvError;

  private FixtureBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFixture, @NonNull ProgressBar pbLoading, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.rvFixture = rvFixture;
    this.pbLoading = pbLoading;
    this.tvError = tvError;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixtureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent shape the layout params; addView
    // attaches only on request and fails on a null parent.
    View root = inflater.inflate(R.layout.fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixtureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups is rv_fixture, pb_loading, tv_error; the first one missing is the one
      // reported.
      id = R.id.rv_fixture;
      RecyclerView rvFixture = rootView.findViewById(id);
      if (rvFixture == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, so a wrong root type surfaces only after all three
      // children were found.
      return new FixtureBinding((FrameLayout) rootView, rvFixture, pbLoading, tvError);
    }
    // Example: a layout lacking pb_loading and tv_error reports only pb_loading, because id was
    // set to it when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
