/*
 * Renders the image at imageUrl, drawing the ic_placeholder drawable instead while the painter's
 * state is any of the three listed state classes and the painter itself otherwise. Omitted
 * arguments are resolved from the defaults mask first. Then the painter is built and its state
 * picks one of the two branches. A restart lambda is registered last so the same inputs can be
 * composed again.
 */
package app.carousel;

import android.content.Context;

import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import kotlin.Unit;

import com.sylavel.commonui.R;

public abstract class AsyncImageLoaderKt {
    public static final void render(Context context, androidx.compose.ui.e_2 modifier, String imageUrl,
            b2.h_2 contentScale, String contentDescription, androidx.compose.runtime.k_2 composer, int changed,
            int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        androidx.compose.runtime.k_2 currentComposer = composer.j(579157804);
        b2.h_2 currentScale;
        // Bit i of defaults marks parameter i as omitted, counting context as 0: 8 is contentScale
        // (index 3) and 0x10 is contentDescription (index 4).
        if ((defaults & 8) != 0) {
            currentScale = b2.h_2.a.e();
        } else {
            currentScale = contentScale;
        }
        String currentDescription;
        if ((defaults & 0x10) != 0) {
            currentDescription = null;
        } else {
            currentDescription = contentDescription;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(579157804, changed, -1,
                    "com.sylavel.commonui.composables.AsyncImageLoader (AsyncImageLoader.kt:21)");
        }
        // A new request object is built from context and imageUrl on every call of render.
        h8.f_2 painter = h8.u_2.a(new q8.i_2.a_2(context).c(imageUrl).a(false).v(r8.h_2.d).b(), null, null, null, 0,
                currentComposer, 8, 30);
        h8.f_2.b_2 state = painter.B();
        // Show the placeholder until the image has loaded successfully.
        if (state instanceof h8.f_2.b_2.b_3 || state instanceof h8.f_2.b_2.a_2 || state instanceof h8.f_2.b_2.c_2) {
            currentComposer.D(-524876308);
            q1.c_2 placeholder = i2.d_2.c(R.drawable.ic_placeholder, currentComposer, 0);
            // changed holds three bits per parameter; shifting left by 3 moves modifier's slot
            // (0x70) to 0x380 and contentScale's (0x1c00) to 0xe000, the slots of the third and
            // fifth arguments of q.y_2.a.
            int shifted = changed << 3;
            // The placeholder always gets an empty content description, whatever
            // contentDescription holds.
            q.y_2.a(placeholder, "", modifier, null, currentScale, 0.0F, null, currentComposer,
                    shifted & 0x380 | 0x38 | shifted & 0xe000, 104);
            currentComposer.V();
        } else {
            currentComposer.D(-524620093);
            int shifted = changed << 3;
            // changed >> 9 & 0x70 moves contentDescription's slot, 0xe000, down to 0x70, the slot
            // of the second argument where the description is passed.
            q.y_2.a(painter, currentDescription, modifier, null, currentScale, 0.0F, null, currentComposer,
                    changed >> 9 & 0x70 | shifted & 0x380 | shifted & 0xe000, 104);
            currentComposer.V();
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        u2_2 scope = currentComposer.m();
        if (scope != null) {
            b2.h_2 finalScale = currentScale;
            String finalDescription = currentDescription;
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    // The resolved scale and description are passed along with the original
                    // defaults mask, so omitted arguments are defaulted again on each rerun.
                    AsyncImageLoaderKt.render(context, modifier, imageUrl, finalScale, finalDescription, nextComposer,
                            i2_2.a(changed | 1), defaults);
                }

                RestartLambda() {
                    super(2);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
