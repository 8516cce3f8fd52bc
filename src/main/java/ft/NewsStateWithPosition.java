/*
 * NewsState variant pairing a non-null Content item with an int position. The position is stored
 * without a range check, so negative values pass through. With no equals defined, instances
 * compare by identity.
 */
package ft;

import com.sylavel.api.content.model.Content;

public final class NewsStateWithPosition extends NewsState {
  private final Content news;
  private final int position;

  public NewsStateWithPosition(Content news, int position) {
    super(null);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "news");
    this.news = news;
    this.position = position;
  }

  public final int getPosition() {
    return this.position;
  }

  public final Content getNews() {
    return this.news;
  }
}
