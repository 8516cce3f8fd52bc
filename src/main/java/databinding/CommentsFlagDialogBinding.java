// Written by hand in the form view binding generates for res/layout/comments_flag_dialog.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Keeps the two text views of the comment flag dialog; bind returns an instance only when both are
 * found.
 */
public final class CommentsFlagDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportCommenttext;

  @NonNull
  public final TextView reportUsertext;

  private CommentsFlagDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView reportCommenttext, @NonNull TextView reportUsertext) {
    this.rootView = rootView;
    this.reportCommenttext = reportCommenttext;
    this.reportUsertext = reportUsertext;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsFlagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsFlagDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; addView does the
    // attaching, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.comments_flag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsFlagDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID of the lookup that returned null, which the error path
    // turns into a resource name.
    missingId: {
      // reportCommenttext is searched first, so if both text views are missing the exception names
      // reportCommenttext.
      id = R.id.reportCommenttext;
      TextView reportCommenttext = rootView.findViewById(id);
      if (reportCommenttext == null) {
        break missingId;
      }

      id = R.id.reportUsertext;
      TextView reportUsertext = rootView.findViewById(id);
      if (reportUsertext == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException even though both
      // lookups succeeded.
      return new CommentsFlagDialogBinding((LinearLayout) rootView, reportCommenttext, reportUsertext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
