// Stand-in for coil's ImageRequest (coil.request) under its obfuscated name q8.i_2, with its Builder
// a_2 (context; c the data, a a flag of the request, v the scale, b build): it holds what the
// caller asked for; nothing is loaded.
package q8;

import android.content.Context;

public final class i_2 {
    public final Context context;
    public final Object data;
    public final boolean flag;
    public final r8.h_2 scale;

    i_2(Context context, Object data, boolean flag, r8.h_2 scale) {
        this.context = context;
        this.data = data;
        this.flag = flag;
        this.scale = scale;
    }

    public static final class a_2 {
        private final Context context;
        private Object data;
        private boolean flag = true;
        private r8.h_2 scale;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 c(Object data) {
            this.data = data;
            return this;
        }

        public a_2 a(boolean flag) {
            this.flag = flag;
            return this;
        }

        public a_2 v(r8.h_2 scale) {
            this.scale = scale;
            return this;
        }

        public i_2 b() {
            return new i_2(context, data, flag, scale);
        }
    }
}
