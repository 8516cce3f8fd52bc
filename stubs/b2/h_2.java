// Stand-in for androidx.compose.ui.layout.ContentScale under its obfuscated name b2.h_2: field a is
// the Companion (a_2) naming the scales (alphabetical order of the real getters: a Crop, b Fit,
// c FillBounds, d FillHeight, e FillWidth, f Inside, g None).
package b2;

import androidx.compose.ui.layout.ContentScale;

public interface h_2 {
    a_2 a = new a_2();

    final class a_2 {
        private final ContentScale.Companion scales = ContentScale.Companion;

        public h_2 a() { return scales.getCrop(); }
        public h_2 b() { return scales.getFit(); }
        public h_2 c() { return scales.getFillBounds(); }
        public h_2 d() { return scales.getFillHeight(); }
        public h_2 e() { return scales.getFillWidth(); }
        public h_2 f() { return scales.getInside(); }
        public h_2 g() { return scales.getNone(); }
    }
}
