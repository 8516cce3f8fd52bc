/*
 * Adapts an untyped three-argument Function3 call to drawSpacerItem. invoke casts each argument to
 * its expected type, so a wrong type fails with a ClassCastException.
 */
package app.composables;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Grid item content that emits a single 4 dp spacer. The shared INSTANCE is used through
 * MenuContentSingletons.
 */
final class SpacerItemLambda extends Lambda implements Function3 {
   public static final SpacerItemLambda INSTANCE = new SpacerItemLambda();

   SpacerItemLambda() {
      super(3);
   }

   public final void drawSpacerItem(z.n_2 itemScope, Composer composer, int changed) {
      // itemScope must be non-null even though the spacer never reads it. A null value throws
      // here, naming $this$item.
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // Mask 0x51 keeps bits 0, 4 and 6, and the value 16 needs only bit 4. For example, changed
      // 16 takes the N() branch when composer.k() holds. Changed 17, with bit 0 set, gives 17 and
      // always draws.
      if ((changed & 0x51) == 16 && composer.k()) {
         composer.N();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.P(906717936, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$MenuContentKt.lambda-1.<anonymous> (MenuContent.kt:70)");
         }

         SpacerKt.a(SizeKt.i(Modifier.Companion, Dp.h(4)), composer, 6);
         if (ComposerKt.H()) {
            ComposerKt.O();
         }
      }

   }

   @Override
   public Object invoke(Object itemScope, Object composer, Object changed) {
      this.drawSpacerItem((z.n_2) itemScope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
