// Written by hand in the form view binding generates for res/layout/score_selector.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds the innings and moments spinners of the score selector layout. PlayByPlayBinding also
 * binds it as a nested part.
 */
public final class ScoreSelectorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner inningsSpinner;

  @NonNull
  public final Spinner momentsSpinner;

  /**
   * The fields are final and set once, so the binding points at the same views for its whole
   * lifetime.
   */
  private ScoreSelectorBinding(@NonNull LinearLayout rootView, @NonNull Spinner inningsSpinner, @NonNull Spinner momentsSpinner) {
    this.rootView = rootView;
    this.inningsSpinner = inningsSpinner;
    this.momentsSpinner = momentsSpinner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreSelectorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called directly, or by PlayByPlayBinding.bind with the view found under R.id.score_selector.
   * Either way, rootView must be a LinearLayout that holds both spinner IDs.
   */
  @NonNull
  public static ScoreSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.innings_spinner;
      Spinner inningsSpinner = rootView.findViewById(id);
      if (inningsSpinner == null) {
        break missingId;
      }

      // Reached only when innings_spinner exists, so with both spinners absent the error names
      // innings_spinner.
      id = R.id.moments_spinner;
      Spinner momentsSpinner = rootView.findViewById(id);
      if (momentsSpinner == null) {
        break missingId;
      }

      return new ScoreSelectorBinding((LinearLayout) rootView, inningsSpinner, momentsSpinner);
    }
    // id still holds the ID that broke out of the block, which is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
