/*
 * Shared two-argument lambda that calls n2_2.a with zeros and nulls, passing
 * ThankyouDialogSingletons.getLambda2() as the eighth argument. ThankyouDialogSingletons stores it
 * as lambda3 under key -1959791605, the key given to n_2.P here.
 */
package app.comments.component;

import kotlin.Unit;

import o0.n2_2;

final class ThankyouDialogButtonLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final ThankyouDialogButtonLambda instance = new ThankyouDialogButtonLambda();

    ThankyouDialogButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 $composer, int $changed) {
        // Example: $changed 2 gives 0 after the mask and XOR, so drawing is skipped if k() is
        // true; $changed 6 gives 4 and draws.
        if ((($changed & 0xb) ^ 0x2) == 0x0 && $composer.k()) {
            $composer.N();
            return;
        }

        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-1959791605, $changed, -0x1, "com.sylavel.comments.component.ComposableSingletons$ThankyouDialogKt.lambda-3.<anonymous> (ThankyouDialog.kt:120)");
        }

        // The eighth argument is the content lambda; 0xc00000 and 0x7f go to n2_2.a unchanged.
        n2_2.a(
                null,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,

                ThankyouDialogSingletons.INSTANCE
                        .getLambda2(),
                $composer,
                0xc00000,
                0x7f
        );

        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();

        }
    }
}
