// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its obfuscated name b2.f0_2.
package b2;

import androidx.compose.ui.layout.MeasurePolicy;

public interface f0_2 extends MeasurePolicy {
    /** The policy the layout stand-ins hand out: it names the layout and its arrangement. */
    final class Named implements b2.MeasurePolicy {
        private final String name;

        public Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
