// Stand-in for androidx.constraintlayout.compose.ConstraintLayoutKt under its obfuscated name
// d3.j_2: f is rememberConstraintLayoutMeasurePolicy, giving the layout's measure policy and the
// block that asks for a new measure when the helpers change (it flips the remeasure state).
package d3;

import androidx.compose.runtime.p1_2;
import kotlin.Unit;

public final class j_2 {
    private j_2() { }

    public static c20.r_2<b2.f0_2, q20.a_2<Unit>> f(int optimizationLevel, l_2 scope, p1_2<Boolean> remeasureRequesterState, w_2 measurer,
            androidx.compose.runtime.k_2 composer, int changed) {
        b2.f0_2 policy = new b2.f0_2.Named("ConstraintLayout");
        q20.a_2<Unit> onHelpersChanged = () -> {
            remeasureRequesterState.setValue(!Boolean.TRUE.equals(remeasureRequesterState.getValue()));
            return Unit.INSTANCE;
        };
        return new c20.r_2<>(policy, onHelpersChanged);
    }
}
