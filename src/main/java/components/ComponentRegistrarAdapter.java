/*
 * Rebuilds a Firebase ComponentRegistrar's component list in its original order. Each component
 * whose i() is non-null is replaced by t(...) applied to a factory that calls the original factory
 * through runTraced. A component whose i() is null is added unchanged.
 */
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.c_2;
import om.d_2;
import om.i_2;

public class ComponentRegistrarAdapter implements i_2 {

    // Runs the component's factory inside a trace section named after the component.
    private static Object runTraced(String name, om.c_2 component, d_2 container) {
        // finally makes c_2.a follow c_2.b even when the factory throws.
        try {
            c_2.b(name);
            return component.h().a(container);
        } finally {
            c_2.a();
        }
    }

    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (om.c_2 component : (List<om.c_2>) componentRegistrar.getComponents()) {
            final String name = component.i();
            if (name != null) {
                final om.c_2 original = component;
                component = component.t(container -> runTraced(name, original, container));
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
