// Written by hand in the form view binding generates for res/layout/fixture_stats.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.sylavel.adelaideadvertiser.R;

/**
 * Keeps the fixture stats views, including a nested binding for the included header; bind succeeds
 * only when the header and the three other views are all found.
 */
public final class FixtureStatsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so header cells are reached as header.header1 and so on.
   */
  @NonNull
  public final FixtureStatsHeaderBinding header;

  @NonNull
  public final TextView prematchMessage;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView statsList;

  private FixtureStatsBinding(@NonNull LinearLayout rootView, @NonNull FixtureStatsHeaderBinding header, @NonNull TextView prematchMessage, @NonNull ProgressBar loadingView, @NonNull RecyclerView statsList) {
    this.rootView = rootView;
    this.header = header;
    this.prematchMessage = prematchMessage;
    this.loadingView = loadingView;
    this.statsList = statsList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixtureStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixtureStatsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView attaches when asked, needing a non-null
    // parent.
    View root = inflater.inflate(R.layout.fixture_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixtureStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because its children are resolved by the nested binding below.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups; if the header lacks any of its own views, the nested
      // bind throws with that inner ID, so the outer lookups never run, and a header that is not a
      // LinearLayout throws ClassCastException.
      FixtureStatsHeaderBinding binding_header = FixtureStatsHeaderBinding.bind(header);

      id = R.id.prematch_message;
      TextView prematchMessage = rootView.findViewById(id);
      if (prematchMessage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.stats_list;
      RecyclerView statsList = rootView.findViewById(id);
      if (statsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after every child and the nested
      // header were bound.
      return new FixtureStatsBinding((LinearLayout) rootView, binding_header, prematchMessage, loadingView, statsList);
    }
    // Only IDs from the outer lookups reach this point, such as stats_list when it is the first
    // missing outer view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
