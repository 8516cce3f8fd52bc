// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// the Edge Consent extension.
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.Extension;

public final class Consent {
    public static final Class<? extends Extension> EXTENSION = ConsentExtension.class;

    private Consent() {
    }

    private static final class ConsentExtension extends Extension {
    }
}
