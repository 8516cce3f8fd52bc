// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// Identity (Experience Cloud identity). No identity service answers here, so there is no ECID.
package com.adobe.marketing.mobile;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call(null);
    }

    private static final class IdentityExtension extends Extension {
    }
}
