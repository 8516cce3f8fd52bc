// Stand-in for androidx.constraintlayout.compose.ConstraintLayoutScope under its obfuscated name
// d3.l_2: j() createRefs, h(modifier, ref, block) constrainAs (runs the block on the reference's
// ConstrainScope and keeps it; the modifier is handed back as it is, nothing is placed).
package d3;

import androidx.compose.ui.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class l_2 extends i_2 {
    private int nextId;
    final Map<Object, e_2> constraints = new LinkedHashMap<>();

    @Override
    public void f() {
        super.f();
        nextId = 0;
        constraints.clear();
    }

    public b_2 j() {
        return new b_2(this);
    }

    public androidx.compose.ui.e_2 h(Modifier modifier, f_2 ref, Function1 constrainBlock) {
        e_2 scope = new e_2();
        constrainBlock.invoke(scope);
        constraints.put(ref.id, scope);
        return androidx.compose.ui.c_2.asObfuscated(modifier);
    }

    /** ConstrainedLayoutReferences: a(), b(), c() are component1..3, each a new reference. */
    public static final class b_2 {
        private final l_2 scope;
        private final f_2[] refs = new f_2[3];

        b_2(l_2 scope) {
            this.scope = scope;
        }

        private f_2 ref(int i) {
            if (refs[i] == null) {
                refs[i] = new f_2(scope.nextId++);
            }
            return refs[i];
        }

        public f_2 a() {
            return ref(0);
        }

        public f_2 b() {
            return ref(1);
        }

        public f_2 c() {
            return ref(2);
        }
    }
}
