/*
 * Shows the channels fetched from the podcast repository as a list of titles and opens a channel's
 * screen on a tap. onCreateView inflates the layout. onViewCreated reads the navigation arguments,
 * wires the adapter and the click listener, and starts the fetch. The fetch runs on the io
 * scheduler and delivers on the main thread, filling a parallel list and the adapter together.
 * onDestroyView disposes the fetch.
 */
package app.podcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.api.PodcastRepository;
import com.sylavel.handset.podcast.model.ChannelInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The podcast hub's first page: the directory's channels (those of the link slug's category when
 * one is given). A tap opens the channel's episodes.
 */
public final class PodcastIndexFragment extends Fragment {
    private Disposable loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_podcast_index, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments set, an empty Bundle is passed instead of null.
        PodcastIndexFragmentArgs args = PodcastIndexFragmentArgs.fromBundle(getArguments() != null ? getArguments() : new Bundle());
        ListView channelList = view.findViewById(R.id.podcast_channel_list);
        // Holds the fetched channels in adapter order: row i of the adapter shows the title of
        // channels.get(i). The click listener depends on both being appended together.
        List<ChannelInfo> channels = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        channelList.setAdapter(adapter);
        channelList.setOnItemClickListener((parent, row, position, id) -> {
            Bundle channelArgs = new Bundle();
            channelArgs.putString("directory", args.getDirectory());
            // The row position indexes this list directly. That only holds while every adapter row
            // comes from the subscriber below.
            channelArgs.putString("showId", channels.get(position).getShowId());
            NavHostFragment.findNavController(this).navigate(R.id.channelFragment, channelArgs);
        });
        // Results are observed on the main thread so the adapter is changed there. A failure is
        // only logged, and the list stays empty.
        loading = new PodcastRepository(requireContext()).fetchChannels(args.getDirectory(), args.getLinkSlug())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    channels.addAll(found);
                    for (ChannelInfo channel : found) {
                        adapter.add(channel.getTitle());
                    }
                }, error -> Timber.e(error, "Podcast channels not loaded"));
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps a late result from being added to the adapter of a view that is gone.
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroyView();
    }
}
