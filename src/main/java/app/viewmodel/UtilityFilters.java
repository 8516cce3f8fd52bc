/*
 * Filters a raw list of Utility objects down to those whose isEnabled flag is true, returning a
 * new list in the original order and leaving the input unchanged.
 */
package app.viewmodel;

import com.sylavel.api.config.model.Utility;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class UtilityFilters {
    public static final List filterEnabled(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<Object> iterable = list;
        Collection destination = new ArrayList();
        for (Object element : iterable) {
            // An element that is not a Utility throws ClassCastException here.
            Utility it = (Utility) element;
            Boolean isEnabled = it.isEnabled;
            // A null flag throws rather than counting as disabled; for example [A true, B false, C
            // true] gives [A, C].
            Intrinsics.checkNotNullExpressionValue(isEnabled, "isEnabled");
            if (isEnabled.booleanValue()) {
                destination.add(element);
            }
        }
        return (List) destination;
    }
}
