/*
 * Podcast host that inflates its layout and adds a PodcastFragment under a fixed tag, unless the
 * fragment manager already holds one. It also applies insets to the root and makes back simply
 * finish the activity. The mini player it exposes is the view held in its binding.
 */
package com.sylavel.handset;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;

import databinding.ActivityOnrPodcastBinding;
import insets.InsetsHelper;

public final class ONRPodcastActivity extends BaseChannelActivity {

    private ActivityOnrPodcastBinding binding;
    private Fragment podcastFragment;
    /**
     * Enabled from the start, so a back press ends the activity instead of popping fragments.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {

        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    @Override
    public void onPlaybackStateChanged(int state) {}

    @Override
    public MiniPlayerView getMiniPlayer() {
        // Valid only once onCreate has set the binding.
        ActivityOnrPodcastBinding binding = this.binding;
        MiniPlayerView activityPodcastMiniPlayerView = binding.activityPodcastMiniPlayerView;
        return activityPodcastMiniPlayerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOnrPodcastBinding binding = ActivityOnrPodcastBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        // After recreation the fragment manager restores the fragment itself, so looking it up by
        // tag avoids adding a second copy.
        this.podcastFragment = getSupportFragmentManager().findFragmentByTag("PodcastFragmentNew");
        if (this.podcastFragment == null) {
            this.podcastFragment = new PodcastFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Fragment fragment = this.podcastFragment;
            transaction.add(R.id.nav_host_fragments, fragment, "PodcastFragmentNew");
            transaction.commit();
        }
        getOnBackPressedDispatcher().addCallback(this.backCallback);

        ActivityOnrPodcastBinding binding2 = this.binding;
        if (null != binding2) {
            ConstraintLayout constraintLayout = binding2.getRoot();
            if (null != constraintLayout) {
                InsetsHelper.apply(constraintLayout);
            }
        }
    }

}
