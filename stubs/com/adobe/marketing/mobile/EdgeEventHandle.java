// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// EdgeEventHandle, one response handle from the Edge Network.
package com.adobe.marketing.mobile;

public final class EdgeEventHandle {
}
