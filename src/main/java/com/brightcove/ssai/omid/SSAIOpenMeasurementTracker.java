/*
 * Turns player and ad events into measurement calls on a per-ad session. start() initializes the
 * measurement SDK on the main thread and routes every allowed event type to onHandleEvent(Event).
 * A startAd event builds adSession from the VAST ad and derives mediaEvents and adEvents from it;
 * beacons, pause, resume, buffering, fullscreen and volume events then go to mediaEvents. endAd,
 * skipAd and stop() tear the session down on the main thread and clear all three fields. Handlers
 * check these shared fields for null, so events that arrive with no active session are logged or
 * dropped.
 */
package com.brightcove.ssai.omid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iabparser.vast.Ad;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.playback.MediaPlayback;
import com.brightcove.player.view.BaseVideoView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.Ad2;
import ads.TrackingEvent;

import jo.d_2;
import jo.f_2;
import jo.h_2;
import jo.i_2;
import jo.k_2;
import jo.l_2;
import jo.m_2;

/**
 * Each type listed here has a matching case in onHandleEvent(Event); that switch has no default,
 * so a type added here without a case is silently ignored.
 */
@ListensFor(events = {
        "adDataReady",
        "startAd",
        "endAd",
        "sendImpression",
        "sendTrackingBeacon",
        "skipAd",
        "adPaused",
        "adResumed",
        "bufferingStarted",
        "bufferingCompleted",
        "enterFullScreen",
        "exitFullScreen",
        "volumeChange",
})
@Emits(events = {})
class SSAIOpenMeasurementTracker extends AbstractComponent implements OpenMeasurementTracker {

    // Carries the VAST tracking type and the ad together, because the START case reads ssaiAd for
    // the duration and the PLAYER_STATE_CHANGE case reads trackingType.
    private static class TrackingBeacon {
        TrackingEvent trackingType;
        Ad2 ssaiAd;

        TrackingBeacon(TrackingEvent trackingType, Ad2 ssaiAd) {
            this.trackingType = trackingType;
            this.ssaiAd = ssaiAd;
        }
    }

    private static final String TAG = "OpenMeasurementTracker";

    private Context context;
    // Cached result of OmidHelper.loadOmidJs, filled on first use by getOmidJs.
    private String omidJS;
    // Appended after each ad's own verification scripts whenever a session context is built.
    private List<m_2> validationScripts;
    private Set<Listener> listeners;
    // Weak, so the tracker does not keep the view alive; getVideoView and getPlayback return null
    // once it is collected.
    private WeakReference<BaseVideoView> viewRef;
    private String partnerName;
    private String partnerVersion;
    private String referenceData;

    // These three are assigned together in startTrackingSession and cleared together in
    // stopTrackingSession; a null mediaEvents means no session is active.
    private jo.b_2 adSession;
    private ko.b_2 mediaEvents;
    private jo.a_2 adEvents;
    private l_2 partner;

    private void invokeListenersForEvent(OmidEvent omidEvent) {
        Iterator<Listener> iterator = listeners.iterator();
        if (iterator.hasNext()) {
            androidx.appcompat.app.v_2.a(iterator.next());
            throw null;
        }
    }

    // Unchecked cast: a missing key yields null, and a value of another type fails with
    // ClassCastException at the caller's assignment, not here.
    private static <T> T get(@NonNull Map<String, Object> map, @NonNull String key) {
        return (T) map.get(key);
    }

