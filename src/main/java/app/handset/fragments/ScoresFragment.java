package app.handset.fragments;

import android.net.Uri;

/**
 * The scores page of a scores menu item: the page at the section's path under its endpoint.
 */
public class ScoresFragment extends WebPageFragment {

    public static ScoresFragment newInstance(String endpoint, String path) {
        ScoresFragment fragment = new ScoresFragment();
        fragment.setArguments(WebPageFragment.newInstance(
                Uri.parse(endpoint).buildUpon().appendEncodedPath(path).build().toString()).getArguments());
        return fragment;
    }
}
