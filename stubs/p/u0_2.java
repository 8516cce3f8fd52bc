// Stand-in for androidx.compose.animation.core.InfiniteTransitionKt under its obfuscated name p.u0_2:
// c is rememberInfiniteTransition (label, composer, changed, defaults); b is animateValue
// (transition, initial, target, converter, spec, label, ...) and a animateFloat (transition,
// initial, target, spec, label, ...). No frame passes in the stand-in, so each animated value is
// its initial value, as on a real transition's first frame.
package p;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StandInState;
import androidx.compose.runtime.a4_2;

public final class u0_2 {
    private u0_2() { }

    public static t0_2 c(String label, Composer composer, int changed, int defaults) {
        return new t0_2((defaults & 1) != 0 ? "InfiniteTransition" : label);
    }

    public static <T> a4_2<T> b(t0_2 transition, T initialValue, T targetValue, u1_2 converter, s0_2 animationSpec, String label,
                                Composer composer, int changed, int defaults) {
        return new StandInState<>(initialValue);
    }

    public static a4_2<Float> a(t0_2 transition, float initialValue, float targetValue, s0_2 animationSpec, String label,
                                Composer composer, int changed, int defaults) {
        return new StandInState<>(initialValue);
    }
}
