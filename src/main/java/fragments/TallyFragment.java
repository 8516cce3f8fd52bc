package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * An event's medal tally: the tally header layout over the event's tally page (url). The slug
 * names the event; the body, menu, event and row layouts are kept with the arguments for the
 * tally rows and event schedule.
 */
public class TallyFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public TallyFragment newInstance(String slug, String url, int tallyHeaderLayout, int tallyBodyLayout,
                int menuLayout, int eventLayout, int rowLayout) {
            TallyFragment fragment = new TallyFragment();
            fragment.setArguments(arguments(slug, url, tallyHeaderLayout, tallyBodyLayout, menuLayout, eventLayout, rowLayout));
            return fragment;
        }
    }

    protected static Bundle arguments(String slug, String url, int tallyHeaderLayout, int tallyBodyLayout,
            int menuLayout, int eventLayout, int rowLayout) {
        Bundle args = new Bundle();
        args.putString("slug", slug);
        args.putString("url", url);
        args.putInt("tally_header_layout", tallyHeaderLayout);
        args.putInt("tally_body_layout", tallyBodyLayout);
        args.putInt("menu_layout", menuLayout);
        args.putInt("event_layout", eventLayout);
        args.putInt("row_layout", rowLayout);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int header = requireArguments().getInt("tally_header_layout");
        if (header != 0) {
            inflater.inflate(header, root, true);
        }
        WebView page = new WebView(requireContext());
        page.setWebViewClient(new WebViewClient());
        page.loadUrl(requireArguments().getString("url"));
        root.addView(page);
        return root;
    }
}
