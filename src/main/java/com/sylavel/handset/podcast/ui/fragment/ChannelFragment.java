/*
 * A tapped episode position reaches the playback service in one of two ways. If the service is
 * already bound, it plays at once. Otherwise the position is parked in pendingPosition and the
 * service is started and bound; onServiceConnected then plays the parked position. Taps can only
 * happen once the adapter exists, and the adapter is set only after channelInfo is, so play always
 * has a channel. The loading subscription ends with the view, and the binding ends with the
 * fragment.
 */
package com.sylavel.handset.podcast.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.EpisodesAdapter;

import analytics.ChannelAnalytics;

import app.podcast.ChannelFragmentComponent;

import callback.ResultCallback;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.api.PodcastRepository;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.ui.service.PlaybackService;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;
import util.VideoPlaylist;

/**
 * A podcast channel's episodes (arguments "directory" and "showId"). The open channel is posted as
 * a sticky event. A tap on an episode plays the channel from it in the playback service and opens
 * the player sheet over it.
 */
public class ChannelFragment extends Fragment {

    /** Hears which episode (its index in the channel) the reader picked. */
    public interface ChannelListener {
        void onPositionChanged(Integer position);
    }

    /**
     * Set by the host. While it is null, playback starts without reporting the analytics event.
     */
    public ResultCallback callback;
    private ChannelInfo channelInfo;
    private Disposable loading;
    /**
     * Non-null only between a connection and a disconnection, and it decides which branch a tap
     * takes.
     */
    private PlaybackService service;
    private Integer pendingPosition;
    /**
     * Records whether bindService succeeded, because unbinding a connection that was never bound
     * throws IllegalArgumentException.
     */
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Only the service's in-process binder gives direct access to the service. Any other
            // binder is ignored.
            if (binder instanceof PlaybackService.LocalBinder) {
                service = ((PlaybackService.LocalBinder) binder).getService();
                // After a reconnection with no tap waiting, the pending position is null, so
                // nothing plays again.
                if (pendingPosition != null) {
                    play(pendingPosition);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the service cleared, the next tap goes back through the start-and-bind path.
            service = null;
        }
    };

    private final ChannelListener episodeListener = position -> {
        if (service != null) {
            play(position);
        } else {
            // A second tap before the connection arrives replaces the parked position, so the
            // latest tap is the one that plays.
            pendingPosition = position;
            Intent intent = new Intent(requireContext(), PlaybackService.class);
            // Starting the service as well as binding it keeps playback running after this
            // fragment unbinds.
            requireContext().startService(intent);
            bound = requireContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ChannelFragmentComponent) new FragmentComponentManager(this).generatedComponent()).injectChannelFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView episodeList = view.findViewById(R.id.rv_episodes);
        episodeList.setLayoutManager(new LinearLayoutManager(requireContext()));
        Bundle args = requireArguments();
        // fetchChannel blocks inside fromCallable, so it runs on the io scheduler. Results come
        // back on the main thread because they touch the list.
        loading = new PodcastRepository(requireContext()).fetchChannel(args.getString("directory"), args.getString("showId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channel -> {
                    channelInfo = channel;
                    // Sticky, so a screen that registers later, such as a roadblock, still
                    // receives the open channel.
                    EventBus.getDefault().postSticky(channel);
                    episodeList.setAdapter(new EpisodesAdapter(requireContext(), channel, episodeListener));
                }, error -> Timber.e(error, "Podcast channel not loaded"));
    }

    private void play(int position) {
        // Cleared first so that a later reconnection does not replay this position.
        pendingPosition = null;
        service.playEpisode(channelInfo, position);
        if (callback != null) {
            callback.onResult("audio_play", ChannelAnalytics.getChannelParams(channelInfo, position));
        }
        // A new player sheet is shown as a child fragment on every play.
        new PlayerFragment(new VideoPlaylist(service)).show(getChildFragmentManager(), "PlayerFragment");
    }

    @Override
    public void onDestroyView() {
        if (loading != null) {
            // Disposing stops a late result from touching a destroyed view.
            loading.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (bound) {
            requireContext().unbindService(connection);
        }
        super.onDestroy();
    }
}
