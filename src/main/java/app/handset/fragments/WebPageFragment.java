package app.handset.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A web page inside the app: links stay in the same view. With a title, the host shows it while the
 * page is on screen.
 */
public class WebPageFragment extends Fragment {
    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";

    public static WebPageFragment newInstance(String url) {
        return newInstance(url, null);
    }

    public static WebPageFragment newInstance(String url, String title) {
        WebPageFragment fragment = new WebPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(requireArguments().getString(ARG_URL));
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        String title = requireArguments().getString(ARG_TITLE);
        if (title != null) {
            requireActivity().setTitle(title);
            // A support toolbar keeps the title another page set on it, so the page's goes there too.
            if (requireActivity() instanceof AppCompatActivity
                    && ((AppCompatActivity) requireActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(title);
            }
        }
    }
}
