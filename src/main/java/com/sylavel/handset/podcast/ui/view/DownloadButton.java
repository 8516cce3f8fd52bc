/*
 * A tap on the container starts a download only if the current episode is neither downloaded nor
 * downloading. The episode is marked as downloading at once, and the repository's callback later
 * stores the final status. The icon and the listener are refreshed through showStatus, both when
 * an episode is set and whenever its status changes. The callback writes its status to the episode
 * it was started for, but redraws only if that episode is still the one shown.
 */
package com.sylavel.handset.podcast.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import repository.DownloadRepository;
import util.DownloadStatus;

/**
 * The player's download button for one episode. A tap downloads the episode when it is neither
 * downloaded nor downloading; the status listener hears the episode's status value (DownloadStatus)
 * each time it is shown, as the download starts and as it ends.
 */
public class DownloadButton extends FrameLayout {

    /**
     * Receives the int form of a status (getStatusValue), not the enum.
     */
    public interface StatusUpdateListener {
        void onStatusUpdated(int status);
    }

    private final ImageView icon;
    private PodcastEpisodeInfo episode;
    private StatusUpdateListener statusUpdateListener;

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout container = new FrameLayout(context);
        // Clicks are handled on this inner container, which carries the id, not on the button
        // itself.
        container.setId(R.id.view_download_button_container);
        icon = new ImageView(context);
        container.addView(icon);
        addView(container);
        container.setOnClickListener(v -> {
            // A null status counts as not downloaded, so an episode that was never checked can
            // start downloading. A tap while it is already downloading does nothing.
            if (episode != null && episode.getDownloadStatus() != DownloadStatus.DOWNLOADED
                    && episode.getDownloadStatus() != DownloadStatus.DOWNLOADING) {
                // Captured because setEpisodeToDownload may replace the field before the download
                // ends. The status still goes to the episode that was asked for, but the icon only
                // changes if that episode is still shown.
                PodcastEpisodeInfo asked = episode;
                new DownloadRepository(getContext()).download(asked.getShowId(), asked.getMediaId(), asked.getStreamUrl(), status -> {
                    asked.setDownloadStatus(status);
                    if (asked == episode) {
                        showStatus();
                    }
                });
                // Marking the episode as downloading right away blocks repeat taps until the
                // repository reports back.
                episode.setDownloadStatus(DownloadStatus.DOWNLOADING);
                showStatus();
            }
        });
    }

    public void setDownloadButtonStatusUpdateListener(StatusUpdateListener listener) {
        statusUpdateListener = listener;
    }

    public void setEpisodeToDownload(PodcastEpisodeInfo episode) {
        // showStatus reads from the episode, so a null episode here throws.
        this.episode = episode;
        showStatus();
    }

    private void showStatus() {
        // For example, a fresh episode with no status shows the download icon and reports the
        // value of NOT_DOWNLOADED.
        DownloadStatus status = episode.getDownloadStatus() != null ? episode.getDownloadStatus() : DownloadStatus.NOT_DOWNLOADED;
        // Only DOWNLOADED gets the check icon. The downloading and not-downloaded states share the
        // download icon.
        icon.setImageResource(status == DownloadStatus.DOWNLOADED ? android.R.drawable.checkbox_on_background
                : android.R.drawable.stat_sys_download);
        if (statusUpdateListener != null) {
            statusUpdateListener.onStatusUpdated(status.getStatusValue());
        }
    }
}
