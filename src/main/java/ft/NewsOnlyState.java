/*
 * NewsState variant carrying a single non-null Content item, checked in the constructor; it
 * defines no equals, so instances compare by identity.
 */
package ft;

import com.sylavel.api.content.model.Content;

public final class NewsOnlyState extends NewsState {
  private final Content news;

  public NewsOnlyState(Content news) {
    super(null);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "news");
    this.news = news;
  }

  public final Content getNews() {
    return this.news;
  }
}
