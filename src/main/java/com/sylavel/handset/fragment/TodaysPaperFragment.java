package com.sylavel.handset.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.Edition;
import com.sylavel.adelaideadvertiser.R;

/**
 * The main screen's Today's Paper tab, opened for entitled readers only (MainActivity sends the
 * rest to the roadblock): the editions the digital edition reader lists; a tapped one opens in the
 * reader, which reports its steps to MainActivity's ActionReceiver.
 */
public class TodaysPaperFragment extends HiltTodaysPaperBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(requireContext());
        header.setText(R.string.todays_paper_header);
        list.addView(header);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int padding = getResources().getDimensionPixelSize(R.dimen.space_small);
        ReaderManager.getEditions(requireContext()).observe(getViewLifecycleOwner(), editions -> {
            ((ViewGroup) view).removeViews(1, ((ViewGroup) view).getChildCount() - 1);
            for (Edition edition : editions) {
                TextView row = new TextView(requireContext());
                row.setText(edition.getName());
                row.setPadding(0, padding, 0, padding);
                row.setOnClickListener(v -> ReaderManager.openEdition(requireContext(), edition));
                ((ViewGroup) view).addView(row);
            }
        });
    }
}
