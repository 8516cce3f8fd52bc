package com.sylavel.newskit.frame;

import android.os.SystemClock;
import android.view.View;

/** A click listener that ignores clicks coming sooner than {@link #MIN_INTERVAL_MS} after the last one. */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;
    private long lastClick = -MIN_INTERVAL_MS;

    public abstract void onDebouncedClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= MIN_INTERVAL_MS) {
            lastClick = now;
            onDebouncedClick(view);
        }
    }
}
