// Stand-in for androidx.compose.ui.Modifier under its obfuscated name e_2, with its Companion
// (nested a_2, field a_5), the empty modifier.
package androidx.compose.ui;

import java.util.Collections;
import java.util.List;

public interface e_2 extends Modifier {
    /** then, under its obfuscated name. */
    default e_2 g(Modifier other) {
        return c_2.asObfuscated(then(other));
    }

    a_2 a_5 = new a_2();

    final class a_2 implements e_2 {
        @Override
        public Modifier then(Modifier other) {
            return other;
        }

        @Override
        public List<Modifier> elements() {
            return Collections.emptyList();
        }

        public e_2 c(Modifier other) {
            return (e_2) then(other);
        }
    }
}
