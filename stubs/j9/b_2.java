// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// Media under its obfuscated name j9.b_2: a is EXTENSION, e createTracker, c createMediaObject,
// d createStateObject, a createAdBreakObject, b createAdObject; a_2 is Media.Event, b_3 MediaType.
package j9;

import com.adobe.marketing.mobile.Extension;

import java.util.HashMap;

public final class b_2 {
    public static final Class<? extends Extension> a = MediaExtension.class;

    public enum a_2 {
        AdBreakStart, AdBreakComplete, AdStart, AdComplete, StateStart, StateEnd
    }

    public enum b_3 {
        Audio, Video
    }

    private b_2() {
    }

    public static c_2 e() {
        return new c_2();
    }

    public static HashMap<String, Object> c(String name, String id, int length, String streamType, b_3 mediaType) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("media.name", name);
        info.put("media.id", id);
        info.put("media.length", length);
        info.put("media.streamType", streamType);
        info.put("media.type", mediaType);
        return info;
    }

    public static HashMap<String, Object> d(String stateName) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("state.name", stateName);
        return info;
    }

    public static HashMap<String, Object> a(String name, int position, int startTime) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("adbreak.name", name);
        info.put("adbreak.position", position);
        info.put("adbreak.starttime", startTime);
        return info;
    }

    public static HashMap<String, Object> b(String name, String id, int position, int length) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("ad.name", name);
        info.put("ad.id", id);
        info.put("ad.position", position);
        info.put("ad.length", length);
        return info;
    }

    private static final class MediaExtension extends Extension {
    }
}
