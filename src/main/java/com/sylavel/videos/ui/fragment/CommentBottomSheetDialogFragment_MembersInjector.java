/*
 * Injects four members into CommentBottomSheetDialogFragment: comment theme colors, font sizes,
 * screen padding and a tracking context. Each has its own provider supplied through the
 * constructor or create(). injectMembers pulls one value from each provider and passes it to a
 * static setter that writes the field directly, so those fields have to be visible to this class
 * and cannot be private. The static setters can also be called one by one to set a single field.
 */
package com.sylavel.videos.ui.fragment;

import javax.inject.Provider;

import theme.CommentFontSizes;
import theme.CommentScreenPadding;
import theme.CommentsThemeColors;

import dagger.MembersInjector;

import tracking.TrackingContext;

public final class CommentBottomSheetDialogFragment_MembersInjector implements MembersInjector<CommentBottomSheetDialogFragment>
{
  /**
   * Supplies the CommentsThemeColors value stored in the fragment's commentsDesignToken field.
   */
  private final Provider<CommentsThemeColors> commentsDesignTokenProvider;

  /**
   * Supplies the fragment's commentFontSizes field.
   */
  private final Provider<CommentFontSizes> commentFontSizesProvider;

  /**
   * Supplies the fragment's commentScreenPadding field.
   */
  private final Provider<CommentScreenPadding> commentScreenPaddingProvider;

  /**
   * Supplies the fragment's trackingContext field.
   */
  private final Provider<TrackingContext> trackingContextProvider;

  public CommentBottomSheetDialogFragment_MembersInjector(
      Provider<CommentsThemeColors> commentsDesignTokenProvider,
      Provider<CommentFontSizes> commentFontSizesProvider,
      Provider<CommentScreenPadding> commentScreenPaddingProvider,
      Provider<TrackingContext> trackingContextProvider) {
    // The providers are stored as given and are not read until injectMembers runs, so nothing is
    // created when the injector is constructed.
    this.commentsDesignTokenProvider = commentsDesignTokenProvider;
    this.commentFontSizesProvider = commentFontSizesProvider;
    this.commentScreenPaddingProvider = commentScreenPaddingProvider;
    this.trackingContextProvider = trackingContextProvider;
  }

  public static MembersInjector<CommentBottomSheetDialogFragment> create(
      Provider<CommentsThemeColors> commentsDesignTokenProvider,
      Provider<CommentFontSizes> commentFontSizesProvider,
      Provider<CommentScreenPadding> commentScreenPaddingProvider,
      Provider<TrackingContext> trackingContextProvider) {
    // Creates a new injector on each call; it holds only the four providers.
    return new CommentBottomSheetDialogFragment_MembersInjector(commentsDesignTokenProvider, commentFontSizesProvider, commentScreenPaddingProvider, trackingContextProvider);
  }

  /**
   * Fields are set in declaration order, one get() per provider per call; if a provider throws,
   * the fields after it are left unset.
   */
  public void injectMembers(CommentBottomSheetDialogFragment instance) {
    injectCommentsDesignToken(instance, commentsDesignTokenProvider.get());
    injectCommentFontSizes(instance, commentFontSizesProvider.get());
    injectCommentScreenPadding(instance, commentScreenPaddingProvider.get());
    injectTrackingContext(instance, trackingContextProvider.get());
  }

  /**
   * Injects the {@code commentsDesignToken} property into the {@code
   * com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment} class.
   */
  public static void injectCommentsDesignToken(CommentBottomSheetDialogFragment instance,
                                               CommentsThemeColors commentsDesignToken) {
    // Direct field write with no check, so a null from the provider is stored as null.
    instance.commentsDesignToken = commentsDesignToken;
  }

  /**
   * Injects the {@code commentFontSizes} property into the {@code
   * com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment} class.
   */
  public static void injectCommentFontSizes(CommentBottomSheetDialogFragment instance,
                                            CommentFontSizes commentFontSizes) {
    // Overwrites any existing value on each call; repeated injection replaces the earlier
    // instance.
    instance.commentFontSizes = commentFontSizes;
  }

  /**
   * Injects the {@code commentScreenPadding} property into the {@code
   * com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment} class.
   */
  public static void injectCommentScreenPadding(CommentBottomSheetDialogFragment instance,
                                                CommentScreenPadding commentScreenPadding) {
    // Assigns the padding value exactly as the provider supplied it.
    instance.commentScreenPadding = commentScreenPadding;
  }

  /**
   * Injects the {@code trackingContext} property into the {@code
   * com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment} class.
   */
  public static void injectTrackingContext(CommentBottomSheetDialogFragment instance,
                                           TrackingContext trackingContext) {
    // Stores the tracking context used by the fragment; as with the other setters, it only assigns
    // the field and does no other work.
    instance.trackingContext = trackingContext;
  }
}
