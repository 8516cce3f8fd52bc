/*
 * Shows an image-gallery article as a grid: an optional toolbar spacer, a hero header, a byline,
 * one thumbnail cell for each gallery image after the first, and a trailing empty row. The gallery
 * comes either from setGallery or the gallery newInstance, or from ArticleApi using the article id
 * in the arguments; onViewCreated chooses between them. showGallery builds the rows, sets the grid
 * to three columns on tablets and two otherwise, spans each row by its getColumns, and adds
 * spacing to every cell except the first two positions. Arguments read in onCreate control the
 * tablet side padding, the toolbar row, and the brand and site sent with analytics events.
 */
package app.article;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.article.R;
import com.sylavel.api.article.component.EmptyRow;
import com.sylavel.api.article.component.EmptyToolbarRow;
import com.sylavel.api.article.component.ArticleRow;
import com.sylavel.api.article.component.HeroGalleryRow;
import com.sylavel.api.article.component.ImageRow;
import com.sylavel.api.article.component.LogoBylineRow;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;

import api.ArticleApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import article.newsstory.DateFormatter;

public class ArticleFragment extends Fragment {
  /**
   * Must be set before buildComponents runs, because full-width rows copy it as their column
   * count.
   */
  private int spanCount;
  private RecyclerView recyclerView;
  private ComponentListAdapter adapter;
  private ProgressBar progressBar;
  /**
   * Kept so it can receive the full image list once every thumbnail row has been built.
   */
  private HeroGalleryRow headerComponent;
  private boolean isTablet;
  private String articleId;
  ImageGallery gallery;
  private ArticleFragment2.StoryListener callback;
  private boolean showToolbar;
  private String product;
  private String brand;
  private String site;

  /**
   * Spaces grid cells evenly: each cell gets half the spacing on the left and right, so neighbours
   * are a full spacing apart. With a spacing of 16, each side gets 8 and the gap is 16.
   */
  private class SpacingDecoration extends RecyclerView.ItemDecoration {
    private List excludedPositions;
    private int spacing;

