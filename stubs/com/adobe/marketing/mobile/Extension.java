// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// Extension, the base of the classes that MobileCore.registerExtensions takes.
package com.adobe.marketing.mobile;

public abstract class Extension {
}
