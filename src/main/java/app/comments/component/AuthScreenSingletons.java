/*
 * Creates two lambda singletons in static initialisers, each passed once to z0.d_2.c with a fixed
 * integer key and false, and stores the results in public static fields; the two accessors return
 * whatever those fields hold at the time, so any reassignment is seen by later callers.
 */
package app.comments.component;

import kotlin.Unit;

import com.sylavel.comments.R;

import featured.CommentsText;

import q20.p_2;
import q20.q_2;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import w.m0_2;

/**
 * Holds the composable lambdas of the sign-in screen that are created only once: the back
 * button's arrow and the register button's label.
 */
public final class AuthScreenSingletons {
    public static final AuthScreenSingletons INSTANCE = new AuthScreenSingletons();
    public static p_2 lambda1 = z0.d_2.c(1527306071, false, BackIcon.instance);
    public static q_2 lambda2 = z0.d_2.c(-1032546352, false, RegisterLabel.instance);

    public final p_2 backButtonContent() {
        return lambda1;
    }

    public final q_2 registerButtonContent() {
        return lambda2;
    }

    static final class BackIcon extends kotlin.jvm.internal.Lambda implements p_2 {
        static final BackIcon instance = new BackIcon();

        BackIcon() {
            // Arity 2 matches the composer and changed arguments that invoke receives.
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            androidx.compose.runtime.k_2 c = (androidx.compose.runtime.k_2) composer;
            // Both resource ids are resolved with the composer inside invoke, so the drawable and
            // the back string are looked up on each invocation.
            o0.w0_2.a(i2.d_2.c(R.drawable.ic_arrow_back, c, 0), i2.h_2.a(R.string.back, c, 0), null, 0L, c, 8, 12);
            return Unit.INSTANCE;
        }
    }

    static final class RegisterLabel extends kotlin.jvm.internal.Lambda implements q_2 {
        static final RegisterLabel instance = new RegisterLabel();

        RegisterLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object row, Object composer, Object changed) {
            androidx.compose.runtime.k_2 c = (androidx.compose.runtime.k_2) composer;
            // The font family is read from the CommentsThemeColors found under
            // CommentsThemeProvider.localThemeColors(), so the label takes the current theme's
            // font.
            r2.k_2 fontFamily = ((CommentsThemeColors) c.o(CommentsThemeProvider.localThemeColors())).fontFamily();
            CommentsText.Text(i2.h_2.a(R.string.auth_register, c, 0), null, 0L, a3.w_2.g(16), null, r2.a0_2.e.b(), fontFamily,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131062);
            return Unit.INSTANCE;
        }
    }
}
