package ft;

import com.sylavel.api.content.model.Content;

import java.util.List;

/**
 * Base of the news item states. Subclasses pass null as the marker, which this constructor never
 * reads.
 */
public abstract class NewsState {

  public NewsState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this();
  }

  private NewsState() {
  }

  /** A commentary collection: its title and its items, of which the stories are shown. */
  public static final class Commentary extends NewsState {
    private final String title;
    private final List<Content> list;

    public Commentary(String title, List<Content> list) {
      super(null);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
      this.title = title;
      this.list = list;
    }

    public final String getTitle() {
      return this.title;
    }

    public final List<Content> getList() {
      return this.list;
    }
  }

  /** A row of stories under the layout's title. */
  public static final class StoryRow extends NewsState {
    private final String layoutTitle;
    private final List<Content> list;

    public StoryRow(String layoutTitle, List<Content> list) {
      super(null);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
      this.layoutTitle = layoutTitle;
      this.list = list;
    }

    public final String getLayoutTitle() {
      return this.layoutTitle;
    }

    public final List<Content> getList() {
      return this.list;
    }
  }

  /** The short videos carousel: its title and its items. */
  public static final class VideoShorts extends NewsState {
    private final String title;
    private final List<Content> list;

    public VideoShorts(String title, List<Content> list) {
      super(null);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
      this.title = title;
      this.list = list;
    }

    public final String getTitle() {
      return this.title;
    }

    public final List<Content> getList() {
      return this.list;
    }
  }
}
