// Stand-in for androidx.constraintlayout.compose.ConstrainScope under its obfuscated name d3.e_2:
// d() bottom, e() end, g() parent, h() start, i() top. Each link is kept by side (side -> anchor),
// nothing is solved.
package d3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class e_2 {
    public static final Object PARENT = "parent";
    final Map<String, Object> links = new LinkedHashMap<>();
    private final f_2 parent = new f_2(PARENT);

    private u_2 horizontal(String side) {
        return (anchor, margin, goneMargin) -> links.put(side, anchor);
    }

    private z_2 vertical(String side) {
        return (anchor, margin, goneMargin) -> links.put(side, anchor);
    }

    public u_2 d() {
        return horizontal("bottom");
    }

    public z_2 e() {
        return vertical("end");
    }

    public f_2 g() {
        return parent;
    }

    public z_2 h() {
        return vertical("start");
    }

    public u_2 i() {
        return horizontal("top");
    }
}
