/*
 * Turns seven kinds of index UiBlock into Compose UI, each by the same steps: resolve defaulted
 * arguments from a bitmask, open a restart group, and pass a remembered content lambda to
 * ContainerBuildersKt.defaultStoryWidthWrapper with the resolved width fraction. Each then closes
 * the group and registers a restart lambda that calls the same function again. The content either
 * skips or draws the story. Six builders delegate to a NewsStoryComposables function with a
 * primary and a secondary listener. The commentary builder builds its own headline, byline and
 * avatar and routes clicks through CommentaryClickAction.
 */
package app.index.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.home.builders.ContainerBuildersKt;

import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.handset.ui.states.IndexView;
import com.sollario.readerui.R;

import app.story.CommentaryWithCircularAvatarKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import stories.NewsStoryComposables;

import theme.AppFonts;

/**
 * Holds only static composable functions; each takes the UI block first and the Composer, a
 * changed bitmask and a defaults bitmask last.
 */
public abstract class CoreStoryBlockBuilders {
   /**
    * Draws a commentary block at widthFraction of the wrapper's width and sends clicks to
    * clickListener with the block's news story. Callers that omit arguments set bits in defaults:
    * bit 1 for widthFraction, bit 2 for clickListener.
    */
   public static final void CommentaryStoryBlock(IndexView.UiBlock.CommentaryBlock block, float widthFraction, Function1 clickListener, Composer composer, int changed, int defaults) {
      // The block is checked before the restart group opens, so a null block throws without
      // leaving the composer with an unclosed group.
      Intrinsics.checkNotNullParameter(block, "<this>");
      // Opens the group that endRestartGroup closes further down on every path that does not
      // throw; the same constant is used as the trace key below.
      composer = composer.startRestartGroup(1770417189);
      float fraction;
      // With defaults = 3 both bits are set, so the fraction becomes 0.95 and the listener null
      // whatever the caller passed; with defaults = 0 both arguments are used as given.
      if ((defaults & 1) != 0) {
         fraction = 0.95F;
      } else {
         fraction = widthFraction;
      }

      Function1 listener;
      // A set bit 2 drops the caller's listener even when it is non-null.
      if ((defaults & 2) != 0) {
         listener = null;
      } else {
         listener = clickListener;
      }

      // The start event is only recorded while a trace is running and is matched by the
      // traceEventEnd after the wrapper call.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1770417189, changed, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock (CoreStoryBlockBuilders.kt:92)");
      }

      // Content for the width wrapper; it captures block and the resolved listener from this call.
      final class Content extends Lambda implements Function2 {
         Content() {
            super(2);
         }

         /**
          * innerChanged is supplied when the wrapper runs its content; the bitmask test below
          * chooses between drawing and skipping.
          */
         public final void invoke(Composer innerComposer, int innerChanged) {
            // Skips only when nothing changed and the composer allows skipping
            if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-707129131, innerChanged, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:94)");
               }

               // A fresh CommentaryClickAction is built on each run of the content, so the
               // modifier carries the current listener and block.
               Modifier modifier = ClickableKt.f(Modifier.Companion, false, null, null, new CommentaryClickAction(listener, block), 7, null);
               // The headline is passed on without a null check, unlike the byline below.
               String headline = block.getNewsStory().getHeadline();
               String byline = block.getNewsStory().getByline();
               // A null byline ends composition here with an exception instead of reaching
               // toUpperCase.
               Intrinsics.checkNotNullExpressionValue(byline, "getByline(...)");
               // Locale.ROOT makes the upper-casing the same on every device; under a Turkish
               // default locale a lowercase i would otherwise become a dotted capital İ.
               byline = byline.toUpperCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(byline, "toUpperCase(...)");
               // The avatar URL is taken from the first author profile only; later profiles are
               // ignored.
               List<AbstractContent.AuthorProfile> profiles = block.getNewsStory().getAuthorsProfiles();
               String dinkusUrl = null;
               if (profiles != null) {
                  // getOrNull returns null for an empty list instead of throwing, so an empty
                  // profile list is handled like a missing one.
                  AbstractContent.AuthorProfile profile = (AbstractContent.AuthorProfile)CollectionsKt.getOrNull(profiles, 0);
                  if (profile != null) {
                     dinkusUrl = profile.getDinkusUrl();
                  }
               }

               // A null profile list, an empty list or a profile without a dinkus URL all end up
               // as the empty string, so the avatar call always gets a non-null string.
               if (dinkusUrl == null) {
                  dinkusUrl = "";
               }

