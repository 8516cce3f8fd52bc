// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// mediacontroller.BrightcoveMediaController. It inflates the control layout into the video view,
// takes the first BrightcoveControlBar in it as the control bar, and then emits
// "controlBarCreated" on the video view's emitter (posted, so that listeners added right after
// construction hear it).
package com.brightcove.player.mediacontroller;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    private final BaseVideoView videoView;
    private final BrightcoveControlBar controlBar;
    private int showHideTimeout;
    private boolean hideControllerEnabled = true;
    private boolean showControllerEnabled = true;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this.videoView = videoView;
        View controls = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        videoView.addView(controls);
        controlBar = findControlBar(controls);
        videoView.setMediaController(this);
        new Handler(Looper.getMainLooper()).post(() -> videoView.getEventEmitter().emit("controlBarCreated"));
    }

    private static BrightcoveControlBar findControlBar(View view) {
        if (view instanceof BrightcoveControlBar) {
            return (BrightcoveControlBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BrightcoveControlBar found = findControlBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    public int addListener(String eventType, EventListener listener) {
        return videoView.getEventEmitter().on(eventType, listener);
    }

    public void setShowHideTimeout(int timeout) {
        showHideTimeout = timeout;
    }

    public void setHideControllerEnable(boolean enabled) {
        hideControllerEnabled = enabled;
    }

    public void setShowControllerEnable(boolean enabled) {
        showControllerEnabled = enabled;
    }
}