    // Runs synchronously when already on the main thread; otherwise the action is posted and runs
    // after the caller has returned.
    private static void onUI(@NonNull Runnable action) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(action);
        } else {
            action.run();
        }
    }

    SSAIOpenMeasurementTracker(OpenMeasurementTracker.Builder builder) {
        super(null);
        throw null;
    }

    // Every allowed event type gets its own anonymous listener, and all of them forward to the
    // same onHandleEvent(Event) dispatcher.
    private void initializeListeners() {
        for (String event : ((RegisteringEventEmitter) eventEmitter).getAllowedListenEvents())  {
            eventEmitter.on(
                    event,
                    new EventListener() {
                        @Override
                        public void processEvent(Event event) {
                            onHandleEvent(event);
                        }
            });
        }
    }

    private jo.b_2 createAdSession(Ad ad) {
        jo.b_2 adSession = jo.b_2.b(
                createAdSessionConfig(),
                createAdSessionContext(ad)
        );
        OmidHelper.attachAdSession(getVideoView(), adSession);
        return adSession;
    }

    // Audio-only playback gives an AUDIO creative with the AUDIBLE criterion; anything else gives
    // VIDEO with VIEWABLE.
    private jo.c_2 createAdSessionConfig() {
        f_2 creativeType = getCurrentCreativeType();
        return jo.c_2.a(
                creativeType,
                creativeType == f_2.AUDIO ? i_2.AUDIBLE : i_2.VIEWABLE,
                k_2.NATIVE,
                k_2.NATIVE,
                false
        );
    }

    // With no view or no playback this falls back to VIDEO.
    private f_2 getCurrentCreativeType() {
        MediaPlayback<?> playback = getPlayback();
        if (playback != null && playback.isPlayingAudioOnly()) {
            return f_2.AUDIO;
        } else {
            return f_2.VIDEO;
        }
    }

    // The ad's scripts come first, then validationScripts; referenceData is passed through
    // unchanged.
    private d_2 createAdSessionContext(Ad ad) {
        List<m_2> scriptList = OmidHelper.getVerificationScripts(ad);
        scriptList.addAll(validationScripts);
        return d_2.a(
                getPartner(),
                getOmidJs(),
                scriptList,
                null,
                referenceData
        );
    }

    // The script is loaded once per tracker; a null result is loaded again on the next call.
    private String getOmidJs() {
        if (omidJS == null) {
            omidJS = OmidHelper.loadOmidJs(context);
        }
        return omidJS;
    }

    // Built once from partnerName and partnerVersion and reused for every later session.
    private l_2 getPartner() {
        if (partner == null) {
            partner = l_2.a(partnerName, partnerVersion);
        }
        return partner;
    }

    private MediaPlayback<?> getPlayback() {
        BaseVideoView videoView = getVideoView();
        return videoView == null ? null : videoView.getPlayback();
    }

    private BaseVideoView getVideoView() {
        return viewRef == null ? null : viewRef.get();
    }

    private void onStateReady() {
        Log.d(TAG, "onStateReady() called");
    }

    // A null tracking type, or one for which OmidEvent.fromTrackingEvent returns null, is dropped
    // without a log.
    private void onTrackingBeacon(TrackingEvent trackingType, Ad2 ssaiAd) {
        if (trackingType != null) {
            TrackingBeacon beacon = new TrackingBeacon(trackingType, ssaiAd);
            OmidEvent omidEvent = OmidEvent.fromTrackingEvent(trackingType);
            if (omidEvent != null) {
                onHandleEvent(omidEvent, beacon);
            }
        }
    }

    // Volume is forwarded only while a session is active; with no session the call is skipped and
    // listeners are not told.
    private void onVolumeChange(float volume) {
        Log.d(TAG, "onVolumeChange() called with: volume = [" + volume + "]");
        if (mediaEvents != null) {
            mediaEvents.p(volume);
            invokeListenersForEvent(OmidEvent.VOLUME_CHANGE);
        }
    }

    private void onHandleEvent(Event event) {
        Log.d(TAG, "onHandleEvent() called with: event = [" + event + "]");
        switch (event.getType()) {
            case "adDataReady":
                onStateReady();
                break;
            case "startAd": {
                // If the event carries no vastAd this is null, and any failure it causes in
                // createAdSession is caught and logged by startTrackingSession.
                Ad vastAd = get(event.properties, "vastAd");
                startTrackingSession(vastAd);
                break;
            }
            case "endAd": {
                stopTrackingSession();
                break;
            }
            case "sendImpression": {
                sendImpression();
                break;
            }
            case "sendTrackingBeacon": {
                TrackingEvent trackingEvent = get(event.properties, "vastTrackingType");
                Ad2 ssaiAd = get(event.properties, "ssaiAd");
                onTrackingBeacon(trackingEvent, ssaiAd);
                break;
            }
            case "skipAd": {
                // The pause, resume, skip and buffering cases go through the OmidEvent overload,
                // which passes a null beacon and performs the mediaEvents null check itself.
                onHandleEvent(OmidEvent.SKIPPED);
                break;
            }
            case "adPaused": {
                onHandleEvent(OmidEvent.PAUSE);
                break;
            }
            case "adResumed": {
                onHandleEvent(OmidEvent.RESUME);
                break;
            }
            case "bufferingStarted": {
                onHandleEvent(OmidEvent.BUFFER_START);
                break;
            }
            case "bufferingCompleted": {
                onHandleEvent(OmidEvent.BUFFER_FINISH);
                break;
            }
            // Fullscreen is handled here rather than through the PLAYER_STATE_CHANGE case, because
            // that case reads beacon.trackingType and no beacon exists for these events.
            case "enterFullScreen": {
                if (mediaEvents != null) {
                    mediaEvents.k(ko.c_2.FULLSCREEN);
                    invokeListenersForEvent(OmidEvent.PLAYER_STATE_CHANGE);
                }
                break;
            }
            case "exitFullScreen": {
                if (mediaEvents != null) {
                    mediaEvents.k(ko.c_2.NORMAL);
                    invokeListenersForEvent(OmidEvent.PLAYER_STATE_CHANGE);
                }
                break;
            }
            case "volumeChange": {
                // The containsKey check keeps a volume event without a volume property from
                // reaching onVolumeChange.
                if (event.properties.containsKey("volume")) {
                    onVolumeChange(event.getProperty("volume", Float.class));
                }
                break;
            }
        }
    }

    // The beacon is null here, so callers may only pass events whose case does not read the
    // beacon; START and PLAYER_STATE_CHANGE come only through onTrackingBeacon.
    private void onHandleEvent(OmidEvent omidEvent) {
        onHandleEvent(omidEvent, null);
    }

    private void onHandleEvent(OmidEvent omidEvent, SSAIOpenMeasurementTracker.TrackingBeacon beacon) {
        if (mediaEvents == null) {
            Log.w(TAG, "onHandleEvent: cannot handle " + omidEvent + " when mediaEvents is null");
            return;
        }
        switch (omidEvent) {
            case START:
                // With no view, START breaks out and still notifies listeners; with a view but no
                // playback or ad it returns early, and listeners are not notified.
                if (getVideoView() != null) {
                    MediaPlayback<?> playback = getVideoView().getPlayback();
                    if (playback != null && beacon.ssaiAd != null) {
                        float videoDuration = beacon.ssaiAd.getDuration();
                        float volume = playback.getVolume();
                        mediaEvents.n(videoDuration, volume);
                    } else {
                        Log.w(TAG, "Player not ready in ad 'start' event.");
                        return;
                    }
                }
                break;
            case FIRST_QUARTILE:
                mediaEvents.h();
                break;
            case MIDPOINT:
                mediaEvents.i();
                break;
            case THIRD_QUARTILE:
                mediaEvents.o();
                break;
            case COMPLETE:
                mediaEvents.d();
                break;
            case PAUSE:
                mediaEvents.j();
                break;
            case RESUME:
                mediaEvents.l();
                break;
            case BUFFER_START:
                mediaEvents.c();
                break;
            case BUFFER_FINISH:
                mediaEvents.b();
                break;
            // Skipping also ends the session, but the fields may clear later if the teardown is
            // posted to the main thread.
            case SKIPPED:
                mediaEvents.m();
                stopTrackingSession();
                break;
            case VOLUME_CHANGE:
                // The volume comes from the current playback, not from any event property.
                MediaPlayback<?> playback = getPlayback();
                if (playback != null) {
                    mediaEvents.p(playback.getVolume());
                }
                break;
            case PLAYER_STATE_CHANGE: {
                if (beacon.trackingType == TrackingEvent.FULLSCREEN) {
                    mediaEvents.k(ko.c_2.FULLSCREEN);
                } else if (beacon.trackingType == TrackingEvent.EXIT_FULLSCREEN) {
                    mediaEvents.k(ko.c_2.NORMAL);
                }
                break;
            }
            case AD_USER_INTERACTION: {
                mediaEvents.a(ko.a_2.CLICK);
            }
        }
        // Reached after every case that does not return early, including a START with no view.
        invokeListenersForEvent(omidEvent);
    }

    // mediaEvents and adEvents must be derived from the new adSession before adSession.e() and
    // adEvents.c() run. If a later step throws, the fields assigned so far stay set, so later
    // events still reach them.
    private void startTrackingSession(Ad ad) {
        Log.d(TAG, "startTrackingSession() called with: ad = [" + ad + "]");
        try {
            adSession = createAdSession(ad);
            mediaEvents = ko.b_2.g(adSession);
            adEvents = jo.a_2.a(adSession);
            adSession.e();
            adEvents.c();
            invokeListenersForEvent(OmidEvent.LOADED);
        } catch (Exception err) {
            Log.e(TAG, "Error occurred while starting the tracking session", err);
        } finally {
            Iterator<Listener> iterator = listeners.iterator();
            if (iterator.hasNext()) {
                androidx.appcompat.app.v_2.a(iterator.next());
                throw null;
            }
        }
    }

    // When called off the main thread the teardown is posted, so the fields stay set until it
    // runs. adSession.c() runs only for a live session, and the fields are then nulled so later
    // handlers see no session.
    private void stopTrackingSession() {
        Log.d(TAG, "stopTrackingSession() called");
        onUI(() -> {
            if (adSession != null) {
                adSession.c();
                adSession = null;
            }
            mediaEvents = null;
            adEvents = null;
            Iterator<Listener> iterator = listeners.iterator();
            if (iterator.hasNext()) {
                androidx.appcompat.app.v_2.a(iterator.next());
                throw null;
            }
        });
    }

    // Before startAd, or after a teardown has run, adEvents is null and the impression is only
    // logged as a warning.
    private void sendImpression() {
        Log.d(TAG, "sendImpression() called");
        if (adEvents != null) {
            adEvents.b();
            invokeListenersForEvent(OmidEvent.IMPRESSION);
        } else {
            Log.w(TAG, "Cannot send impression occurred event when adEvents is null");
        }
    }

    // Applies only to the current session; a call with no active session is ignored, so
    // obstructions must be added again for each ad.
    public void addFriendlyObstruction(@NonNull View view,
                                       @NonNull h_2 purpose,
                                       @Nullable String reason) {
        Log.d(TAG, "addFriendlyObstruction() called with: view = [" + view + "], purpose = [" + purpose + "], reason = [" + reason + "]");
        if (adSession != null) {
            adSession.a(view, purpose, reason);
        }
    }

    // The listener set ignores duplicates, so adding the same listener twice has no extra effect.
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    // SDK initialization may be posted to the main thread, so event listeners can be registered
    // before it has run.
    public void start() {
        Log.d(TAG, "start() called");
        OpenMeasurementTracker.initialize(context);
        initializeListeners();
    }

    // The session teardown may be posted and run after eventEmitter.off() has already returned.
    public void stop() {
        Log.d(TAG, "stop() called");
        stopTrackingSession();
        eventEmitter.off();
    }
}
