package com.sylavel.handset.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** A divider under each row of a match scorecard, in the theme's list divider. */
public class MatchDividerDecoration extends DividerItemDecoration {
    public MatchDividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
