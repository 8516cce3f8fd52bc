// Written by hand in the form view binding generates for res/layout/section_item_image_banner.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.sylavel.adelaideadvertiser.R;

/**
 * Keeps the banner image and a separate click view of section_item_image_banner; bind throws
 * unless both exist under the root.
 */
public final class ImageBannerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Typed as plain View, so any view kind with this ID is accepted and no cast can fail for it.
   */
  @NonNull
  public final View clickView;

  private ImageBannerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView image, @NonNull View clickView) {
    this.rootView = rootView;
    this.image = image;
    this.clickView = clickView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when asked, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.section_item_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is searched first, so if both views are absent the exception names image.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.click_view;
      // Needs only a matching ID; its type is never checked.
      View clickView = rootView.findViewById(id);
      if (clickView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, and throws
      // ClassCastException for any other root type.
      return new ImageBannerBinding((FrameLayout) rootView, image, clickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
