// Written by hand in the form view binding generates for res/layout/settings_bottom_sheet.xml.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.sylavel.videos.R;

/**
 * Binds the settings bottom sheet. Its one required child, settings_layout, is exposed as a nested
 * VideoSettingsLayoutBinding rather than a plain view.
 */
public final class SettingsBottomSheetBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoSettingsLayoutBinding settingsLayout;

  private SettingsBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull VideoSettingsLayoutBinding settingsLayout) {
    this.rootView = rootView;
    this.settingsLayout = settingsLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the layout_ attributes on its root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings_layout;
      View settingsLayout = rootView.findViewById(id);
      if (settingsLayout == null) {
        break missingId;
      }
      // The nested bind makes its own checks and throws its own missing-view message if a view
      // inside the included layout is absent.
      VideoSettingsLayoutBinding binding_settingsLayout = VideoSettingsLayoutBinding.bind(settingsLayout);

      return new SettingsBottomSheetBinding((FrameLayout) rootView, binding_settingsLayout);
    }
    // Reached only when settings_layout itself is not found, and id still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
