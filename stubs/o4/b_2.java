// Stand-in for an androidx.interpolator interpolator under its obfuscated name b_2 (taken as
// FastOutSlowInInterpolator).
package o4;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class b_2 extends FastOutSlowInInterpolator {
    public b_2() {
        super();
    }
}
