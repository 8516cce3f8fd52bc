/*
 * Turns a channel's episode list into rows. The shown field counts the episode rows on screen,
 * getItemCount adds the header, and onBindViewHolder maps row p to episode p - 1. loadMore grows
 * shown by one page and reports only the new rows.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;

import java.util.Collections;
import java.util.List;

/**
 * A channel's episodes under a header row with the channel's title, so episode i is row i + 1. It
 * shows a page of episodes at first and one more page on each loadMore. The playing episode is
 * shown in bold; a tap hands the episode's index to the listener.
 */
public final class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.RowHolder> {
    private static final int PAGE_SIZE = 10;

    private final Context context;
    private final ChannelInfo channelInfo;
    private final ChannelFragment.ChannelListener listener;
    /**
     * Episode rows now displayed, from 0 up to the episode count; the header row is not counted.
     */
    private int shown;

    public EpisodesAdapter(Context context, ChannelInfo channelInfo, ChannelFragment.ChannelListener listener) {
        this.context = context;
        this.channelInfo = channelInfo;
        this.listener = listener;
        this.shown = Math.min(PAGE_SIZE, episodes().size());
    }

    /**
     * A missing channel or episode list reads as empty, so shown starts at 0 and only the header
     * row appears.
     */
    private List<PodcastEpisodeInfo> episodes() {
        List<PodcastEpisodeInfo> episodes = channelInfo != null ? channelInfo.getEpisodes() : null;
        return episodes != null ? episodes : Collections.emptyList();
    }

    public void loadMore() {
        int before = shown;
        shown = Math.min(shown + PAGE_SIZE, episodes().size());
        if (shown > before) {
            // With 25 episodes, shown goes from 10 to 20 and then to 25, inserting 10 rows at 11
            // and then 5 rows at 21; a further call changes nothing and notifies nothing.
            notifyItemRangeInserted(before + 1, shown - before);
        }
    }

    @Override
    public int getItemCount() {
        return shown + 1;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(24, 16, 24, 16);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (position == 0) {
            row.setText(channelInfo != null ? channelInfo.getTitle() : null);
            row.setTypeface(Typeface.DEFAULT_BOLD);
            // Holders are reused, so a holder that showed an episode must lose its click listener
            // when it becomes the header.
            row.setOnClickListener(null);
            return;
        }
        PodcastEpisodeInfo episode = episodes().get(position - 1);
        row.setText(episode.getTitle());
        row.setTypeface(episode.isPlaying() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Reads the position when the tap happens, less one for the header, so the index still
        // matches the list after pages are inserted.
        row.setOnClickListener(v -> listener.onPositionChanged(holder.getAdapterPosition() - 1));
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(TextView itemView) {
            super(itemView);
        }
    }
}
