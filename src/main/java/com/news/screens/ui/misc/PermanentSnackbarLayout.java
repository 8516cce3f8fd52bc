/*
 * Builds its two children in code, a TextView and then a Button, and adds them in that order, so
 * the message comes before the action in the layout's orientation. setText and setAction only
 * write to those children.
 */
package com.news.screens.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A banner that stays until dismissed: a message and one action. */
public class PermanentSnackbarLayout extends LinearLayout {
    private final TextView message;
    private final Button action;

    public PermanentSnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        action = new Button(context);
        addView(message);
        addView(action);
    }

    public void setText(String text) {
        message.setText(text);
    }

    public void setAction(String text, View.OnClickListener listener) {
        action.setText(text);
        // Each call replaces the previous listener, since a view keeps one click listener.
        action.setOnClickListener(listener);
    }
}
