// Written by hand in the form view binding generates for res/layout/innings.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds typed references to the innings layout's views. Instances come only from bind, so each
 * field was found non-null.
 */
public final class InningsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstInnScore;

  @NonNull
  public final TextView secondInnScore;

  @NonNull
  public final View indicator;

  /**
   * Private, because bind is the one path that checks every view before an instance is built.
   */
  private InningsBinding(@NonNull LinearLayout rootView, @NonNull TextView firstInnScore, @NonNull TextView secondInnScore, @NonNull View indicator) {
    this.rootView = rootView;
    this.firstInnScore = firstInnScore;
    this.secondInnScore = secondInnScore;
    this.indicator = indicator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent still supplies layout params, then adds the root by
   * hand. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static InningsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.innings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in order and stops at the first one that is missing, so id names it. If
   * second_inn_score is absent, id holds R.id.second_inn_score at the break.
   */
  @NonNull
  public static InningsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_inn_score;
      TextView firstInnScore = rootView.findViewById(id);
      if (firstInnScore == null) {
        break missingId;
      }

      id = R.id.second_inn_score;
      TextView secondInnScore = rootView.findViewById(id);
      if (secondInnScore == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new InningsBinding((LinearLayout) rootView, firstInnScore, secondInnScore, indicator);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
