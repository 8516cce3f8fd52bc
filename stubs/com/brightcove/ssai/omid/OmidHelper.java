// Stand-in for the Brightcove SSAI plugin's OmidHelper (com.brightcove.ssai.omid, a vendor SDK not served
// by any registry): an ad's verification scripts (none here, as the VAST stand-in carries none), the
// measurement script (none is bundled) and the session's tie to the player view (nothing to measure).
package com.brightcove.ssai.omid;

import android.content.Context;

import com.brightcove.iabparser.vast.Ad;
import com.brightcove.player.view.BaseVideoView;

import java.util.ArrayList;
import java.util.List;

import jo.b_2;
import jo.m_2;

final class OmidHelper {
    private OmidHelper() {
    }

    static List<m_2> getVerificationScripts(Ad ad) {
        return new ArrayList<>();
    }

    static String loadOmidJs(Context context) {
        return null;
    }

    static void attachAdSession(BaseVideoView videoView, b_2 adSession) {
    }
}
