// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// Edge. There is no Edge Network here: an event reaches no server (its XDM is written to the Android
// log, tag AdobeEdge) and its callback gets no handles.
package com.adobe.marketing.mobile;

import android.util.Log;

import java.util.Collections;

public final class Edge {
    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private Edge() {
    }

    public static void sendEvent(ExperienceEvent event, EdgeCallback callback) {
        Log.i("AdobeEdge", "sendEvent " + event.getXdmSchema());
        if (callback != null) {
            callback.onComplete(Collections.emptyList());
        }
    }

    private static final class EdgeExtension extends Extension {
    }
}
