// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// MediaTracker under its obfuscated name j9.c_2 (d trackSessionStart, g trackPlay, b trackPause,
// a trackComplete, f trackSessionEnd, c updateCurrentPlayhead, e trackEvent). Media analytics go to
// no server here, so each call is written to the Android log (tag AdobeMedia) under its real name.
package j9;

import android.util.Log;

import java.util.Map;

public final class c_2 {
    private static final String TAG = "AdobeMedia";

    c_2() {
    }

    public void d(Map<String, Object> mediaInfo, Map<String, String> contextData) {
        Log.i(TAG, "trackSessionStart " + mediaInfo + " " + contextData);
    }

    public void g() {
        Log.i(TAG, "trackPlay");
    }

    public void b() {
        Log.i(TAG, "trackPause");
    }

    public void a() {
        Log.i(TAG, "trackComplete");
    }

    public void f() {
        Log.i(TAG, "trackSessionEnd");
    }

    public void c(int playhead) {
        Log.i(TAG, "updateCurrentPlayhead " + playhead);
    }

    public void e(b_2.a_2 event, Map<String, Object> info, Map<String, String> contextData) {
        Log.i(TAG, "trackEvent " + event + " " + info + " " + contextData);
    }
}
