/*
 * Callback contract through which a TodaysPaperFragment is handed to an implementer via bind.
 */
package app.handset.fragments;

import com.sylavel.handset.fragment.TodaysPaperFragment;

public interface TodaysPaperBinder {
    void bind(TodaysPaperFragment contentHost);
}
