/*
 * Builds a scrolling column of plain text rows, one for each subsection of the remote config's
 * "games" section, and passes a tapped game to the hosting activity. newInstance stores a boolean
 * argument, and openGame reads it at tap time to pick which of the two interfaces the activity is
 * cast to, so the host must implement the one that matches.
 */
package com.sylavel.handset.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;

/**
 * The games page: one entry per subsection of the config's "games" section. Its host opens a
 * tapped game: GamesActivity (Callbacks) in place, the main screen's games tab (Listener) in
 * GamesActivity.
 */
public class GamesFragment extends Fragment {
    /**
     * Bundle key for the flag that makes openGame use Callbacks when true and Listener when false.
     */
    private static final String ARG_ROUTE_FROM_MENU_SECTION = "com.sylavel.GAMES_PAGE_ROUTE_FROM_MENU_SECTION";

    public interface Callbacks {
        void openSection(Section section);
    }

    public interface Listener {
        void openGamesActivity(Section section);
    }

    public static GamesFragment newInstance(boolean routeFromMenuSection) {
        GamesFragment fragment = new GamesFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_ROUTE_FROM_MENU_SECTION, routeFromMenuSection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        AppConfig config = ConfigManager.getInstance(requireContext()).get(AppConfig.class);
        // With no config or no games section, the page is an empty list rather than an error.
        Section games = config != null ? config.getSection("games") : null;
        if (games != null && games.subSections != null) {
            for (Section game : games.subSections) {
                TextView item = new TextView(requireContext());
                item.setText(game.title);
                // The lambda captures this iteration's game, so each row opens its own section.
                item.setOnClickListener(v -> openGame(game));
                list.addView(item);
            }
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(list);
        return scrollView;
    }

    private void openGame(Section game) {
        // requireArguments throws if the fragment was not built through newInstance, and a host
        // without the chosen interface fails the cast with a ClassCastException.
        if (requireArguments().getBoolean(ARG_ROUTE_FROM_MENU_SECTION)) {
            ((Callbacks) requireActivity()).openSection(game);
        } else {
            ((Listener) requireActivity()).openGamesActivity(game);
        }
    }
}
