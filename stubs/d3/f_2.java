// Stand-in for androidx.constraintlayout.compose.ConstrainedLayoutReference under its obfuscated
// name d3.f_2: a() bottom, b() end, d() start, e() top.
package d3;

public class f_2 {
    final Object id;

    public f_2(Object id) {
        this.id = id;
    }

    public final i_2.b_2 a() {
        return new i_2.b_2(id, "bottom");
    }

    public final i_2.c_2 b() {
        return new i_2.c_2(id, "end");
    }

    public final i_2.c_2 d() {
        return new i_2.c_2(id, "start");
    }

    public final i_2.b_2 e() {
        return new i_2.b_2(id, "top");
    }
}
