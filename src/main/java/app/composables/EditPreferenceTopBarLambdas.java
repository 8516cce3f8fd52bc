package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Holds the edit-preference top bar's title lambda, created once. The bar's text is in its actions
 * ("Edit order" and the list icon), so the title slot draws nothing.
 */
public final class EditPreferenceTopBarLambdas {
    public static final EditPreferenceTopBarLambdas INSTANCE = new EditPreferenceTopBarLambdas();

    public static q20.p_2 title = z0.d_2.c(-1280468842, false, new Title());

    public final q20.p_2 getTitle() {
        return title;
    }

    static final class Title extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        Title() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.k()) {
                composer.N();
                return;
            }
            if (ComposerKt.H()) {
                ComposerKt.P(-1280468842, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$EditPreferenceTopBarKt.lambda-1.<anonymous> (EditPreferenceTopBar.kt:35)");
            }
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
    }
}