    private SpacingDecoration(int spacing, List excludedPositions) {
      this.spacing = spacing;
      this.excludedPositions = excludedPositions;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);
      // Without a toolbar, positions 0 and 1 are the header and the byline; with one, they are the
      // toolbar spacer and the header.
      if (excludedPositions != null && excludedPositions.contains(position)) return;
      // A view that is being removed reports position -1 and gets no offsets.
      if (position > -1) {
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
        outRect.bottom = spacing;
      }
    }
  }

  private void showGallery(ImageGallery g) {
    progressBar.setVisibility(View.GONE);
    // Set here, before the rows are built, so the header, byline and empty row span the whole
    // grid.
    spanCount =
        isTablet ? 3 : 2;
    List components = buildComponents(g);
    adapter = new ComponentListAdapter(components);
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
    recyclerView.setLayoutManager(layoutManager);
    List excludedPositions = new ArrayList(2);
    excludedPositions.add(0);
    excludedPositions.add(1);
    recyclerView.addItemDecoration(new SpacingDecoration(
        getResources().getDimensionPixelSize(
            R.dimen.article_gallery_image_spacing), excludedPositions));
    layoutManager.setSpanSizeLookup(
        new GridLayoutManager.SpanSizeLookup() {
          @Override
          public int getSpanSize(int position) {
            if (components == null) return 1;
            // Full-width rows span spanCount columns and thumbnails span one, so a tablet shows
            // three thumbnails to a line.
            return ((ArticleRow) components.get(position)).getColumns();
          }
        });
    recyclerView.setAdapter(adapter);

    // notify callback
    if (callback != null) callback.onStoryLoaded(g);
  }

  private List buildComponents(ImageGallery gallery) {
    List components = new ArrayList();
    if (showToolbar && getContext() != null) {
      components.add(new EmptyToolbarRow(getContext()));
    }
    // The title is passed both inside the gallery and on its own.
    headerComponent =
        new HeroGalleryRow(getContext(), gallery, gallery.getTitle());
    headerComponent.setColumns(spanCount);
    components.add(headerComponent);
    ArticleRow bylineRow =
        new LogoBylineRow(getContext(), gallery.getByline(),
            DateFormatter.format(gallery.getDateLive()),
            gallery.getOriginalSource(), gallery.getReadingTime(),
            null, null, false, null);
    bylineRow.setColumns(spanCount);
    components.add(bylineRow);

    // add images to list
    List images = new ArrayList();
    if (gallery.getGalleryImages() != null && !gallery.getGalleryImages().isEmpty()) {
      // position counts the Image items seen so far, so it equals each image's index in the images
      // list that every row shares. For example, [Image a, video, Image b] gives images [a, b] and
      // one ImageRow at position 1.
      int position = 0;
      for (Content c : gallery.getGalleryImages()) {
        // Content that is not an Image is skipped and does not advance position.
        if (c instanceof Image) {
          // the first image gets no thumbnail row
          if (position == 0) {
            images.add((Image) c);
            position++;
            continue;
          }
          ImageRow ir =
              new ImageRow(getContext(), position, (Image) c, R.layout.row_gallery_thumbnail,
                  new ArticleActionListener() {
                    @Override
                    public void onLinkClick(String url) {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onRetry() {
                    }

                    @Override
                    public void onTagClick(String tagUrl) {
                    }

                    @Override
                    public void onImageClick(String imageUrl) {
                    }

                    @Override
                    public void onSectionClick(Section s) {
                    }

                    @Override
                    public boolean isSubscriber() {
                      return false;
                    }

                    @Override
                    public void onComponentEvent(String refHost, String componentId) {
                      AnalyticsTracker.getInstance().trackComponentEvent(
                          getActivity(), brand, site,
                          refHost, componentId, null
                      );
                    }

                    @Override
                    public void onAnalyticsEvent(String key, String type, String name, String refUrl) {
                    }
                  });
          // A single column each, so thumbnails fill the rows of the grid side by side.
          ir.setColumns(1);
          ir.setShowGalleryLink(true);
          components.add(ir);
          images.add((Image) c);
          position++;
        }
      }
    }
    // trailing empty row
    EmptyRow blankRow = new EmptyRow(getContext());
    blankRow.setColumns(spanCount);
    components.add(blankRow);
    // The images list is complete only after the loop, so the header and every ImageRow receive
    // the same finished list here.
    headerComponent.setImages(images);
    for (ArticleRow c : (List<ArticleRow>) components) {
      if (c instanceof ImageRow) ((ImageRow) c).setImages(images);
    }
    return components;
  }

  private void fetchGallery() {
    // With no id there is nothing to request.
    if (articleId != null) {
      ArticleApi.fetchContent(getContext(), articleId,
          true, new Callback() {
            // A failure ends the spinner and says so, while the page still has its view.
            public void onFailure(Call call, Throwable t) {
              t.printStackTrace();
              if (getView() == null) return;
              progressBar.setVisibility(View.GONE);
              Toast.makeText(getContext(), R.string.error_loading_content, Toast.LENGTH_SHORT).show();
            }

            public void onResponse(Call call, Response response) {
              if (response.isSuccessful()) {
                // A successful body that is not an ImageGallery is ignored.
                if (!(response.body() instanceof ImageGallery)) return;
                gallery = (ImageGallery) response.body();
                // A page left before the answer arrives has no view to show it in; it keeps the
                // gallery for a view made later.
                if (getView() != null) showGallery(gallery);
              } else {
                // An unsuccessful HTTP status takes the same path as a network failure, with the
                // response message as its error.
                onFailure(call, new Exception(response.message()));
              }
            }
          });
    }
  }

  public static ArticleFragment newInstance(
      String articleId, String product, boolean isTablet,
      String brand, String site) {
    // The toolbar spacer row is left out.
    return newInstance(articleId, product, isTablet, false, brand, site);
  }

  public static ArticleFragment newInstance(
      String articleId, String product, boolean isTablet,
      boolean showToolbar, String brand, String site) {
    ArticleFragment fragment = new ArticleFragment();
    Bundle arguments = new Bundle();
    // These keys are read back in onCreate, so the page survives being recreated by the system.
    arguments.putString("article_id", articleId);
    arguments.putString("product", product);
    arguments.putBoolean("is_tablet", isTablet);
    arguments.putBoolean("show_toolbar", showToolbar);
    arguments.putString("brand", brand);
    arguments.putString("site", site);
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * The gallery is held in a field rather than the arguments, so it is shown without a fetch. Its
   * id is stored, so a page recreated without the field fetches it again.
   */
  public static ArticleFragment newInstance(
      ImageGallery gallery, boolean isTablet, String brand, String site) {
    // No product or toolbar flag is stored, so product is null and the toolbar row is left out.
    ArticleFragment f = new ArticleFragment();
    Bundle arguments = new Bundle();
    f.setGallery(gallery);
    arguments.putString("article_id", gallery.getId());
    arguments.putBoolean("is_tablet", isTablet);
    arguments.putString("brand", brand);
    arguments.putString("site", site);
    f.setArguments(arguments);
    return f;
  }

  public void setCallback(ArticleFragment2.StoryListener callback) {
    this.callback = callback;
  }

  public void setGallery(ImageGallery gallery) {
    this.gallery = gallery;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      isTablet = getArguments().getBoolean("is_tablet");
      // Defaults to false when the key is absent, as it is for the gallery newInstance.
      showToolbar = getArguments().getBoolean("show_toolbar", false);
      brand = getArguments().getString("brand");
      site = getArguments().getString("site");
      articleId = getArguments().getString("article_id");
      product = getArguments().getString("product");
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.fragment_article, container, false);
    progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
    recyclerView = (RecyclerView) view.findViewById(R.id.articleRecyclerView);
    recyclerView.setHasFixedSize(true);

    if (isTablet) {
      DisplayMetrics metrics = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

      int widthPixels = metrics.widthPixels;
      float articleWidth = getResources().getDimension(R.dimen.articleWidth);
      // Centres a column of articleWidth on the screen. For example, 1200 px of screen with an 800
      // px article gives 200 px of padding on each side, and a narrower screen gives none.
      int horizontalPadding = widthPixels - (int) articleWidth;
      if (horizontalPadding > 0) horizontalPadding = horizontalPadding / 2;
      else horizontalPadding = 0;
      recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
      // Lets rows scroll through the padded margins instead of being cut off at them.
      recyclerView.setClipToPadding(false);
    }

    return view;
  }

  @Override
  public void onViewCreated(
      @NonNull View view, @Nullable Bundle savedInstanceState) {
    // A gallery held from construction or an earlier fetch is shown again at once when the view is
    // recreated.
    if (gallery == null) {
      fetchGallery();
    } else {
      showGallery(gallery);
    }
  }
}