               // The headline style pairs the headline font family with the colorPrimaryDark
               // resource. The color is resolved through the composer on each run of the content.
               n2.r0_2 headlineStyle = n2.r0_2.c(AppFonts.headlineFontFamily(), ColorResources_androidKt.colorResource(R.color.colorPrimaryDark, innerComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
               // The byline style uses the byline font family and a color resource from a
               // different package's R class than the headline color.
               n2.r0_2 bylineStyle = n2.r0_2.c(AppFonts.bylineFontFamily(), ColorResources_androidKt.colorResource(com.sylavel.adelaideadvertiser.R.color.button_background, innerComposer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
               // Hands the click modifier, both texts, their styles and the avatar URL to the
               // shared commentary layout.
               CommentaryWithCircularAvatarKt.CommentaryWithCircularAvatar(androidx.compose.ui.c_2.asObfuscated(modifier), headline, headlineStyle, byline, bylineStyle, dinkusUrl, 0, 0.0F, (androidx.compose.runtime.k_2) innerComposer, 0, 192);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               // Keeps what this content emitted last time when the flags report no change and the
               // composer is skipping.
               innerComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            // Generic entry used by the runtime: it casts the composer, unboxes the changed flags
            // and forwards to the typed invoke.
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      // Wraps the content at the resolved fraction; the key given to rememberComposableLambda
      // matches the trace key inside Content. The flags shift the caller's changed bits right by
      // three, mask them with 14 and OR in 384. With changed = 16: 16 >> 3 = 2, 2 & 14 = 2, result
      // 386. With changed = 8: the shift gives 1, the mask clears it, result 384.
      ContainerBuildersKt.defaultStoryWidthWrapper(fraction, null, ComposableLambdaKt.rememberComposableLambda(-707129131, true, new Content(), composer, 54), (androidx.compose.runtime.k_2) composer, changed >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closing the group must come after all content of this call; when it returns null no
      // restart lambda is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this block with the same arguments on recomposition
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // Replays the call with the resolved fraction and listener, together with the
               // original defaults mask, so defaulted arguments are derived again the same way:
               // with defaults = 1 the passed 0.95 is replaced by 0.95. Bit 0 is ORed into changed
               // before updateChangedFlags.
               CoreStoryBlockBuilders.CommentaryStoryBlock(block, fraction, listener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new Restart());
      }

   }

   /**
    * Draws a hero block by delegating to NewsStoryComposables.heroNewsStory. Width, defaults and
    * restart handling match CommentaryStoryBlock, with bit 4 of defaults added for
    * secondaryClickListener.
    */
   public static final void HeroStoryBlock(IndexView.UiBlock.HeroStoryBlock block, float widthFraction, Function1 clickListener, Function1 secondaryClickListener, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      composer = composer.startRestartGroup(-526437176);
      float fraction;
      if ((defaults & 1) != 0) {
         fraction = 0.95F;
      } else {
         fraction = widthFraction;
      }

      // Bit 2 again clears the primary listener, and a null primary listener reaches heroNewsStory
      // as null.
      Function1 listener;
      if ((defaults & 2) != 0) {
         listener = null;
      } else {
         listener = clickListener;
      }

      Function1 secondaryListener;
      // With defaults = 6, both listeners are null and only widthFraction is taken from the
      // caller.
      if ((defaults & 4) != 0) {
         secondaryListener = null;
      } else {
         secondaryListener = secondaryClickListener;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-526437176, changed, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock (CoreStoryBlockBuilders.kt:24)");
      }

      // Captures the block and both resolved listeners for the wrapper's content.
      final class Content extends Lambda implements Function2 {
         Content() {
            super(2);
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            // Same skip test as the commentary content: the story is drawn again unless the flags
            // report no change and the composer is skipping.
            if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1600006632, innerChanged, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:25)");
               }

               // No modifier is passed; the hero composable receives the story and both listeners
               // as resolved above.
               NewsStoryComposables.heroNewsStory(block.getNewsStory(), listener, secondaryListener, (Modifier)null, innerComposer, 8, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               innerComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      // Same flag arithmetic as in CommentaryStoryBlock; only the lambda key differs, and it
      // matches the one traced inside Content.
      ContainerBuildersKt.defaultStoryWidthWrapper(fraction, null, ComposableLambdaKt.rememberComposableLambda(-1600006632, true, new Content(), composer, 54), (androidx.compose.runtime.k_2) composer, changed >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The restart lambda is only set up when the runtime returns a scope.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // Passes both listeners back in their original argument order, with the original
               // defaults mask.
               CoreStoryBlockBuilders.HeroStoryBlock(block, fraction, listener, secondaryListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new Restart());
      }

   }

   /**
    * Draws a story as a horizontal thumbnail through thumbnailNewsStory with 0.6 as its fifth
    * argument. The semi-medium and small builders call the same composable with 0.5 and 0.3; that
    * value and the keys are all that set the three builders apart.
    */
   public static final void MediumHorizontalThumbnailStoryBlock(IndexView.UiBlock.MediumHorizontalThumbnailStoryBlock block, float widthFraction, Function1 clickListener, Function1 secondaryClickListener, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      composer = composer.startRestartGroup(106343499);
      float fraction;
      if ((defaults & 1) != 0) {
         fraction = 0.95F;
      } else {
         fraction = widthFraction;
      }

      Function1 listener;
      if ((defaults & 2) != 0) {
         listener = null;
      } else {
         listener = clickListener;
      }

      Function1 secondaryListener;
      // Bit 4 drops secondaryClickListener: defaults = 4 keeps the caller's fraction and primary
      // listener but passes a null secondary one.
      if ((defaults & 4) != 0) {
         secondaryListener = null;
      } else {
         secondaryListener = secondaryClickListener;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(106343499, changed, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock (CoreStoryBlockBuilders.kt:33)");
      }

      final class Content extends Lambda implements Function2 {
         Content() {
            super(2);
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-541262597, innerChanged, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:35)");
               }

               // 0.6 is the value that makes this the medium block; the modifier is left null.
               NewsStoryComposables.thumbnailNewsStory(block.getNewsStory(), listener, secondaryListener, (Modifier)null, 0.6F, innerComposer, 24584, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               innerComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      // Places the thumbnail content in the width wrapper at the resolved fraction.
      ContainerBuildersKt.defaultStoryWidthWrapper(fraction, null, ComposableLambdaKt.rememberComposableLambda(-541262597, true, new Content(), composer, 54), (androidx.compose.runtime.k_2) composer, changed >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // Calls this builder again with the captured block, fraction and listeners.
               CoreStoryBlockBuilders.MediumHorizontalThumbnailStoryBlock(block, fraction, listener, secondaryListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new Restart());
      }

   }

   /**
    * Draws an opinion story through NewsStoryComposables.opinionNewsStory, with the same width,
    * default and restart handling as the hero block.
    */
   public static final void OpinionNewsStoryBlock(IndexView.UiBlock.OpinionNewsStoryBlock block, float widthFraction, Function1 clickListener, Function1 secondaryClickListener, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      composer = composer.startRestartGroup(799156873);
      float fraction;
      if ((defaults & 1) != 0) {
         fraction = 0.95F;
      } else {
         fraction = widthFraction;
      }

      Function1 listener;
      if ((defaults & 2) != 0) {
         listener = null;
      } else {
         listener = clickListener;
      }

      Function1 secondaryListener;
      if ((defaults & 4) != 0) {
         secondaryListener = null;
      } else {
         secondaryListener = secondaryClickListener;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(799156873, changed, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock (CoreStoryBlockBuilders.kt:66)");
      }

      final class Content extends Lambda implements Function2 {
         Content() {
            super(2);
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-587829447, innerChanged, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:67)");
               }

               // Arguments mirror the hero call: the story, both listeners and no modifier.
               NewsStoryComposables.opinionNewsStory(block.getNewsStory(), listener, secondaryListener, (Modifier)null, innerComposer, 8, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               innerComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      ContainerBuildersKt.defaultStoryWidthWrapper(fraction, null, ComposableLambdaKt.rememberComposableLambda(-587829447, true, new Content(), composer, 54), (androidx.compose.runtime.k_2) composer, changed >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closes the group opened by startRestartGroup at the top of this function.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // Re-enters with the same defaults mask, so a defaulted listener stays null on
               // every restart.
               CoreStoryBlockBuilders.OpinionNewsStoryBlock(block, fraction, listener, secondaryListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new Restart());
      }

   }

   /**
    * Semi-medium thumbnail variant; it differs from the medium one only in passing 0.5 to
    * thumbnailNewsStory and in its keys.
    */
   public static final void SemiMediumHorizontalThumbnailStoryBlock(IndexView.UiBlock.SemiMediumHorizontalThumbnailStoryBlock block, float widthFraction, Function1 clickListener, Function1 secondaryClickListener, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      composer = composer.startRestartGroup(-606220583);
      float fraction;
      if ((defaults & 1) != 0) {
         fraction = 0.95F;
      } else {
         fraction = widthFraction;
      }

      Function1 listener;
      if ((defaults & 2) != 0) {
         listener = null;
      } else {
         listener = clickListener;
      }

      Function1 secondaryListener;
      if ((defaults & 4) != 0) {
         secondaryListener = null;
      } else {
         secondaryListener = secondaryClickListener;
      }

      // As in every builder here, the trace key and the restart group key are the same constant.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-606220583, changed, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock (CoreStoryBlockBuilders.kt:44)");
      }

      final class Content extends Lambda implements Function2 {
         Content() {
            super(2);
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(55330697, innerChanged, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:46)");
               }

               // 0.5 sits between the medium block's 0.6 and the small block's 0.3.
               NewsStoryComposables.thumbnailNewsStory(block.getNewsStory(), listener, secondaryListener, (Modifier)null, 0.5F, innerComposer, 24584, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               innerComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      ContainerBuildersKt.defaultStoryWidthWrapper(fraction, null, ComposableLambdaKt.rememberComposableLambda(55330697, true, new Content(), composer, 54), (androidx.compose.runtime.k_2) composer, changed >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // Restarts with the resolved fraction, so a defaulted width stays 0.95.
               CoreStoryBlockBuilders.SemiMediumHorizontalThumbnailStoryBlock(block, fraction, listener, secondaryListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new Restart());
      }

   }

   /**
    * Smallest thumbnail variant, passing 0.3 to thumbnailNewsStory.
    */
   public static final void SmallHorizontalThumbnailStoryBlock(IndexView.UiBlock.SmallHorizontalThumbnailStoryBlock block, float widthFraction, Function1 clickListener, Function1 secondaryClickListener, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      composer = composer.startRestartGroup(2031061569);
      float fraction;
      if ((defaults & 1) != 0) {
         fraction = 0.95F;
      } else {
         fraction = widthFraction;
      }

      Function1 listener;
      if ((defaults & 2) != 0) {
         listener = null;
      } else {
         listener = clickListener;
      }

      Function1 secondaryListener;
      if ((defaults & 4) != 0) {
         secondaryListener = null;
      } else {
         secondaryListener = secondaryClickListener;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2031061569, changed, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock (CoreStoryBlockBuilders.kt:55)");
      }

      final class Content extends Lambda implements Function2 {
         Content() {
            super(2);
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1178887057, innerChanged, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:57)");
               }

               // Passing 0.6 or 0.5 here would make this call the same as the medium or
               // semi-medium builder's.
               NewsStoryComposables.thumbnailNewsStory(block.getNewsStory(), listener, secondaryListener, (Modifier)null, 0.3F, innerComposer, 24584, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               innerComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      ContainerBuildersKt.defaultStoryWidthWrapper(fraction, null, ComposableLambdaKt.rememberComposableLambda(1178887057, true, new Content(), composer, 54), (androidx.compose.runtime.k_2) composer, changed >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // Same restart shape as the other thumbnail builders, but pointing back at this
               // function.
               CoreStoryBlockBuilders.SmallHorizontalThumbnailStoryBlock(block, fraction, listener, secondaryListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new Restart());
      }

   }

   /**
    * Draws a row of two thumbnails from the block's news list. The list is read with getNews, not
    * getNewsStory as in the other builders.
    */
   public static final void TwoThumbnailRowStoryBlock(IndexView.UiBlock.TwoThumbnailRowStoryBlock block, float widthFraction, Function1 clickListener, Function1 secondaryClickListener, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      composer = composer.startRestartGroup(-75957596);
      float fraction;
      if ((defaults & 1) != 0) {
         fraction = 0.95F;
      } else {
         fraction = widthFraction;
      }

      Function1 listener;
      if ((defaults & 2) != 0) {
         listener = null;
      } else {
         listener = clickListener;
      }

      Function1 secondaryListener;
      if ((defaults & 4) != 0) {
         secondaryListener = null;
      } else {
         secondaryListener = secondaryClickListener;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-75957596, changed, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock (CoreStoryBlockBuilders.kt:75)");
      }

      final class Content extends Lambda implements Function2 {
         Content() {
            super(2);
         }

         public final void invoke(Composer innerComposer, int innerChanged) {
            if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1497667756, innerChanged, -1, "com.sylavel.handset.ui.screens.index.ToStoryBlock.<anonymous> (CoreStoryBlockBuilders.kt:76)");
               }

               // twoThumbnailNewsStory takes no modifier argument, so this call has one parameter
               // fewer than the single-story calls.
               NewsStoryComposables.twoThumbnailNewsStory(block.getNews(), listener, secondaryListener, innerComposer, 8, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               innerComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
            return Unit.INSTANCE;
         }
      }

      ContainerBuildersKt.defaultStoryWidthWrapper(fraction, null, ComposableLambdaKt.rememberComposableLambda(-1497667756, true, new Content(), composer, 54), (androidx.compose.runtime.k_2) composer, changed >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // Replays with the same block, so the row is rebuilt from getNews on each restart.
               CoreStoryBlockBuilders.TwoThumbnailRowStoryBlock(block, fraction, listener, secondaryListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         // Registering the restart lambda lets the runtime re-run just this builder with the
         // captured arguments.
         scope.updateScope(new Restart());
      }

   }
}
