/*
 * Holds mutable defaults for a hero scale of 0.9, a thumbnail scale of 0.85 and a content padding
 * in static fields behind a singleton. A value set through INSTANCE is therefore seen by every
 * later get.
 */
package app.index.ui;

import a3.h_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;

final class StoryBlockDefaults {
   public static final StoryBlockDefaults INSTANCE = new StoryBlockDefaults();
   private static float heroScale = 0.9F;
   private static float thumbnailScale = 0.85F;
   private static PaddingValues contentPadding = PaddingKt.a(h_2.h(32));

   private StoryBlockDefaults() {
   }

   public final PaddingValues getContentPadding() {
      return contentPadding;
   }

   public final float getHeroScale() {
      return heroScale;
   }

   public final float getThumbnailScale() {
      return thumbnailScale;
   }

   public final void setContentPadding(PaddingValues padding) {
      // A null padding is rejected with an exception before the shared value is replaced.
      Intrinsics.checkNotNullParameter(padding, "<set-?>");
      contentPadding = padding;
   }

   public final void setHeroScale(float scale) {
      heroScale = scale;
   }

   public final void setThumbnailScale(float scale) {
      thumbnailScale = scale;
   }
}
