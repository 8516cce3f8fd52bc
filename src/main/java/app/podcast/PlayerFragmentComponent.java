package app.podcast;

import com.sylavel.handset.podcast.ui.fragment.PlayerFragment;

/**
 * A component able to inject the fields of a PlayerFragment.
 */
public interface PlayerFragmentComponent {
    void injectPlayerFragment(PlayerFragment fragment);
}
