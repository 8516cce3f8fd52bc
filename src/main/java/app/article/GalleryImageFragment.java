package app.article;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.sylavel.api.article.R;

import article.newsstory.FontProvider;
import images.ImageLoader;

/**
 * Shows one gallery image loaded from a link, with its title rendered from HTML as a caption. Link
 * and title travel in the fragment arguments, so they survive recreation. Tapping the caption
 * switches it between three lines and unlimited lines.
 */
public class GalleryImageFragment extends Fragment {
  private AppCompatImageView imageView;
  private String imageLink;
  private String imageTitle;
  private TextView captionView;

  public static GalleryImageFragment newInstance(String link, String title) {
    GalleryImageFragment f = new GalleryImageFragment();
    Bundle arguments = new Bundle();
    arguments.putString("GALLERY_IMAGE_LINK", link);
    arguments.putString("GALLERY_IMAGE_TITLE", title);
    f.setArguments(arguments);
    return f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, both values stay null: the loader receives a null link and the caption
    // keeps its layout text.
    if (getArguments() != null) {
      imageLink = getArguments().getString("GALLERY_IMAGE_LINK");
      imageTitle = getArguments().getString("GALLERY_IMAGE_TITLE");
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.fragment_gallery, container, false);
    imageView = view.findViewById(R.id.image);
    captionView = (TextView) view.findViewById(R.id.caption);
    // The caption uses the Roboto regular typeface that FontProvider resolves from the font name
    // resource.
    captionView.setTypeface(
        FontProvider.getTypeface(
            getContext(),
            getString(R.string.font_roboto_regular)));
    ImageLoader.load(imageView, imageLink);
    if (imageTitle != null) {
      captionView.setText(
          Html.fromHtml(imageTitle));
    }
    captionView.setOnClickListener(this::toggleCaptionLines);

    return view;
  }

  private void toggleCaptionLines(View v) {
    // Only a limit of exactly three counts as collapsed, so if the layout sets any other limit,
    // the first tap collapses the caption to three lines.
    boolean isOn = captionView.getMaxLines() == 3;
    if (isOn) {
      captionView.setMaxLines(Integer.MAX_VALUE);
    } else {
      captionView.setMaxLines(3);
    }
  }
}
