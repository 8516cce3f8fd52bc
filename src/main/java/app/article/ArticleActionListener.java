package app.article;

import com.sylavel.api.config.model.Section;

/**
 * Callbacks from article rows for taps, retries, dismissal, analytics and subscription checks.
 */
public interface ArticleActionListener {
  /** A tapped tag; hosts that open no tag pages ignore it. */
  default void onTagClick(String s) {
  }

  void onAnalyticsEvent(String key, String type, String name, String refHost);

  void onSectionClick(Section s);

  void onLinkClick(String s);

  void onRetry();

  void onImageClick(String s);

  boolean isSubscriber();

  void onDismiss();

  /** An event of an embedded component; hosts that track none ignore it. */
  default void onComponentEvent(String refHost, String componentId) {
  }

  /** A "more coverage" item opens its URL as a link unless the host does more. */
  default void onMoreCoverageClick(String url) {
    onLinkClick(url);
  }

  /** The sign-in and subscribe buttons of a premium video's paywall; hosts that sell override them. */
  default void onSignInClick() {
  }

  default void onSubscribeClick() {
  }
}
