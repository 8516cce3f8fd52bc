// Written by hand in the form view binding generates for res/layout/activity_coral_comments.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds the layout's root LinearLayout and nine of its views, each looked up once in bind, so
 * callers read fields instead of searching the tree again; instances come only from bind, since
 * the constructor is private.
 */
public final class ActivityCoralCommentsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout postCommentLayout;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final Button postButton;

  private ActivityCoralCommentsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView description, @NonNull TextView errorMsg, @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView list, @NonNull LinearLayout postCommentLayout, @NonNull EditText commentInput, @NonNull Button postButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.description = description;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.list = list;
    this.postCommentLayout = postCommentLayout;
    this.commentInput = commentInput;
    this.postButton = postButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached; with no parent, the inflater builds no layout params from the root
   * element's layout attributes.
   */
  @NonNull
  public static ActivityCoralCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoralCommentsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root itself, which bind needs; with true
    // it would return the parent. Passing parent still lets it build layout params that fit that
    // parent.
    View root = inflater.inflate(R.layout.activity_coral_comments, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoralCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was not found; the checks run in field order, so with several views missing
    // only the first is reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.post_comment_layout;
      LinearLayout postCommentLayout = rootView.findViewById(id);
      if (postCommentLayout == null) {
        break missingId;
      }

      id = R.id.comment_input;
      EditText commentInput = rootView.findViewById(id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.post_button;
      Button postButton = rootView.findViewById(id);
      if (postButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every field is non-null; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCoralCommentsBinding((LinearLayout) rootView, toolbar, description, errorMsg, progressBar, refresh, list, postCommentLayout, commentInput, postButton);
    }
    // The local shares the label's name, which Java allows because labels have their own
    // namespace; getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
