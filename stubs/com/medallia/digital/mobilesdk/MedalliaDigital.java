// Stand-in for the Medallia Digital SDK's MedalliaDigital, not served by any registry: it keeps the
// custom parameters it is given and the forms asked for, and shows no survey.
package com.medallia.digital.mobilesdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MedalliaDigital {
    private static final Map<String, Object> PARAMETERS = new HashMap<>();
    private static final List<String> FORMS_ASKED = new ArrayList<>();

    private MedalliaDigital() {
    }

    public static void setCustomParameter(String name, Object value) {
        PARAMETERS.put(name, value);
    }

    /** Asks for a feedback form by id; none is shown, so the callback is never told. */
    public static void showForm(String formId, MDResultCallback callback) {
        FORMS_ASKED.add(formId);
    }
}
