package com.sylavel.handset.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavel.adelaideadvertiser.R;

/**
 * The main screen's Today's Paper tab, opened for entitled readers only (MainActivity sends the
 * rest to the roadblock). The digital edition reader SDK that draws the edition is not had here,
 * so the tab shows its header only.
 */
public class TodaysPaperFragment extends HiltTodaysPaperBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView header = new TextView(requireContext());
        header.setText(R.string.todays_paper_header);
        return header;
    }
}
