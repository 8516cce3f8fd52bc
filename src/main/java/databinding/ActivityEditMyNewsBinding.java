// Written by hand in the form view binding generates for res/layout/activity_edit_mynews.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sylavel.adelaideadvertiser.R;

/**
 * Holds no view fields of its own: only the root, kept by ViewDataBinding, and the handler set
 * through setHandler.
 */
public final class ActivityEditMyNewsBinding extends ViewDataBinding {
  @Nullable
  protected Object mHandler;

  private ActivityEditMyNewsBinding(@NonNull LinearLayout rootView) {
    super(rootView);
  }

  /** The layout's done button calls the handler's onClick. */
  public void setHandler(@Nullable Object handler) {
    this.mHandler = handler;
    // The cast throws ClassCastException unless handler is null or a View.OnClickListener; the
    // done button is found afresh on each call rather than held in a field.
    getRoot().findViewById(R.id.button_edit_done).setOnClickListener((View.OnClickListener) handler);
  }

  @NonNull
  public static ActivityEditMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyNewsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_mynews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMyNewsBinding bind(@NonNull View rootView) {
    // bind looks up no child views, so this null check is its only check; a layout without the
    // done button passes bind and fails only once setHandler runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityEditMyNewsBinding((LinearLayout) rootView);
  }
}
