// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// view.BaseVideoView. It keeps the playlist, the current video and index, the play state and the
// position, and emits the player's events for them (didSetSource, didSetVideo, willChangeVideo,
// play, didPlay, pause, didPause). It renders and loads nothing, so the position moves only by
// seeks and nothing ever completes.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.captioning.BrightcoveClosedCaptioningController;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.MediaPlayback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the playlist and the current index, play state and position, and emits the player events
 * synchronously on the calling thread, so listeners run before the call returns. Adding to an
 * empty playlist selects index 0, and an out-of-range index is ignored. A change of video emits
 * willChangeVideo only when a video was already current, then resets play state and position and
 * emits didSetSource and didSetVideo with the video under "video". Unlike the SDK, which hands
 * back its live playback and the decoded height, getPlayback gives null and getVideoHeight gives 0
 * in this stub.
 */
public class BaseVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final List<Video> playlist = new ArrayList<>();
    private final Analytics analytics = new Analytics();
    private final BrightcoveClosedCaptioningController closedCaptioningController =
            new BrightcoveClosedCaptioningController();
    private final ImageView stillView;
    private final VideoDisplayComponent videoDisplay;
    private BrightcoveMediaController mediaController;
    private int currentIndex = -1;
    private boolean playing;
    private long position;
    private boolean closedCaptioningEnabled;
    private String subtitleLocale;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stillView = new ImageView(context);
        addView(stillView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoDisplay = createVideoDisplay(eventEmitter);
    }

    protected VideoDisplayComponent createVideoDisplay(EventEmitter emitter) {
        return new VideoDisplayComponent(emitter);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public ImageView getStillView() {
        return stillView;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public BrightcoveClosedCaptioningController getClosedCaptioningController() {
        return closedCaptioningController;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    /** Nothing is being played by a playback engine here. */
    public MediaPlayback<?> getPlayback() {
        return null;
    }

    public void setClosedCaptioningEnabled(boolean enabled) {
        closedCaptioningEnabled = enabled;
    }

    public void setSubtitleLocale(String locale) {
        subtitleLocale = locale;
    }

    public void add(Video video) {
        playlist.add(video);
        if (currentIndex < 0) {
            setCurrentIndex(0);
        }
    }

    public void addAll(Collection<Video> videos) {
        for (Video video : videos) {
            add(video);
        }
    }

    public void clear() {
        playlist.clear();
        currentIndex = -1;
        playing = false;
        position = 0;
    }

    public Video getCurrentVideo() {
        return currentIndex >= 0 && currentIndex < playlist.size() ? playlist.get(currentIndex) : null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        if (index < 0 || index >= playlist.size()) {
            return;
        }
        if (getCurrentVideo() != null) {
            eventEmitter.emit(EventType.WILL_CHANGE_VIDEO);
        }
        currentIndex = index;
        playing = false;
        position = 0;
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", playlist.get(index));
        eventEmitter.emit(EventType.DID_SET_SOURCE, properties);
        eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        if (getCurrentVideo() == null || playing) {
            return;
        }
        eventEmitter.emit(EventType.PLAY);
        playing = true;
        eventEmitter.emit(EventType.DID_PLAY);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        eventEmitter.emit(EventType.PAUSE);
        playing = false;
        eventEmitter.emit(EventType.DID_PAUSE);
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
    }

    public void seekTo(int positionMs) {
        seekTo((long) positionMs);
    }

    /** Seeks to the end of what is known of the stream. */
    public void seekToLive() {
        seekTo(getDuration());
    }

    public long getCurrentPositionLong() {
        return position;
    }

    public int getCurrentPosition() {
        return (int) position;
    }

    /** The current video's "duration" property in milliseconds, 0 when unknown. */
    public int getDuration() {
        Video video = getCurrentVideo();
        Object duration = video == null ? null : video.getProperties().get("duration");
        return duration instanceof Number ? ((Number) duration).intValue() : 0;
    }

    /** No frame is decoded, so no video height is known. */
    public int getVideoHeight() {
        return 0;
    }
}
