// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// one of the Analytics, Lifecycle, Signal and UserProfile extensions under its obfuscated name r0_2
// (which one is not known); a is its EXTENSION.
package com.adobe.marketing.mobile;

public final class r0_2 {
    public static final Class<? extends Extension> a = r0_2Extension.class;

    private r0_2() {
    }

    private static final class r0_2Extension extends Extension {
    }
}
