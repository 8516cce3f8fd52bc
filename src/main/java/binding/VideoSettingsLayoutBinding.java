// Written by hand in the form view binding generates for res/layout/video_settings_layout.xml.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import com.sylavel.videos.R;

/**
 * Binds the video settings panel: a close button, a mute switch, and a closed-caption switch with
 * its row. It is used on its own and also nested inside SettingsBottomSheetBinding.
 */
public final class VideoSettingsLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final SwitchCompat toggleMute;

  /**
   * The closed-caption row's container is bound as well as the toggleClosedCaption switch, so
   * callers can reach each one separately.
   */
  @NonNull
  public final LinearLayout toggleClosedCaptionLayout;

  @NonNull
  public final SwitchCompat toggleClosedCaption;

  private VideoSettingsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton,
      @NonNull SwitchCompat toggleMute, @NonNull LinearLayout toggleClosedCaptionLayout,
      @NonNull SwitchCompat toggleClosedCaption) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.toggleMute = toggleMute;
    this.toggleClosedCaptionLayout = toggleClosedCaptionLayout;
    this.toggleClosedCaption = toggleClosedCaption;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only on request. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.video_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Same labelled-block pattern as the other bindings: close button, mute, caption row, then
    // caption switch, stopping at the first view not found with id still naming it.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toggle_mute;
      SwitchCompat toggleMute = rootView.findViewById(id);
      if (toggleMute == null) {
        break missingId;
      }

      id = R.id.toggle_closed_caption_layout;
      LinearLayout toggleClosedCaptionLayout = rootView.findViewById(id);
      if (toggleClosedCaptionLayout == null) {
        break missingId;
      }

      id = R.id.toggle_closed_caption;
      SwitchCompat toggleClosedCaption = rootView.findViewById(id);
      if (toggleClosedCaption == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. When SettingsBottomSheetBinding calls bind,
      // the view under settings_layout must therefore be this LinearLayout.
      return new VideoSettingsLayoutBinding((LinearLayout) rootView, closeButton, toggleMute,
          toggleClosedCaptionLayout, toggleClosedCaption);
    }
    // Reports the missing view by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
