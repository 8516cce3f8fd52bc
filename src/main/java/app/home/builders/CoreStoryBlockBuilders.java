/*
 * Renders each kind of home-screen UI block inside ContainerBuildersKt.defaultStoryWidthWrapper,
 * sized by a width fraction. Each builder applies defaults chosen by bits of defaultFlags and
 * opens a restart group. Except for an empty topics list, it passes the wrapper a content lambda
 * that calls the matching story, header or carousel composable with the click handlers. It then
 * closes the group and, when given a scope, registers a lambda that reruns the same builder with
 * the captured arguments. Commentary blocks and section headers use CommentaryClickAction and
 * SectionHeaderClickAction, so a click forwards the story or section to onClick.
 */
package app.home.builders;

import a3.v_2;
import a3.w_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import carousel.HeaderWithIconKt;
import stories.NewsStoryComposables;
import app.story.CommentaryWithCircularAvatarKt;
import theme.AppColors;
import theme.AppTypography;
import app.ui.model.FeaturedCarousalItemModel;
import app.ui.model.TopicsItemData;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.handset.ui.states.HomeView;

import carousel.TopicsCarouselKt;
import featured.FeaturedCarouselKt;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l1.o1_2;

import n2.r0_2;

import o0.y0_2;

import q.o_2;

import r2.a0_2;

// Composable builders that render the home screen's UI blocks inside a fractional-width container.
public abstract class CoreStoryBlockBuilders {
   /**
    * Renders a breaking-news block. widthFraction, onClick and onSecondaryClick can be defaulted
    * through defaultFlags, and changed carries the caller's change flags on to the composer. The
    * composer passed in must be the one currently composing, because startRestartGroup and
    * endRestartGroup have to pair on it within this one call.
    */
   public static final void renderBreakingNewsBlock(final HomeView.UiBlock.BreakingNewsBlock block, float widthFraction, Function1 onClick, Function1 onSecondaryClick, Composer composer, final int changed, final int defaultFlags) {
      // Opens a restart group under this builder's fixed key. No path through the method returns
      // early, so endRestartGroup below is always reached and the composer's group stack stays
      // balanced.
      Composer currentComposer = composer.startRestartGroup(-309085092);
      // Bit 1 of defaultFlags sets widthFraction to 0.95, bit 2 clears onClick and bit 4 clears
      // onSecondaryClick. For example, defaultFlags 5 (binary 101) gives a width of 0.95 and a
      // null onSecondaryClick, while the caller's onClick is kept.
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if ((defaultFlags & 4) != 0) {
         onSecondaryClick = null;
      }

      // Trace events are recorded only while tracing is active. This start is matched by the
      // traceEventEnd after the wrapper call, so both checks must stay in step.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-309085092, changed, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock (CoreStoryBlockBuilders.kt:42)");
      }

      // Final copies are needed because onClick and onSecondaryClick are reassigned above, and
      // Java anonymous classes can capture only effectively final locals. The copies hold the
      // values after defaulting.
      final Function1 clickHandler = onClick;
      final Function1 secondaryClickHandler = onSecondaryClick;
      // widthFraction and null go to the wrapper's first two parameters. The story itself is drawn
      // by the keyed content lambda, using the composer that the wrapper hands it.
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(-1217181268, true, new Function2() {
         // Generic Function2 entry point. It unboxes the change flags, delegates to the typed
         // overload and returns Unit, as Kotlin callers expect.
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            // When the composer reports that it may skip and the change flags allow it,
            // skipToGroupEnd keeps the previous output and the body below does not run.
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1217181268, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:43)");
               }

