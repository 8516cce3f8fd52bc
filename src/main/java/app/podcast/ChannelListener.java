/*
 * Receives channel events: a category selection, a channel load, a channel update with a
 * podcast-requeried flag, and a tab selection by position.
 */
package app.podcast;

import com.sylavel.handset.podcast.api.model.Category;
import com.sylavel.handset.podcast.model.ChannelInfo;

public interface ChannelListener {
    void onCategorySelected(Category category);

    void onChannelLoaded(ChannelInfo channel);

    void onChannelUpdated(ChannelInfo channel, boolean podcastRequeried);

    void onTabSelected(int tabPosition);
}
