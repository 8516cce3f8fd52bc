// Stand-in for the Medallia Digital SDK's MedalliaDigital, not served by any registry: it keeps the
// custom parameters it is given and shows no survey.
package com.medallia.digital.mobilesdk;

import java.util.HashMap;
import java.util.Map;

public final class MedalliaDigital {
    private static final Map<String, Object> PARAMETERS = new HashMap<>();

    private MedalliaDigital() {
    }

    public static void setCustomParameter(String name, Object value) {
        PARAMETERS.put(name, value);
    }
}
