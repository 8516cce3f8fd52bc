// Written by hand in the form view binding generates for res/layout/flag_reasons.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Keeps the flag reason form: a radio group, five radio buttons, a details field and a submit
 * button, all required by bind.
 */
public final class FlagReasonsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group and its buttons are separate fields; each button is found from the root, not through
   * this group.
   */
  @NonNull
  public final RadioGroup reasons;

  /**
   * Each reason button has its own field, matching its ID, so callers can check which one is
   * selected without scanning the group.
   */
  @NonNull
  public final RadioButton spam;

  @NonNull
  public final RadioButton offensive;

  @NonNull
  public final RadioButton disagree;

  @NonNull
  public final RadioButton impersonating;

  @NonNull
  public final RadioButton other;

  /**
   * Required like every other view here, even though it sits beside the radio buttons.
   */
  @NonNull
  public final EditText details;

  @NonNull
  public final Button submit;

  private FlagReasonsBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup reasons, @NonNull RadioButton spam, @NonNull RadioButton offensive, @NonNull RadioButton disagree, @NonNull RadioButton impersonating, @NonNull RadioButton other, @NonNull EditText details, @NonNull Button submit) {
    this.rootView = rootView;
    this.reasons = reasons;
    this.spam = spam;
    this.offensive = offensive;
    this.disagree = disagree;
    this.impersonating = impersonating;
    this.other = other;
    this.details = details;
    this.submit = submit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagReasonsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params; addView attaches
    // only when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.flag_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagReasonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The group is checked before any button, so a form lacking both the group and buttons
      // reports reasons.
      id = R.id.reasons;
      RadioGroup reasons = rootView.findViewById(id);
      if (reasons == null) {
        break missingId;
      }

      // Buttons are searched in the order spam, offensive, disagree, impersonating, other; the
      // first absent one ends the lookups.
      id = R.id.spam;
      RadioButton spam = rootView.findViewById(id);
      if (spam == null) {
        break missingId;
      }

      id = R.id.offensive;
      RadioButton offensive = rootView.findViewById(id);
      if (offensive == null) {
        break missingId;
      }

      id = R.id.disagree;
      RadioButton disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.impersonating;
      RadioButton impersonating = rootView.findViewById(id);
      if (impersonating == null) {
        break missingId;
      }

      id = R.id.other;
      RadioButton other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      // Typed lookups cast on assignment, so a details view that is not an EditText throws
      // ClassCastException rather than being named as missing.
      id = R.id.details;
      EditText details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout.
      return new FlagReasonsBinding((LinearLayout) rootView, reasons, spam, offensive, disagree, impersonating, other, details, submit);
    }
    // Example: a layout lacking submit alone reports submit, since id was set to R.id.submit
    // before that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