               // The story is fetched from the block on every run of this lambda. Either handler
               // may be null if its default bit was set.
               NewsStoryComposables.breakingNewsStory(block.getNewsStory(), clickHandler, secondaryClickHandler, innerComposer, 8, 0);
               // This end pairs with the start inside the same branch, so the skip branch needs
               // neither call.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      // Closes the trace section opened at the top of this builder, outside the content lambda.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A null scope means no restart lambda is registered. The builder then runs again only when
      // its caller recomposes.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         // Captures the width after defaulting, so a restart sees 0.95 rather than the caller's
         // value whenever bit 1 was set.
         final float restartWidthFraction = widthFraction;
         // Re-runs this builder with the same arguments when the group recomposes.
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               // defaultFlags is passed on unchanged, so the restart reapplies the same defaults
               // to values that are already defaulted and reaches the same result.
               CoreStoryBlockBuilders.renderBreakingNewsBlock(block, restartWidthFraction, clickHandler, secondaryClickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders a hero story block. It follows the same group, defaulting, wrapper and restart steps
    * as the breaking-news builder, under its own group key.
    */
   public static final void renderHeroStoryBlock(final HomeView.UiBlock.HeroStoryBlock block, float widthFraction, Function1 onClick, Function1 onSecondaryClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(1780483059);
      // The same three default bits apply here: 1 for the width, 2 for onClick and 4 for
      // onSecondaryClick.
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if ((defaultFlags & 4) != 0) {
         onSecondaryClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1780483059, changed, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock (CoreStoryBlockBuilders.kt:51)");
      }

      final Function1 clickHandler = onClick;
      final Function1 secondaryClickHandler = onSecondaryClick;
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(-1717831517, true, new Function2() {
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1717831517, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:52)");
               }

               // heroNewsStory takes one more argument than breakingNewsStory, and that fourth
               // argument is passed here as null.
               NewsStoryComposables.heroNewsStory(block.getNewsStory(), clickHandler, secondaryClickHandler, null, innerComposer, 8, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The group opened by startRestartGroup is closed here, and only then may a restart lambda
      // be attached to the returned scope.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               // Reruns with the defaulted width and handlers together with the original
               // defaultFlags, so a restart renders the same hero story as the first pass.
               CoreStoryBlockBuilders.renderHeroStoryBlock(block, restartWidthFraction, clickHandler, secondaryClickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders a medium horizontal thumbnail story. It has the same structure as the other story
    * builders and differs only in the float it passes to thumbnailNewsStory.
    */
   public static final void renderMediumHorizontalThumbnailStoryBlock(final HomeView.UiBlock.MediumHorizontalThumbnailStoryBlock block, float widthFraction, Function1 onClick, Function1 onSecondaryClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(-1247145968);
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if ((defaultFlags & 4) != 0) {
         onSecondaryClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1247145968, changed, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock (CoreStoryBlockBuilders.kt:60)");
      }

      final Function1 clickHandler = onClick;
      final Function1 secondaryClickHandler = onSecondaryClick;
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(-2099320480, true, new Function2() {
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-2099320480, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:62)");
               }

               // The medium, semi-medium and small thumbnail builders all call thumbnailNewsStory
               // with the same arguments except the float after the null: 0.6 here, 0.5 and 0.3 in
               // the other two.
               NewsStoryComposables.thumbnailNewsStory(block.getNewsStory(), clickHandler, secondaryClickHandler, null, 0.6F, innerComposer, 24584, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // As in every builder here, the scope is requested only after the wrapper call has finished
      // composing its content.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               // The restart keeps this builder's key and its 0.6 variant, because it calls the
               // same method again rather than a shared one.
               CoreStoryBlockBuilders.renderMediumHorizontalThumbnailStoryBlock(block, restartWidthFraction, clickHandler, secondaryClickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders a semi-medium horizontal thumbnail story. Its defaults and restart handling match the
    * medium builder.
    */
   public static final void renderSemiMediumHorizontalThumbnailStoryBlock(final HomeView.UiBlock.SemiMediumHorizontalThumbnailStoryBlock block, float widthFraction, Function1 onClick, Function1 onSecondaryClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(-1131584574);
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if ((defaultFlags & 4) != 0) {
         onSecondaryClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1131584574, changed, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock (CoreStoryBlockBuilders.kt:71)");
      }

      final Function1 clickHandler = onClick;
      final Function1 secondaryClickHandler = onSecondaryClick;
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(-971696878, true, new Function2() {
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-971696878, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:73)");
               }

               // 0.5 is the only value that sets this call apart from the medium (0.6) and small
               // (0.3) thumbnail calls.
               NewsStoryComposables.thumbnailNewsStory(block.getNewsStory(), clickHandler, secondaryClickHandler, null, 0.5F, innerComposer, 24584, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closing the group before the restart lambda is registered keeps this builder's group
      // separate from the one the caller is in.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               // The captured block is the same object the content lambda reads, so a restart
               // renders the story the block returns at that time.
               CoreStoryBlockBuilders.renderSemiMediumHorizontalThumbnailStoryBlock(block, restartWidthFraction, clickHandler, secondaryClickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders a small horizontal thumbnail story, the smallest of the three thumbnail variants by
    * the float it passes.
    */
   public static final void renderSmallHorizontalThumbnailStoryBlock(final HomeView.UiBlock.SmallHorizontalThumbnailStoryBlock block, float widthFraction, Function1 onClick, Function1 onSecondaryClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(1308793690);
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if ((defaultFlags & 4) != 0) {
         onSecondaryClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1308793690, changed, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock (CoreStoryBlockBuilders.kt:82)");
      }

      final Function1 clickHandler = onClick;
      final Function1 secondaryClickHandler = onSecondaryClick;
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(1696946186, true, new Function2() {
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1696946186, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:84)");
               }

               // 0.3 is the lowest of the three thumbnail floats, against 0.5 for semi-medium and
               // 0.6 for medium.
               NewsStoryComposables.thumbnailNewsStory(block.getNewsStory(), clickHandler, secondaryClickHandler, null, 0.3F, innerComposer, 24584, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // If no scope comes back, the small thumbnail is redrawn only through its caller.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               CoreStoryBlockBuilders.renderSmallHorizontalThumbnailStoryBlock(block, restartWidthFraction, clickHandler, secondaryClickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders a row of two thumbnail stories from one block, using the same default bits and
    * restart steps as the single-story builders.
    */
   public static final void renderTwoThumbnailRowStoryBlock(final HomeView.UiBlock.TwoThumbnailRowStoryBlock block, float widthFraction, Function1 onClick, Function1 onSecondaryClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(-1807215977);
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if ((defaultFlags & 4) != 0) {
         onSecondaryClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1807215977, changed, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock (CoreStoryBlockBuilders.kt:102)");
      }

      final Function1 clickHandler = onClick;
      final Function1 secondaryClickHandler = onSecondaryClick;
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(363679719, true, new Function2() {
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(363679719, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:103)");
               }

               // The block is read through getNews() rather than getNewsStory(), and
               // twoThumbnailNewsStory receives both handlers just as the single-story calls do.
               NewsStoryComposables.twoThumbnailNewsStory(block.getNews(), clickHandler, secondaryClickHandler, innerComposer, 8, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The restart lambda is registered only after the row's group has been closed.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               CoreStoryBlockBuilders.renderTwoThumbnailRowStoryBlock(block, restartWidthFraction, clickHandler, secondaryClickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders an opinion story block with the standard defaulting, wrapper and restart steps.
    */
   public static final void renderOpinionNewsStoryBlock(final HomeView.UiBlock.OpinionNewsStoryBlock block, float widthFraction, Function1 onClick, Function1 onSecondaryClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(-1778986478);
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if ((defaultFlags & 4) != 0) {
         onSecondaryClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1778986478, changed, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock (CoreStoryBlockBuilders.kt:93)");
      }

      final Function1 clickHandler = onClick;
      final Function1 secondaryClickHandler = onSecondaryClick;
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(531576674, true, new Function2() {
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(531576674, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:94)");
               }

               // opinionNewsStory has an extra fourth argument like heroNewsStory, and it is
               // passed here as null.
               NewsStoryComposables.opinionNewsStory(block.getNewsStory(), clickHandler, secondaryClickHandler, null, innerComposer, 8, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The same pairing of groups and traces holds here as in the other story builders.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               CoreStoryBlockBuilders.renderOpinionNewsStoryBlock(block, restartWidthFraction, clickHandler, secondaryClickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders a commentary block with a single click handler. Unlike the story builders, it builds
    * the headline, the byline and the avatar URL itself and passes them to
    * CommentaryWithCircularAvatar.
    */
   public static final void renderCommentaryBlock(final HomeView.UiBlock.CommentaryBlock block, float widthFraction, Function1 onClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(469101814);
      // Only two default bits exist here: 1 sets the width to 0.95 and 2 clears onClick. With
      // defaultFlags 2, the width is kept and onClick becomes null, so the click action does
      // nothing when it runs.
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(469101814, changed, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock (CoreStoryBlockBuilders.kt:176)");
      }

      final Function1 clickHandler = onClick;
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(1497559622, true, new Function2() {
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1497559622, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:178)");
               }

               // The modifier wraps a CommentaryClickAction that holds the handler and the block.
               // That action checks onClick for null itself, so a null handler needs no branch
               // here.
               Modifier modifier = androidx.compose.foundation.d_2.f(Modifier.Companion, false, null, null, new CommentaryClickAction(clickHandler, block), 7, null);
               String headline = block.getNewsStory().getHeadline();
               String byline = block.getNewsStory().getByline();
               // Locale.ROOT keeps the uppercase result independent of the device locale; under a
               // Turkish locale, for example, i would map to a dotted capital. The byline is
               // dereferenced directly, so it must be non-null.
               String upperCaseByline = byline.toUpperCase(Locale.ROOT);
               List<AbstractContent.AuthorProfile> authorsProfiles = block.getNewsStory().getAuthorsProfiles();
               AbstractContent.AuthorProfile profile;
               String dinkusUrl;
               // The avatar comes from the first author's profile, if any.
               if (authorsProfiles != null && (profile = CollectionsKt.getOrNull(authorsProfiles, 0)) != null) {
                  dinkusUrl = profile.getDinkusUrl();
               } else {
                  dinkusUrl = null;
               }

               // avatarUrl is "" when the author list is null or empty, or when the first profile
               // has no dinkus URL. getOrNull at index 0 returns null for an empty list rather
               // than throwing.
               String avatarUrl = dinkusUrl == null ? "" : dinkusUrl;
               // Both styles start from the shared typography and take a color resource read
               // through the current composer: colorPrimaryDark for the headline and
               // button_background for the byline.
               r0_2 headlineStyle = r0_2.c(AppTypography.headlineStyle(), i2.a_2.a(com.sollario.readerui.R.color.colorPrimaryDark, innerComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
               r0_2 bylineStyle = r0_2.c(AppTypography.bylineStyle(), i2.a_2.a(R.color.button_background, innerComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
               // The headline, the uppercase byline and the avatar URL are passed with their
               // styles. Click handling comes only from the modifier built above.
               CommentaryWithCircularAvatarKt.CommentaryWithCircularAvatar(androidx.compose.ui.c_2.asObfuscated(modifier), headline, headlineStyle, upperCaseByline, bylineStyle, avatarUrl, 0, 0.0F, (androidx.compose.runtime.k_2) innerComposer, 0, 192);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The group is closed here whether or not the handler was null, because the null check is
      // deferred to the click action.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               // The restart call carries no secondary handler, matching this builder's shorter
               // parameter list.
               CoreStoryBlockBuilders.renderCommentaryBlock(block, restartWidthFraction, clickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders a horizontal live-coverage story. It has the same three default bits and the same
    * restart steps as the other story builders.
    */
   public static final void renderHorizontalLiveCoverageStoryBlock(final HomeView.UiBlock.HorizontalLiveCoverageStoryBlock block, float widthFraction, Function1 onClick, Function1 onSecondaryClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(-787675855);
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if ((defaultFlags & 4) != 0) {
         onSecondaryClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-787675855, changed, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock (CoreStoryBlockBuilders.kt:132)");
      }

      final Function1 clickHandler = onClick;
      final Function1 secondaryClickHandler = onSecondaryClick;
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(35073505, true, new Function2() {
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(35073505, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:133)");
               }

               // Like the hero and opinion calls, liveCoverageStory gets null for its fourth
               // argument.
               NewsStoryComposables.liveCoverageStory(block.getNewsStory(), clickHandler, secondaryClickHandler, null, innerComposer, 8, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The restart scope is attached only after the live-coverage group has been closed.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               CoreStoryBlockBuilders.renderHorizontalLiveCoverageStoryBlock(block, restartWidthFraction, clickHandler, secondaryClickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders a section heading with an optional trailing chevron. When the header is clickable,
    * onClick receives the block's section.
    */
   public static final void renderSectionHeader(final HomeView.UiBlock.SectionHeader block, float widthFraction, Function1 onClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(931207124);
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      // With bit 2 set, onClick is null, yet the header can still get a click action; running that
      // action then does nothing.
      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(931207124, changed, -1, "com.sylavel.handset.ui.screens.home.ToSectionHeader (CoreStoryBlockBuilders.kt:110)");
      }

      final Function1 clickHandler = onClick;
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(-1546339196, true, new Function2() {
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1546339196, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToSectionHeader.<anonymous> (CoreStoryBlockBuilders.kt:112)");
               }

               // The header is only clickable when index navigation is on and it has a section to open.
               Modifier modifier = block.isIndexNavigationEnabled() && block.getSection() != null
                       ? androidx.compose.foundation.d_2.f(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), false, null, null, new SectionHeaderClickAction(clickHandler, block), 7, null)
                       : SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
               // The heading text is taken from the block unchanged.
               String heading = block.getHeading();
               // The chevron depends only on isIndexNavigationEnabled, while clickability also
               // needs a section. With navigation enabled and getSection() null, the chevron is
               // shown but the header has no click action.
               Integer icon = block.isIndexNavigationEnabled() ? Integer.valueOf(R.drawable.chevron_right_sharp_filled) : null;
               r0_2 headingStyle = AppTypography.headlineStyle();
               // The font size comes from the block, so each header can set its own size, and that
               // size is applied over the headline style.
               long fontSize = w_2.g(block.getFontSize());
               // The text color switches between two fixed colors according to a check made
               // through the composer, so it can differ between compositions. The modifier chosen
               // above decides whether the header responds to clicks.
               HeaderWithIconKt.HeaderWithIcon(modifier, heading, icon, r0_2.c(headingStyle, o_2.a(innerComposer, 0) ? o1_2.b.i() : o1_2.b.a(), fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), a3.h_2.h(24), 0L, false, innerComposer, 24576, 96);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // This builder registers its restart scope exactly as the story builders do.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               CoreStoryBlockBuilders.renderSectionHeader(block, restartWidthFraction, clickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders the featured carousel from the block's list of carousel items.
    */
   public static final void renderFeaturedCarousal(final HomeView.UiBlock.FeaturedCarousalUIModel block, float widthFraction, Function1 onClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(-898454021);
      if ((defaultFlags & 1) != 0) {
         // The width defaults to 1.0 here; this is the only builder whose default width is not
         // 0.95.
         widthFraction = 1.0F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-898454021, changed, -1, "com.sylavel.handset.ui.screens.home.ToFeaturedCarousal (CoreStoryBlockBuilders.kt:139)");
      }

      final Function1 clickHandler = onClick;
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(-1700518069, true, new Function2() {
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1700518069, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToFeaturedCarousal.<anonymous> (CoreStoryBlockBuilders.kt:141)");
               }

               // Colors and styles are read from AppColors and AppTypography on every run. The
               // subtitle style starts from a theme body style and sets the featured subtitle
               // color, a size of 12, a font weight and a letter spacing.
               List<FeaturedCarousalItemModel> featuredCarousels = block.getFeaturedCarousels();
               long backgroundColor = AppColors.featuredBackgroundColor();
               r0_2 titleStyle = r0_2.c(AppTypography.featuredTitleStyle(), AppColors.featuredTitleColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
               r0_2 bodyStyle = y0_2.a.c(innerComposer, y0_2.b).o();
               long letterSpacing = v_2.b.a();
               a0_2 fontWeight = a0_2.e.d();
               // The item list and onClick go straight through to the carousel, and the handler is
               // null when bit 2 of defaultFlags was set.
               FeaturedCarouselKt.render(featuredCarousels, clickHandler, 0.0F, null, null, backgroundColor, titleStyle, r0_2.c(bodyStyle, AppColors.featuredSubtitleColor(), w_2.g(12), fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, letterSpacing, null, null, null, 0, 0, null, 16646136, null), innerComposer, 8, 28);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The restart reruns the featured builder with its 1.0 default, or with the caller's width
      // if bit 1 was clear.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               CoreStoryBlockBuilders.renderFeaturedCarousal(block, restartWidthFraction, clickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Renders the explore-topics carousel, or nothing when the topics list is empty.
    */
   public static final void renderExploreTopicsCarousal(final HomeView.UiBlock.ExploreTopicsCarousalUIModel block, float widthFraction, Function1 onClick, Composer composer, final int changed, final int defaultFlags) {
      Composer currentComposer = composer.startRestartGroup(-1889616025);
      if ((defaultFlags & 1) != 0) {
         widthFraction = 0.95F;
      }

      if ((defaultFlags & 2) != 0) {
         onClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1889616025, changed, -1, "com.sylavel.handset.ui.screens.home.ToExploreTopicsCarousal (CoreStoryBlockBuilders.kt:160)");
      }

      // An empty list skips the wrapper, so no container is emitted, while the trace end and the
      // group close below still run and keep both balanced. getTopicsList must return non-null,
      // because isEmpty is called on it directly.
      if (!((Collection)block.getTopicsList()).isEmpty()) {
         final Function1 clickHandler = onClick;
         ContainerBuildersKt.defaultStoryWidthWrapper(widthFraction, null, z0.d_2.e(-720181998, true, new Function2() {
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
               if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-720181998, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToExploreTopicsCarousal.<anonymous> (CoreStoryBlockBuilders.kt:163)");
                  }

                  List<TopicsItemData> topicsList = block.getTopicsList();
                  String title = block.getTitle();
                  // A null title is passed as "", so TopicsCarousel always receives a String.
                  TopicsCarouselKt.TopicsCarousel(topicsList, clickHandler, 0.0F, title == null ? "" : title, null, null, innerComposer, 8, 52);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }
         }, currentComposer, 54), (androidx.compose.runtime.k_2) currentComposer, changed >> 3 & 0xe | 0x180, 2);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The scope is registered even when nothing was drawn, so a restart checks again whether the
      // list is empty.
      ScopeUpdateScope scope = currentComposer.endRestartGroup();
      if (scope != null) {
         final float restartWidthFraction = widthFraction;
         // clickHandler exists only inside the non-empty branch, so the restart lambda needs its
         // own final copy of the defaulted onClick.
         final Function1 restartClickHandler = onClick;
         scope.updateScope(new Function2() {
            public final void invoke(Composer innerComposer, int innerChanged) {
               CoreStoryBlockBuilders.renderExploreTopicsCarousal(block, restartWidthFraction, restartClickHandler, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
            }

            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }
}
