package di;

import com.sylavel.handset.videohub.ui.activity.VideoSubIndexActivity;

/**
 * VideoHubBaseActivity casts its generated component to this type and injects once.
 */
public interface VideoHubActivityComponent {
    void inject(VideoSubIndexActivity activity);
}
