/*
 * Declares a single method that accepts a ChannelFragment for injection.
 */
package app.podcast;

import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;

public interface ChannelFragmentComponent {
    void injectChannelFragment(ChannelFragment fragment);
}
