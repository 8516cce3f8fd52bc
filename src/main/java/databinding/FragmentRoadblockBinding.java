// Written by hand in the form view binding generates for res/layout/fragment_roadblock.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sylavel.adelaideadvertiser.R;

/**
 * A ViewDataBinding over fragment_roadblock that keeps one required content view and a user value
 * supplied by callers.
 */
public final class FragmentRoadblockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  /**
   * Assigned only by setUser and may hold null.
   */
  @Nullable
  protected Object mUser;

  /**
   * The root goes to the superclass, which holds it; this class stores only content.
   */
  private FragmentRoadblockBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content) {
    super(rootView);
    this.content = content;
  }

  /**
   * Only assigns mUser; nothing in this call refreshes any view.
   */
  public void setUser(@Nullable Object user) {
    this.mUser = user;
  }

  @NonNull
  public static FragmentRoadblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadblockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_roadblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadblockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so every failure of this bind names content.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs after content was found and throws
      // ClassCastException otherwise.
      return new FragmentRoadblockBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
