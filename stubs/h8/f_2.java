// Stand-in for coil's AsyncImagePainter (coil.compose) under its obfuscated name h8.f_2: the painter
// of an image request, whose state (B, getState) says how far the load has come. No image is loaded
// here, so its state stays Empty, as a painter's does before its request is run.
package h8;

import androidx.compose.ui.graphics.painter.Painter;

public final class f_2 extends Painter {
    private final q8.i_2 request;
    private final b_2 state = b_2.a_2.a;

    f_2(q8.i_2 request) {
        this.request = request;
    }

    public b_2 B() {
        return state;
    }

    /** AsyncImagePainter.State: a_2 Empty, b_3 Error, c_2 Loading, d_2 Success. */
    public abstract static class b_2 {
        private b_2() { }

        public static final class a_2 extends b_2 {
            public static final a_2 a = new a_2();

            private a_2() { }
        }

        public static final class b_3 extends b_2 {
            private b_3() { }
        }

        public static final class c_2 extends b_2 {
            private c_2() { }
        }

        public static final class d_2 extends b_2 {
            private d_2() { }
        }
    }
}
