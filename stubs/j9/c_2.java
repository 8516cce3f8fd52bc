// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// MediaTracker under its obfuscated name j9.c_2 (d trackSessionStart, g trackPlay, b trackPause,
// a trackComplete, f trackSessionEnd, c updateCurrentPlayhead, e trackEvent). Media analytics go to
// no server here, so each call is dropped.
package j9;

import java.util.Map;

public final class c_2 {
    c_2() {
    }

    public void d(Map<String, Object> mediaInfo, Map<String, String> contextData) {
    }

    public void g() {
    }

    public void b() {
    }

    public void a() {
    }

    public void f() {
    }

    public void c(int playhead) {
    }

    public void e(b_2.a_2 event, Map<String, Object> info, Map<String, String> contextData) {
    }
}
