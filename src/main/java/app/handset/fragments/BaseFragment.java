package app.handset.fragments;

import androidx.fragment.app.Fragment;

/**
 * The app's own base for its plain screens' fragments (home feed, section container, saved
 * stories, text size).
 */
public abstract class BaseFragment extends Fragment {
}
