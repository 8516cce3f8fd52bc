// Stand-in for androidx.compose.runtime.internal.ComposableLambda under its obfuscated name z0.b_2.
package z0;

import androidx.compose.runtime.internal.ComposableLambda;

public class b_2 extends ComposableLambda {
    public b_2(Object block) {
        super(block);
    }
}
