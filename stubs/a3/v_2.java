// Stand-in for androidx.compose.ui.unit.TextUnit under its obfuscated name a3.v_2: Java sees a
// TextUnit as its long; b is the Companion, whose a is Unspecified.
package a3;

public final class v_2 {
    public static final Companion b = new Companion();

    private v_2() { }

    public static final class Companion {
        private Companion() { }

        public long a() {
            return 0L;
        }
    }
}
