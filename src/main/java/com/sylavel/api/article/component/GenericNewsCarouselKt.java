/*
 * Renders a news carousel and its header as composable functions. GenericNewsCarousal builds a
 * Section from id and title and converts the story list into CarouselData. It then emits a row
 * that reports visibility to the selection listener, holds one CarousalNewsItem per carousel item
 * and ends with one see-all item. The story and see-all callbacks are wrapped so only
 * StoryPosition or Section values reach them, and each wrapper is rebuilt only when its callback's
 * change bits demand it. When the composer yields a scope, both render functions register a
 * restart lambda that calls their public entry again with the same arguments.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.u2_2;

import com.sylavel.api.article.R;
import com.sylavel.api.config.model.Section;

import java.util.Iterator;
import java.util.List;

import actions.UtilityActions;
import app.carousel.CarousalMoreItemKt;
import app.carousel.CarousalNewsItemKt;
import app.carousel.ColorKt;
import carousel.IconTextKt;
import tr.CarouselData;
import tr.CarouselItem;
import article.newsstory.NewsStoryExtensionsKt;
import theme.AppColors;
import carousel.SectionCarousal;
import sp.StoryPosition;
import theme.ThemeColors;
import player.PlayerHelper;
import util.VisibilityKt;

import w.c0_2;

public abstract class GenericNewsCarouselKt {
   /**
    * Delegates unchanged; in $default, bit 0x10 turns onClick into null and bit 0x20 turns
    * onSeeAll into null.
    */
   public static final void GenericNewsCarousal(List newsCarouselStoryList, String id, String title, Context context, q20.l_2 onClick, q20.l_2 onSeeAll, UtilityActions selectionListener, androidx.compose.runtime.k_2 $composer, int $changed, int $default) {
      renderGenericNewsCarousal(newsCarouselStoryList, id, title, context, onClick, onSeeAll, selectionListener, $composer, $changed, $default);
   }

   public static final void CarousalHeader(String title, androidx.compose.runtime.k_2 $composer, int $changed) {
      renderCarousalHeader(title, $composer, $changed);
   }

   private static final void renderGenericNewsCarousal(final List newsCarouselStoryList, final String id, final String title, final Context context, q20.l_2 onClick, q20.l_2 onSeeAll, final UtilityActions selectionListener, androidx.compose.runtime.k_2 $composer, final int $changed, final int $default) {
      $composer = $composer.j(235500003);
      q20.l_2 storyClick;
      // onClick is the fifth parameter, hence bit 0x10; with $default 0x30 both callbacks are
      // null, so clicks on stories and on the see-all item do nothing.
      if (($default & 0x10) != 0) {
         storyClick = null;
      } else {
         storyClick = onClick;
      }

      q20.l_2 seeAllClick;
      if (($default & 0x20) != 0) {
         seeAllClick = null;
      } else {
         seeAllClick = onSeeAll;
      }

      if (androidx.compose.runtime.n_2.H()) {
         androidx.compose.runtime.n_2.P(235500003, $changed, -1, "com.sylavel.api.article.component.GenericNewsCarousal (RowGenericNewsCarousal.kt:128)");
      }

      // The Section holds only id and title; toCarouselModel gets it with the raw story list, and
      // its items, title, subtitle and more item drive everything below.
      Section section = new Section(id);
      section.title = title;
      CarouselData carouselData = NewsStoryExtensionsKt.toCarouselModel(new SectionCarousal(section, newsCarouselStoryList), context, false);

      // Forwards the row's visibility flag to the captured selectionListener, dropping it when
      // there is none; a non-Boolean argument fails the cast in invoke.
      final class VisibilityChange extends kotlin.jvm.internal.Lambda implements q20.l_2 {
         VisibilityChange() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            invoke(((Boolean) o).booleanValue());
            return kotlin.Unit.INSTANCE;
         }

         public final void invoke(boolean isVisible) {
            UtilityActions onSelectionChanged = selectionListener;
            if (onSelectionChanged != null) {
               onSelectionChanged.onVisibilityChanged(isVisible);
            }
         }
      }

      // Visibility tracking is attached to the row here, so reported changes reach
      // VisibilityChange.
      androidx.compose.ui.e_2 rowModifier = q.r0_2.b(VisibilityKt.trackVisibility(androidx.compose.foundation.layout.k_2.a(androidx.compose.ui.e_2.a_5, w.z_2.Max), new VisibilityChange()), q.r0_2.c(0, $composer, 0, 1), false, null, false, 14, null);
      b2.f0_2 measurePolicy = w.k0_2.b(w.c_2.a.o(a3.h_2.h(18)), e1.e_2.a.l(), $composer, 6);
      int compositeKeyHash = androidx.compose.runtime.h_2.a($composer, 0);
      androidx.compose.runtime.x_2 localMap = $composer.s();
      androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e($composer, rowModifier);
      d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
      q20.a_2 factory = nodeCompanion.a();
      // Emit the Row layout node
      if (!($composer.l() instanceof androidx.compose.runtime.d_2)) {
         androidx.compose.runtime.h_2.c();
      }

      $composer.J();
      if ($composer.h()) {
         $composer.z(factory);
      } else {
         $composer.t();
      }

      androidx.compose.runtime.k_2 updater = e4_2.a($composer);
      e4_2.c(updater, measurePolicy, nodeCompanion.e());
      e4_2.c(updater, localMap, nodeCompanion.g());
      q20.p_2 setCompositeKeyHash = nodeCompanion.b();
      // The key hash is written only when h() holds or the stored value differs from
      // compositeKeyHash, so an unchanged hash causes no write.
      if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), compositeKeyHash)) {
         updater.u(compositeKeyHash);
         updater.x(compositeKeyHash, setCompositeKeyHash);
      }

      e4_2.c(updater, materialized, nodeCompanion.f());
      w.n0_2 rowScope = w.n0_2.a;
      $composer.X(1479942153);
      Iterator iterator = ((Iterable) carouselData.getItems()).iterator();

      while (iterator.hasNext()) {
         CarouselItem carouselItem = (CarouselItem) iterator.next();
         // titleStyle takes the content color, while the caption and label styles and their
         // secondary copies all take slate grey, so each secondary style equals its primary one.
         long titleColor = o0.y0_2.a.a($composer, o0.y0_2.b).K();
         n2.r0_2 titleStyle = n2.r0_2.c(ThemeColors.getTitleStyle(), AppColors.getContentColor($composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         n2.r0_2 captionStyle = n2.r0_2.c(ThemeColors.getCaptionStyle(), ColorKt.getSlateGrey(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         n2.r0_2 secondaryCaptionStyle = n2.r0_2.c(ThemeColors.getCaptionStyle(), ColorKt.getSlateGrey(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         long slateGrey = ColorKt.getSlateGrey();
         // Cells use a width built from 230 with zero top, side and end spacing; the see-all item
         // below is built from the same values so it matches the story cells.
         float zero = 0;
         float spacing = a3.h_2.h(zero);
         float topSpacing = a3.h_2.h(zero);
         float cellWidth = a3.h_2.h(230);
         float endSpacing = a3.h_2.h(zero);
         String badgeText = carouselItem.getBadgeText();
         // A null badge text always means no badge; otherwise the z20.o_2.f0 check on the text
         // decides.
         boolean hasBadge = !(badgeText == null || z20.o_2.f0(badgeText));
         n2.r0_2 labelStyle = n2.r0_2.c(ThemeColors.getLabelStyle(), ColorKt.getSlateGrey(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         c0_2 contentPadding = androidx.compose.foundation.layout.q_2.b(a3.h_2.h(zero), a3.h_2.h(16));
         float cornerRadius = a3.h_2.h(8);
         // PlayerHelper.create runs once per item each time this loop runs, and its result goes to
         // the cell with the item's media URL.
         androidx.media3.exoplayer.ExoPlayer player = PlayerHelper.create(context);
         String mediaUrl = carouselItem.getMediaUrl();
         n2.r0_2 secondaryLabelStyle = n2.r0_2.c(ThemeColors.getLabelStyle(), ColorKt.getSlateGrey(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         $composer.X(767668168);
         // Recreate the click handler only when the callback changed
         int invalid = (0xe000 & $changed ^ 0x6000) > 16384 && $composer.W(storyClick) || ($changed & 0x6000) == 16384 ? 1 : 0;
         Object remembered = $composer.E();
         // A handler is also built when the stored value from E() equals k_2.a.a(); a new one is
         // passed to u(), otherwise the stored object becomes onStoryClick.
         if (invalid != 0 || remembered == androidx.compose.runtime.k_2.a.a()) {
            // clickTarget fixes the callback seen in this pass, so only a rebuild lets a new
            // onClick reach the cells.
            final q20.l_2 clickTarget = storyClick;
            // Only StoryPosition arguments reach the callback. Any other value, or a null callback, is
            // ignored.
            final class StoryClick extends kotlin.jvm.internal.Lambda implements q20.l_2 {
               StoryClick() {
                  super(1);
               }

               public final void a(Object it) {
                  if ((it instanceof StoryPosition ? (StoryPosition) it : null) != null) {
                     q20.l_2 callback = clickTarget;
                     if (callback != null) {
                        callback.invoke(it);
                     }
                  }
               }

               @Override
               public Object invoke(Object o) {
                  a(o);
                  return kotlin.Unit.INSTANCE;
               }
            }
            remembered = new StoryClick();
            $composer.u(remembered);
         }

         q20.l_2 onStoryClick = (q20.l_2) remembered;
         $composer.R();
         CarousalNewsItemKt.CarousalNewsItem(null, carouselItem, cellWidth, 0.0F, true, Integer.MAX_VALUE, 0, topSpacing, spacing, titleStyle, null, secondaryLabelStyle, secondaryCaptionStyle, captionStyle, labelStyle, 0, slateGrey, titleColor, hasBadge, null, null, onStoryClick, null, endSpacing, contentPadding, false, player, mediaUrl, false, null, null, null, cornerRadius, true, 0.0F, null, null, $composer, CarouselItem.$stable << 3 | 0x6c36180, 0, 2124800, 3456, 1918403657, 57);
      }

      $composer.R();
      // The see-all item takes its title, subtitle and more item from carouselData;
      // subHeaderTextStyle, built from the heading style, is passed before headerTextStyle, built
      // from the subheading style.
      String moreTitle = carouselData.getTitle();
      String moreSubtitle = carouselData.getSubtitle();
      n2.r0_2 headerTextStyle = n2.r0_2.c(ThemeColors.getSubheadingStyle(), ColorKt.getSlateGrey(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
      n2.r0_2 subHeaderTextStyle = n2.r0_2.c(ThemeColors.getHeadingStyle(), ColorKt.getSlateGrey(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
      Object moreItem = carouselData.getMoreItem();
      float zero = 0;
      float spacing = a3.h_2.h(zero);
      float topSpacing = a3.h_2.h(zero);
      float cellWidth = a3.h_2.h(230);
      long background = o0.y0_2.a.a($composer, o0.y0_2.b).K();
      long accentColor = AppColors.getAccentColor($composer, 0);
      $composer.X(1480001041);
      // Recreate the see-all handler only when the callback changed
      int invalidSeeAll = ((0x70000 & $changed ^ 0x30000) <= 131072 || !$composer.W(seeAllClick)) && ($changed & 0x30000) != 131072 ? 0 : 1;
      Object rememberedSeeAll = $composer.E();
      if (invalidSeeAll != 0 || rememberedSeeAll == androidx.compose.runtime.k_2.a.a()) {
         final q20.l_2 seeAllTarget = seeAllClick;
         // Forwards only a Section, and only when a see-all callback was captured; the callback
         // gets that Section, not the story list.
         final class SeeAllClick extends kotlin.jvm.internal.Lambda implements q20.l_2 {
            SeeAllClick() {
               super(1);
            }

            public final void a(Object it) {
               Section clickedSection;
               if (it instanceof Section) {
                  clickedSection = (Section) it;
               } else {
                  clickedSection = null;
               }

               if (clickedSection != null) {
                  q20.l_2 callback = seeAllTarget;
                  if (callback != null) {
                     callback.invoke(clickedSection);
                  }
               }
            }

            @Override
            public Object invoke(Object o) {
               a(o);
               return kotlin.Unit.INSTANCE;
            }
         }
         rememberedSeeAll = new SeeAllClick();
         $composer.u(rememberedSeeAll);
      }

      q20.l_2 onSectionMoreClick = (q20.l_2) rememberedSeeAll;
      $composer.R();
      CarousalMoreItemKt.carousalMoreItem(null, moreTitle, moreSubtitle, subHeaderTextStyle, headerTextStyle, cellWidth, 0.0F, topSpacing, spacing, background, null, 0L, null, moreItem, false, accentColor, onSectionMoreClick, 0.0F, $composer, 113442816, 4096, 154689);
      $composer.w();
      if (androidx.compose.runtime.n_2.H()) {
         androidx.compose.runtime.n_2.O();
      }

      // The restart lambda re-enters GenericNewsCarousal with the already resolved callbacks and
      // the same $default, so callbacks defaulted to null stay null; $changed | 1 sets the lowest
      // bit before i2_2.a, and the force argument is unused.
      u2_2 scope = $composer.m();
      if (scope != null) {
         final q20.l_2 restartStoryClick = storyClick;
         final q20.l_2 restartSeeAllClick = seeAllClick;
         final class GenericNewsCarousalRestart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
            GenericNewsCarousalRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 composer, int force) {
               GenericNewsCarouselKt.GenericNewsCarousal(newsCarouselStoryList, id, title, context, restartStoryClick, restartSeeAllClick, selectionListener, composer, androidx.compose.runtime.i2_2.a($changed | 1), $default);
            }
         }

         scope.a(new GenericNewsCarousalRestart());
      }
   }

   private static final void renderCarousalHeader(final String title, androidx.compose.runtime.k_2 $composer, final int $changed) {
      // $dirty gains title's change bits only when the caller left bits 1 to 3 (mask 14) empty: 4
      // if the W check on title holds, else 2.
      int $dirty = $changed;
      $composer = $composer.j(-221793897);
      if (($changed & 14) == 0) {
         $dirty = ($composer.W(title) ? 4 : 2) | $changed;
      }

      // With $changed 0 and W false, $dirty is 2 and 2 & 11 is 2, so if k() also holds the N()
      // branch runs and nothing is drawn; $dirty 4 gives 0 and the header renders.
      if (($dirty & 11) == 2 && $composer.k()) {
         $composer.N();
      } else {
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-221793897, $dirty, -1, "com.sylavel.api.article.component.CarousalHeader (RowGenericNewsCarousal.kt:105)");
         }

         // NoOpAction.INSTANCE is the action given to the modifier chain, so triggering it has no
         // effect.
         androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.d_2.f(androidx.compose.ui.e_2.a_5, false, null, null, NoOpAction.INSTANCE, 7, null), a3.h_2.h(4), 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 1, null);
         int icon = R.drawable.ic_chevron_right;
         n2.r0_2 textStyle = n2.r0_2.c(ThemeColors.getHeadingStyle(), AppColors.getContentColor($composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         long tint = AppColors.getContentColor($composer, 0);
         float iconSize = a3.h_2.h(16);
         // Title's change bits move to IconText's second-parameter slot: $dirty 4 shifted by 3 is
         // 32, masked with 112 stays 32, and ORed with 24576 gives 24608.
         IconTextKt.IconText(modifier, title, icon, textStyle, iconSize, tint, false, $composer, $dirty << 3 & 112 | 24576, 64);
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }
      }

      u2_2 scope = $composer.m();
      if (scope != null) {
         final class CarousalHeaderRestart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
            CarousalHeaderRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 composer, int force) {
               GenericNewsCarouselKt.CarousalHeader(title, composer, androidx.compose.runtime.i2_2.a($changed | 1));
            }
         }

         scope.a(new CarousalHeaderRestart());
      }
   }
}
