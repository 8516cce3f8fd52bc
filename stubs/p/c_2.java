// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under its obfuscated name p.c_2: d
// is animateFloatAsState (target, spec, visibilityThreshold, label, finishedListener, composer,
// changed, defaults). Nothing animates here: the state holds the target at once.
package p;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StandInState;
import androidx.compose.runtime.a4_2;

public final class c_2 {
    private c_2() { }

    public static a4_2<Float> d(float targetValue, Object animationSpec, float visibilityThreshold, String label,
                                Object finishedListener, Composer composer, int changed, int defaults) {
        return new StandInState<>(targetValue);
    }
}
