// Written by hand in the form view binding generates for res/layout/video_load_failure.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds the close and retry controls of the video load failure layout, which bind finds once.
 */
public final class VideoLoadFailureBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view under close_button may be any ImageView subclass but must be
   * one.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button retryButton;

  private VideoLoadFailureBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.retryButton = retryButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only after inflation finishes, so with attachToParent false the caller is
   * responsible for adding it to a hierarchy.
   */
  @NonNull
  public static VideoLoadFailureBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_load_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * close_button is checked before retry_button, so if both are missing the message names only
   * close_button.
   */
  @NonNull
  public static VideoLoadFailureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      // A view with this ID that is not a Button fails the assignment cast with ClassCastException
      // instead of taking the missing-ID path.
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      return new VideoLoadFailureBinding((LinearLayout) rootView, closeButton, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
