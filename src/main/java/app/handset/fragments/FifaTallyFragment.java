/*
 * A TallyFragment whose only addition is a factory. newInstance stores the slug, URL and five
 * layout resource ids as arguments through the inherited arguments helper.
 */
package app.handset.fragments;

import fragments.TallyFragment;

/**
 * The football tournament's tally, on the FIFA header and row layouts.
 */
public class FifaTallyFragment extends TallyFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public FifaTallyFragment newInstance(String slug, String url, int tallyHeaderLayout, int tallyBodyLayout,
                int menuLayout, int eventLayout, int rowLayout) {
            FifaTallyFragment fragment = new FifaTallyFragment();
            fragment.setArguments(arguments(slug, url, tallyHeaderLayout, tallyBodyLayout, menuLayout, eventLayout, rowLayout));
            return fragment;
        }
    }
}
